/*
 * Lets the user place a photo inside a chosen frame and save the pair as one JPEG. onCreate shows
 * the frame whose drawable id arrives in the starting intent and wires the two buttons. The pick
 * button asks another app for an image, and onActivityResult puts the returned URI into photoView.
 * saveImage then renders the picture container into a bitmap, writes it to the DiamondFrame folder
 * on external storage and asks the media scanner to index it.
 */
package rr.tt.diaomnd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Editing_Activity extends AppCompatActivity {

    /**
     * Request code that onActivityResult checks, so that only the image-picker result is acted on.
     */
    static final int PICK_PHOTO = 1;

    ImageView frameView;
    ImageView photoView;
    /**
     * Container that saveImage renders; whatever it shows at that moment is what gets saved.
     */
    FrameLayout picture;
    Button pickButton;
    Button saveButton;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing);
        this.toolbar = findViewById(R.id.tool_bar);
        this.toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow behaves exactly like the system back key.
                Editing_Activity.this.onBackPressed();
            }
        });
        this.picture = findViewById(R.id.picture);
        this.photoView = findViewById(R.id.photo);
        this.frameView = findViewById(R.id.frame);
        this.pickButton = findViewById(R.id.pickbtn);
        this.saveButton = findViewById(R.id.savebtn);
        // The extra named "position" carries the frame's drawable resource id.
        this.frameView.setImageResource(getIntent().getIntExtra("position", 0));
        this.pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any app that can return an image may answer, and the chosen content comes back
                // to onActivityResult under PICK_PHOTO.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                Editing_Activity.this.startActivityForResult(intent, PICK_PHOTO);
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editing_Activity.this.saveImage();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing intent leaves the current photo
        // unchanged.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            this.photoView.setImageURI(data.getData());
        }
    }

    /**
     * Draws the photo with the frame over it into one bitmap and writes it as a JPEG into the
     * album folder that AlbumActivity lists.
     */
    public void saveImage() {
        // The bitmap takes the container's current size, so saving before layout, when width or
        // height is 0, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(this.picture.getWidth(), this.picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG keeps no alpha, so transparent areas are given a white background before the
        // container is drawn.
        canvas.drawColor(Color.WHITE);
        this.picture.draw(canvas);
        File folder = new File(Environment.getExternalStorageDirectory(), "DiamondFrame");
        // The result of mkdirs is not checked; if the folder cannot exist, opening the stream
        // below throws and the failure toast is shown.
        folder.mkdirs();
        // Names differ by millisecond, so two saves in the same millisecond would write to one
        // file.
        File file = new File(folder, "Frame_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes the stream before the media scanner is asked to read the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            // Returning here skips both the scan and the success message.
            return;
        }
        // Indexing makes the new file visible to gallery apps; no MIME type and no completion
        // callback are given.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(this, "Image saved to gallery", Toast.LENGTH_SHORT).show();
    }
}
