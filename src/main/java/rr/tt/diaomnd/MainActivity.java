/*
 * Home screen: it installs the toolbar as the action bar with the app name, and its two buttons
 * open either the frame grid or the album. Neither start expects a result, and this screen stays
 * on the back stack underneath.
 */
package rr.tt.diaomnd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    Button frameButton;
    Button galleryButton;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.toolbar = findViewById(R.id.tool_bar);
        this.toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(this.toolbar);
        this.frameButton = findViewById(R.id.framebtn);
        this.galleryButton = findViewById(R.id.gallerybtn);
        this.frameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the frame picker; back returns here.
                MainActivity.this.startActivity(new Intent(MainActivity.this, FrameGrid_activity.class));
            }
        });
        this.galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the album screen; back returns here.
                MainActivity.this.startActivity(new Intent(MainActivity.this, AlbumActivity.class));
            }
        });
    }
}
