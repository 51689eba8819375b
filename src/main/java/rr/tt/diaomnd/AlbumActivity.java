/*
 * Shows the images in a DiamondFrame folder on external storage as a grid and opens the tapped one
 * in DeleteActivity. onCreate sets up the toolbar and creates the folder when storage is mounted.
 * It then turns the folder listing into absolute paths and gives that same array to
 * FileGridAdapter and, with the tapped position, to DeleteActivity.
 */
package rr.tt.diaomnd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;

public class AlbumActivity extends AppCompatActivity {

    File folder;
    GridView gridView;

    Toolbar toolbar;
    private String[] filePaths;
    private File[] files;

    @Override
    public void onBackPressed() {
        // Records a cancelled result before the default handling finishes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        this.toolbar = findViewById(R.id.tool_bar);
        this.toolbar.setTitle("Gallery");
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity as a new activity rather than finishing this one.
                AlbumActivity.this.startActivity(new Intent(AlbumActivity.this, MainActivity.class));
            }
        });
        String state = Environment.getExternalStorageState();
        // When storage is not mounted, folder stays null, so the listing is skipped and filePaths
        // reaches the adapter as null.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            this.folder = new File(Environment.getExternalStorageDirectory() + File.separator + "/DiamondFrame");
            // The result is not checked. An existing folder is fine, and a failed create is caught
            // by the isDirectory test below.
            this.folder.mkdirs();
        }
        // listFiles returns null when the folder can't be read; the grid then stays empty.
        if (this.folder != null && this.folder.isDirectory()) {
            this.files = this.folder.listFiles();
            if (this.files == null) {
                this.files = new File[0];
            }
            // filePaths is index-aligned with files, so grid position i refers to filePaths[i].
            this.filePaths = new String[this.files.length];
            for (int i = 0; i < this.files.length; i++) {
                this.filePaths[i] = this.files[i].getAbsolutePath();
            }
        }
        FileGridAdapter fileAdapter = new FileGridAdapter(this, this.filePaths);
        this.gridView = findViewById(R.id.gridview);
        this.gridView.setAdapter(fileAdapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent i = new Intent(AlbumActivity.this, DeleteActivity.class);
                // The whole path array is sent with the position, and DeleteActivity indexes it
                // itself.
                i.putExtra("filepath", AlbumActivity.this.filePaths);
                i.putExtra("position", position);
                AlbumActivity.this.startActivity(i);
            }
        });
    }
}
