/*
 * Robolectric tests of DeleteActivity's three buttons on one saved picture. Before each test a
 * real 20x20 JPEG is written into the DiamondFrame folder. The activity is then started with that
 * path as a one-item filepath array at position 0. The tests check three things: delete removes
 * the file and its media row and returns to the album; share offers a send chooser carrying a
 * content URI; and the wallpaper button sets a system wallpaper.
 */
package rr.tt.diaomnd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DeleteActivityTest {

    private File picture;
    private Activity activity;

    @Before
    public void showPicture() throws Exception {
        File album = new File(Environment.getExternalStorageDirectory(), "DiamondFrame");
        album.mkdirs();
        picture = new File(album, "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A decodable image rather than an empty file, so the activity has a real picture to
            // load and to set as wallpaper.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent()
                .putExtra("filepath", new String[]{picture.getPath()})
                .putExtra("position", 0);
        activity = Robolectric.buildActivity(DeleteActivity.class, intent).setup().get();
    }

    @Test
    public void deleteRemovesTheFileAndItsMediaRowAndGoesBackToTheGallery() throws Exception {
        // Registered before the click, so the delete sent through the content resolver reaches a
        // provider for the media authority.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaRows());
        // The expected selection argument is the canonical path, which can differ from getPath
        // when the storage path holds a symlink or relative parts.
        String path = picture.getCanonicalPath();

        activity.findViewById(R.id.delbtn).performClick();

        assertFalse(picture.exists());
        // The first delete statement the shadow resolver recorded during the click.
        ShadowContentResolver.DeleteStatement delete = shadowOf(activity.getContentResolver()).getDeleteStatements().get(0);
        assertEquals("_data=?", delete.getWhere());
        assertArrayEquals(new String[]{path}, delete.getSelectionArgs());
        // After deleting, the activity goes back to the album screen.
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The message is matched letter for letter.
        assertEquals("File deleted succesfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsAContentUriFromTheFileProvider() {
        activity.findViewById(R.id.sharebtn).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // A content URI under this authority, not a file URI, is what the receiving app is handed.
        assertEquals("rr.tt.diaomnd.provider", uri.getAuthority());
    }

    @Test
    public void wallpaperSetsThePicture() {
        activity.findViewById(R.id.wallbtn).performClick();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
        // The shadow keeps the bitmap given for the system wallpaper, so non-null means one was
        // set.
        assertNotNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The device's media provider, which deletes rows by a selection on _data; Robolectric's own
     * fake only deletes by row id.
     */
    private static class MediaRows extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Reports one deleted row whatever the selection.
            return 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
