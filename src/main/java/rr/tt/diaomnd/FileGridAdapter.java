/*
 * Feeds a GridView with image files given by path, showing each as a center-cropped thumbnail 120
 * dp tall that is decoded again every time a cell is bound.
 */
package rr.tt.diaomnd;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class FileGridAdapter extends BaseAdapter {

    private final Context context;
    private final String[] filePaths;

    public FileGridAdapter(Context context, String[] filePaths) {
        this.context = context;
        this.filePaths = filePaths;
    }

    @Override
    public int getCount() {
        // AlbumActivity passes null when storage is not mounted.
        return this.filePaths == null ? 0 : this.filePaths.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the path string; the grid only asks for positions below getCount.
        return this.filePaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // 120 dp in pixels: at density 2.0 this is 240, with any fraction dropped.
            int size = (int) (120 * this.context.getResources().getDisplayMetrics().density);
            imageView = new ImageView(this.context);
            imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Thumbnails are decoded at a quarter of each side.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        // Decoding runs on the calling thread, and a file that cannot be decoded gives null and an
        // empty cell; a 4000x3000 photo decodes to 1000x750.
        imageView.setImageBitmap(BitmapFactory.decodeFile(this.filePaths[position], options));
        return imageView;
    }
}
