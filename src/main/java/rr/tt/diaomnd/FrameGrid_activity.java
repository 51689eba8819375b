/*
 * Shows a two-column grid of frame images and opens Editing_Activity for the tapped one. The
 * static list frames is filled once, when the class loads. FrameGridAdapter is built from it, and
 * the click handler looks up the same list by adapter position, so list order and grid order must
 * match. The extra passed on is the frame's drawable resource id.
 */
package rr.tt.diaomnd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FrameGrid_activity extends AppCompatActivity {

    /**
     * Public, static and mutable, and read directly by the click handler. Reordering or changing
     * it after the adapter is built can make a tap send a different frame than the one shown.
     */
    public static List<FrameItem> frames;

    private Activity activity;
    RecyclerView recyclerView;

    Toolbar toolbar;

    static {
        frames = new ArrayList<>();
        frames.add(new FrameItem(R.drawable.f1));
        frames.add(new FrameItem(R.drawable.f2));
        frames.add(new FrameItem(R.drawable.f3));
        frames.add(new FrameItem(R.drawable.f4));
        frames.add(new FrameItem(R.drawable.f5));
        frames.add(new FrameItem(R.drawable.f6));
        frames.add(new FrameItem(R.drawable.f7));
        frames.add(new FrameItem(R.drawable.f8));
        frames.add(new FrameItem(R.drawable.f9));
        frames.add(new FrameItem(R.drawable.f10));
        frames.add(new FrameItem(R.drawable.f11));
        frames.add(new FrameItem(R.drawable.f12));
        frames.add(new FrameItem(R.drawable.f13));
        frames.add(new FrameItem(R.drawable.f14));
        frames.add(new FrameItem(R.drawable.f15));
        frames.add(new FrameItem(R.drawable.f16));
        frames.add(new FrameItem(R.drawable.f17));
        frames.add(new FrameItem(R.drawable.f18));
        frames.add(new FrameItem(R.drawable.f19));
        frames.add(new FrameItem(R.drawable.f20));
        frames.add(new FrameItem(R.drawable.f21));
        frames.add(new FrameItem(R.drawable.f22));
        frames.add(new FrameItem(R.drawable.f23));
        frames.add(new FrameItem(R.drawable.f24));
        frames.add(new FrameItem(R.drawable.f25));
        frames.add(new FrameItem(R.drawable.f26));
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
        setContentView(R.layout.activity_frame_grid_activity);
        this.toolbar = findViewById(R.id.tool_bar);
        this.toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow takes the same path as the back key, so it also sets
                // RESULT_CANCELED.
                FrameGrid_activity.this.onBackPressed();
            }
        });
        this.activity = this;
        this.recyclerView = findViewById(R.id.framerecyclerview);
        // A span count of 2 lays the frames out two per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        this.recyclerView.setAdapter(new FrameGridAdapter(this.activity, frames));
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), this.recyclerView, new RecyclerItemClickListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the RecyclerView and indexes the shared list directly.
                FrameItem frameItem = FrameGrid_activity.frames.get(position);
                Intent intent = new Intent(FrameGrid_activity.this, Editing_Activity.class);
                // The key is "position" but the value is a drawable resource id: tapping the first
                // cell sends R.drawable.f1.
                intent.putExtra("position", frameItem.getDrawableId());
                FrameGrid_activity.this.startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }
}
