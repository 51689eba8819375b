/*
 * Shows one image chosen in the album and offers delete, share and set-as-wallpaper actions.
 * onCreate reads the path array and position that AlbumActivity put in the intent, decodes that
 * file into a Bitmap for the ImageView, and wires the three buttons. The delete and share handlers
 * use the same filePaths[position] entry, and the wallpaper handler uses the bitmap shown in the
 * ImageView. A successful delete removes the file, reopens AlbumActivity and then drops the file's
 * MediaStore row.
 */
package rr.tt.diaomnd;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class DeleteActivity extends AppCompatActivity {

    LinearLayout deleteButton;
    BitmapDrawable drawable;
    String[] filePaths;
    ImageView imageView;
    int position;
    LinearLayout shareButton;
    Toolbar toolbar;
    LinearLayout wallpaperButton;
    Bitmap bitmap;

    /**
     * Removes the MediaStore Files row whose _data column equals the file's path. It tries the
     * canonical path first. If no row matched and the absolute path differs, for example
     * /sdcard/x.png against a resolved /storage/emulated/0/x.png, it tries again with the absolute
     * path.
     */
    public static void deleteFromMediaStore(ContentResolver resolver, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // If the path cannot be resolved, both paths are equal and the retry below is skipped.
            canonicalPath = file.getAbsolutePath();
        }
        // The external volume's Files table spans all media types, so one query reaches image
        // rows.
        Uri uri = MediaStore.Files.getContentUri("external");
        // delete returns the number of rows removed; 0 means the canonical path matched nothing.
        if (resolver.delete(uri, "_data=?", new String[]{canonicalPath}) == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(uri, "_data=?", new String[]{absolutePath});
            }
        }
    }

    /**
     * Deletes the file at path. On success it starts AlbumActivity, whose onCreate lists the
     * folder again, shows a toast and clears the MediaStore row. On failure it shows only a toast
     * and changes nothing.
     */
    public void removeImage(String path) {
        File file = new File(path);
        if (file.delete()) {
            file.delete();
            startActivity(new Intent(this, AlbumActivity.class));
            Toast.makeText(this, "File deleted succesfully", Toast.LENGTH_SHORT).show();
            deleteFromMediaStore(getContentResolver(), file);
            return;
        }
        Toast.makeText(this, "File not deleted..", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Records a cancelled result before the default handling finishes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete);
        this.toolbar = findViewById(R.id.tool_bar);
        this.toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new AlbumActivity, which builds its grid from a fresh folder listing.
                DeleteActivity.this.startActivity(new Intent(DeleteActivity.this, AlbumActivity.class));
            }
        });
        this.imageView = findViewById(R.id.imageView2);
        this.deleteButton = findViewById(R.id.delbtn);
        this.shareButton = findViewById(R.id.sharebtn);
        this.wallpaperButton = findViewById(R.id.wallbtn);
        Intent intent = getIntent();
        // Requires the intent to carry extras. Both values come from AlbumActivity's item click,
        // and position must be a valid index into filePaths.
        this.position = intent.getExtras().getInt("position");
        this.filePaths = intent.getStringArrayExtra("filepath");
        // decodeFile returns null when the file cannot be decoded, and the ImageView is then left
        // empty.
        this.bitmap = BitmapFactory.decodeFile(this.filePaths[this.position]);
        this.imageView.setImageBitmap(this.bitmap);
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteActivity.this.removeImage(DeleteActivity.this.filePaths[DeleteActivity.this.position]);
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FileProvider turns the path into a content URI under this authority, which has
                // to match a provider the app declares. The read-permission flag below lets the
                // receiving app open it.
                Uri imageUri = FileProvider.getUriForFile(DeleteActivity.this, "rr.tt.diaomnd.provider", new File(DeleteActivity.this.filePaths[DeleteActivity.this.position]));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                StringBuilder sb = new StringBuilder();
                // The text is the app name followed by a store page address that ends in this
                // package name.
                sb.append(DeleteActivity.this.getResources().getString(R.string.app_name)).append(" Create By : https://play.google.com/store/apps/details?id=");
                sb.append(DeleteActivity.this.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The chooser asks the user to pick a target app each time.
                DeleteActivity.this.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
            }
        });
        this.wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on setImageBitmap in onCreate, which gives the ImageView a
                // BitmapDrawable.
                DeleteActivity.this.drawable = (BitmapDrawable) DeleteActivity.this.imageView.getDrawable();
                Bitmap b = DeleteActivity.this.drawable.getBitmap();
                DisplayMetrics metrics = new DisplayMetrics();
                // The display's pixel size is read so the wallpaper size request below matches the
                // screen.
                DeleteActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int height = metrics.heightPixels;
                int width = metrics.widthPixels;
                WallpaperManager wpManager = WallpaperManager.getInstance(DeleteActivity.this.getApplicationContext());
                try {
                    // setBitmap throws IOException when it fails, and the catch shows a toast
                    // instead.
                    wpManager.setBitmap(b);
                    wpManager.suggestDesiredDimensions(width, height);
                    Toast.makeText(DeleteActivity.this.getApplicationContext(), "Wallpaper Set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(DeleteActivity.this.getApplicationContext(), "Wallpaper not set", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
