/*
 * Turns touches on a RecyclerView into item taps and long presses, each reported with the touched
 * child view and its adapter position. Every intercepted event passes through a GestureDetector. A
 * tap is reported from onInterceptTouchEvent when the detector says the up event was handled,
 * while a long press is reported from the detector's own callback.
 */
package rr.tt.diaomnd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface ClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    private final ClickListener clickListener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, ClickListener listener) {
        this.clickListener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The only callback returning true, so the detector reports an event as handled
                // only for the up of a tap; the other SimpleOnGestureListener callbacks return
                // false.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press on empty space between cells finds no child and reports nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // The position can be RecyclerView.NO_POSITION and is passed on unchanged.
                    RecyclerItemClickListener.this.clickListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.gestureDetector.onTouchEvent(e)) {
            this.clickListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            // Consuming the tap's up event keeps it from reaching the child views.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
