/*
 * Exercises the DAO against the same named database that MainActivity opens: inserting, listing,
 * finding by id or image id, updating, deleting and reopening. Each test gets a database and DAO
 * from open and releases them in close. MainActivityTest also reuses build and picture to seed
 * rows before launching the activity.
 */
package edu.aldafen.cs.geoff.talkingpicturelist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TalkingPictureListDBTest {
    private TalkingPictureListDB db;
    private TalkingPictureListAccess dao;

    @Before
    public void open() {
        // JUnit calls this before each test, and rowsOutlastClosingTheDatabase calls it again to
        // reopen the file.
        db = build();
        dao = db.daoAccess();
    }

    @After
    public void close() {
        db.close();
    }

    /** Builds the app's own database the way MainActivity does. */
    static TalkingPictureListDB build() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                TalkingPictureListDB.class, MainActivity.DATABASE_NAME).allowMainThreadQueries().build();
    }

    /**
     * id is left at 0, so the insert assigns one.
     */
    static TalkingPictureListEntity picture(long imageId, String description, byte[] recording) {
        TalkingPictureListEntity picture = new TalkingPictureListEntity();
        picture.setImageId(imageId);
        picture.setDescription(description);
        picture.setRecording(recording);
        return picture;
    }

    /** Adds a picture and returns it as stored, with the id that the database gave it. */
    private TalkingPictureListEntity add(long imageId, String description, byte[] recording) {
        dao.addTalkingPicture(picture(imageId, description, recording));
        // Relies on fetchAllTalkingPictures listing rows in insertion order, so the last entry is
        // the row just added; fetchAllReturnsEveryRowWithItsBytes checks that order.
        List<TalkingPictureListEntity> all = dao.fetchAllTalkingPictures();
        return all.get(all.size() - 1);
    }

    @Test
    public void addGivesIdsAndKeepsNullFields() {
        TalkingPictureListEntity first = add(7, "dog", new byte[] {1, 2});
        TalkingPictureListEntity second = add(8, null, null);
        // SQLite assigns AUTOINCREMENT ids from 1 upward.
        assertTrue(first.getId() > 0);
        assertNotEquals(first.getId(), second.getId());
        TalkingPictureListEntity stored = dao.getTalkingPictureById(second.getId());
        assertEquals(8, stored.getImageId());
        assertNull(stored.getDescription());
        assertNull(stored.getRecording());
    }

    @Test
    public void fetchAllReturnsEveryRowWithItsBytes() {
        // The table must be empty at the start of the test for this check and the list sizes below
        // to hold.
        assertTrue(dao.fetchAllTalkingPictures().isEmpty());
        add(1, "one", new byte[] {1});
        add(2, "two", new byte[] {2, 3});
        List<TalkingPictureListEntity> all = dao.fetchAllTalkingPictures();
        assertEquals(2, all.size());
        assertEquals("one", all.get(0).getDescription());
        assertArrayEquals(new byte[] {2, 3}, all.get(1).getRecording());
    }

    @Test
    public void findsByIdAndImageIdOrGivesNull() {
        TalkingPictureListEntity cat = add(5, "cat", null);
        TalkingPictureListEntity other = add(6, "first", null);
        // Two rows now share image id 6, so the lookup below may return either one, and the
        // assertion accepts both.
        TalkingPictureListEntity twin = add(6, "second", null);
        assertEquals("cat", dao.getTalkingPictureById(cat.getId()).getDescription());
        assertEquals("cat", dao.getTalkingPictureByImageId(5).getDescription());
        int shared = dao.getTalkingPictureByImageId(6).getId();
        assertTrue(shared == other.getId() || shared == twin.getId());
        // twin was added last, so its id plus 1 belongs to no row yet.
        assertNull(dao.getTalkingPictureById(twin.getId() + 1));
        assertNull(dao.getTalkingPictureByImageId(99));
    }

    @Test
    public void updateChangesOnlyTheRowWithItsId() {
        TalkingPictureListEntity changed = add(1, "old", new byte[] {1});
        add(2, "kept", null);
        changed.setImageId(3);
        changed.setDescription("new");
        changed.setRecording(new byte[] {9});
        dao.updateTalkingPicture(changed);
        TalkingPictureListEntity stored = dao.getTalkingPictureById(changed.getId());
        assertEquals(3, stored.getImageId());
        assertEquals("new", stored.getDescription());
        assertArrayEquals(new byte[] {9}, stored.getRecording());
        assertEquals("kept", dao.getTalkingPictureByImageId(2).getDescription());

        TalkingPictureListEntity unknown = picture(4, "nowhere", null);
        unknown.setId(999);
        // Update matches by primary key, so an id with no row changes nothing and inserts nothing:
        // the count stays 2 and image id 4 is absent.
        dao.updateTalkingPicture(unknown);
        assertEquals(2, dao.fetchAllTalkingPictures().size());
        assertNull(dao.getTalkingPictureByImageId(4));
    }

    @Test
    public void deleteRemovesOnlyTheRowWithItsId() {
        TalkingPictureListEntity gone = add(1, "gone", null);
        add(2, "kept", null);
        TalkingPictureListEntity unknown = picture(2, "kept", null);
        unknown.setId(999);
        // Delete also matches only the primary key. This entity's image id and description equal
        // the kept row's, yet with id 999 nothing is removed.
        dao.deleteTalkingPicture(unknown);
        assertEquals(2, dao.fetchAllTalkingPictures().size());
        dao.deleteTalkingPicture(gone);
        List<TalkingPictureListEntity> all = dao.fetchAllTalkingPictures();
        assertEquals(1, all.size());
        assertEquals("kept", all.get(0).getDescription());
    }

    @Test
    public void rowsOutlastClosingTheDatabase() {
        add(1, "saved", new byte[] {4});
        // Closing and calling open again reopens the file by its name, so the row must come back
        // from disk with its bytes intact.
        db.close();
        open();
        TalkingPictureListEntity stored = dao.getTalkingPictureByImageId(1);
        assertEquals("saved", stored.getDescription());
        assertArrayEquals(new byte[] {4}, stored.getRecording());
    }
}
