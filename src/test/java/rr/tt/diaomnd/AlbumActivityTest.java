/*
 * Robolectric tests of AlbumActivity. With storage mounted, its grid holds one entry per file in
 * the DiamondFrame folder, and a tap starts DeleteActivity with every path and the tapped
 * position. With storage unmounted, an error toast appears and the grid is empty.
 */
package rr.tt.diaomnd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Test
    public void gridListsTheAlbumAndATapOpensThePicture() throws Exception {
        // Set before the activity is built, so it sees mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "DiamondFrame");
        folder.mkdirs();
        String[] paths = {
                new File(folder, "a.jpg").getAbsolutePath(), new File(folder, "b.jpg").getAbsolutePath()};
        for (String path : paths) {
            // Empty files are enough, as only the file count and the paths are checked.
            new File(path).createNewFile();
        }
        Activity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());

        // Position 1 and id 1; no view is needed for the item click listener to run.
        grid.performItemClick(null, 1, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeleteActivity.class.getName(), started.getComponent().getClassName());
        String[] sent = started.getStringArrayExtra("filepath");
        // Folder listing order is not fixed, so the paths are sorted before comparing; a.jpg and
        // b.jpg are already in that order.
        Arrays.sort(sent);
        assertArrayEquals(paths, sent);
        assertEquals(1, started.getIntExtra("position", -1));
    }

    @Test
    public void withoutStorageTheErrorShowsAndTheGridIsEmpty() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Activity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();

        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        // With no storage, the grid must report zero items rather than fail.
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
