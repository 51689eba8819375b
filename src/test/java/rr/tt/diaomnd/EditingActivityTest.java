/*
 * Robolectric tests of Editing_Activity, run with native graphics so bitmaps are really drawn and
 * their pixels can be read. The editor starts with frame f3. The first test checks the frame
 * shown, picks a solid red photo, saves, and decodes the one saved JPEG. The second makes the
 * album path unusable and expects the failure toast.
 */
package rr.tt.diaomnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingActivityTest {

    private File album;
    private Activity activity;

    @Before
    public void startEditor() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        album = new File(Environment.getExternalStorageDirectory(), "DiamondFrame");
        // The extra carries a drawable id, which Editing_Activity shows as the frame.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("position", R.drawable.f3);
        activity = Robolectric.buildActivity(Editing_Activity.class, intent).setup().get();
    }

    @Test
    public void showsTheFrameAndSavesThePickedPhotoInItIntoTheAlbum() throws Exception {
        ImageView frame = activity.findViewById(R.id.frame);
        // The frame view's drawable must come from the resource passed in.
        assertEquals(R.drawable.f3, shadowOf(frame.getDrawable()).getCreatedFromResId());

        File photo = new File(activity.getCacheDir(), "photo.png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A single colour makes the saved centre pixel easy to test.
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.pickbtn).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker request must ask for any image type.
        assertEquals("image/*", pick.getType());
        // Delivers the pick result as a picker app would, with a file URI to the red image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        activity.findViewById(R.id.savebtn).performClick();

        File[] saved = album.listFiles();
        // Exactly one file is expected in the album folder after one save.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // JPEG is lossy, so the centre is checked against ranges rather than exact red: red above
        // 200 and green below 60 mean the photo shows there.
        assertTrue("photo under the frame", Color.red(middle) > 200 && Color.green(middle) < 60);
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSaveThatCannotWriteSaysSo() throws Exception {
        // A plain file where the album folder belongs makes the write fail.
        album.createNewFile();

        activity.findViewById(R.id.savebtn).performClick();

        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }
}
