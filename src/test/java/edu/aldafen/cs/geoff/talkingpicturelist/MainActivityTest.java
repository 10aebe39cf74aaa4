/*
 * Checks the main list end to end under Robolectric. Rows are written through the real named
 * database, the activity is launched, and the laid-out rows are inspected for an image and the
 * right text.
 */
package edu.aldafen.cs.geoff.talkingpicturelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Inserts an empty MediaStore image row, writes a 4x4 PNG into it and returns the row id
     * parsed from the new URI, so the adapter has a real image to decode.
     */
    private static long savePicture() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return ContentUris.parseId(uri);
    }

    /**
     * setup drives the activity through create, start and resume. The explicit measure and 480x800
     * layout make the ListView build its child rows, so getChildAt returns them.
     */
    private static ListView launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        ListView list = activity.findViewById(R.id.the_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void listsSavedPicturesWithTheirDescriptions() throws Exception {
        TalkingPictureListDB db = TalkingPictureListDBTest.build();
        // Both rows are written before launch because MainActivity reads the table only once, in
        // onCreate.
        db.daoAccess().addTalkingPicture(TalkingPictureListDBTest.picture(savePicture(), "dog", null));
        db.daoAccess().addTalkingPicture(TalkingPictureListDBTest.picture(savePicture(), null, null));
        db.close();
        ListView list = launch();
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertNotNull(((ImageView) first.findViewById(R.id.image)).getDrawable());
        assertEquals("dog", ((TextView) first.findViewById(R.id.description)).getText().toString());
        View second = list.getChildAt(1);
        assertNotNull(((ImageView) second.findViewById(R.id.image)).getDrawable());
        // The second row was stored with a null description, so the placeholder string is
        // expected.
        assertEquals(list.getContext().getString(R.string.no_description_text),
                ((TextView) second.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void emptyDatabaseGivesAnEmptyList() {
        assertEquals(0, launch().getAdapter().getCount());
    }
}
