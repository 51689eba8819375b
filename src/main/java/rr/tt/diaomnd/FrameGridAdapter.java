/*
 * Binds a list of FrameItem objects to a RecyclerView, inflating frame_item for each cell and
 * showing the item's drawable in its frame_image view.
 */
package rr.tt.diaomnd;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class FrameGridAdapter extends RecyclerView.Adapter<FrameGridAdapter.ViewHolder> {

    private final Activity activity;
    private final List<FrameItem> frames;

    public FrameGridAdapter(Activity activity, List<FrameItem> frames) {
        this.activity = activity;
        this.frames = frames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the cell layout params from the parent without
        // attaching it, since RecyclerView attaches cells itself.
        return new ViewHolder(this.activity.getLayoutInflater().inflate(R.layout.frame_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.imageView.setImageResource(this.frames.get(position).getDrawableId());
    }

    @Override
    public int getItemCount() {
        return this.frames.size();
    }

    /**
     * Caches the image view lookup so that binding does not search the cell layout each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.frame_image);
        }
    }
}
