/*
 * Robolectric test that FrameGrid_activity lists 26 frames and that a tap on the fourth cell
 * starts Editing_Activity with the f4 drawable id in the position extra.
 */
package rr.tt.diaomnd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameGridActivityTest {

    @Test
    public void tapOnAFrameOpensTheEditorWithIt() {
        Activity activity = Robolectric.buildActivity(FrameGrid_activity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.framerecyclerview);
        assertEquals(26, grid.getAdapter().getItemCount());

        // Index 3 is the fourth cell; the view exists only because setup has already laid out the
        // grid.
        View fourth = grid.getLayoutManager().findViewByPosition(3);
        float x = fourth.getLeft() + fourth.getWidth() / 2f;
        float y = fourth.getTop() + fourth.getHeight() / 2f;
        // A down and an up 10 ms apart at the same point form a tap, not a long press or a scroll.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Editing_Activity.class.getName(), started.getComponent().getClassName());
        // The extra holds the drawable id, not the index 3.
        assertEquals(R.drawable.f4, started.getIntExtra("position", 0));
    }
}
