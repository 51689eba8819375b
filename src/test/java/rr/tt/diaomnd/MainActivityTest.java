/*
 * Robolectric test that each home-screen button starts the screen it names.
 */
package rr.tt.diaomnd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonStartsTheScreenItNames() {
        // setup runs the activity through resume, so the button listeners are already set.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.framebtn).performClick();
        assertEquals(FrameGrid_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.gallerybtn).performClick();
        // The first start was already taken from the shadow's queue, so this call sees the start
        // from the second click.
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
