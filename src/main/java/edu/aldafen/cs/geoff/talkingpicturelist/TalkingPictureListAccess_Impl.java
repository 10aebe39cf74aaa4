/*
 * Carries out the TalkingPictureListAccess operations on the TalkingPictures table with prepared
 * SQL and hand-written cursor mapping. The constructor builds three adapters that hold the insert,
 * delete and update statements and bind an entity's getters to their placeholders. Each write
 * method wraps one adapter call in its own transaction. The read methods acquire a pooled query,
 * bind any id, copy each row into a new entity through its setters by looked-up column index, and
 * close the cursor and release the query in a finally block. The only state is the database handle
 * and the three adapters, fixed at construction.
 */
package edu.aldafen.cs.geoff.talkingpicturelist;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TalkingPictureListAccess_Impl implements TalkingPictureListAccess {
    /**
     * Shared by every method for transactions and queries, and passed to each adapter so they
     * compile their statements against the same database.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TalkingPictureListEntity> __insertionAdapterOfTalkingPictureListEntity;

    /**
     * The delete and update adapters share one base type and differ only in their SQL text and in
     * how they bind the entity.
     */
    private final EntityDeletionOrUpdateAdapter<TalkingPictureListEntity> __deletionAdapterOfTalkingPictureListEntity;

    private final EntityDeletionOrUpdateAdapter<TalkingPictureListEntity> __updateAdapterOfTalkingPictureListEntity;

    public TalkingPictureListAccess_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTalkingPictureListEntity = new EntityInsertionAdapter<TalkingPictureListEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity with id 0 is inserted without
                // an explicit id, while id 7 is inserted as 7. OR ABORT makes a constraint
                // violation throw, and the caller's transaction then rolls back.
                return "INSERT OR ABORT INTO `TalkingPictures` (`id`,`image_id`,`description`,`recording`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final TalkingPictureListEntity value) {
                // Placeholders are 1-based and follow the column order in the INSERT text, so
                // reordering those columns means renumbering these binds.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getImageId());
                // A null description is bound as SQL NULL rather than passed to bindString, so
                // reads return null instead of an empty string.
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                // The recording bytes are stored as a BLOB, and a null array is stored as NULL.
                if (value.getRecording() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindBlob(4, value.getRecording());
                }
            }
        };
        this.__deletionAdapterOfTalkingPictureListEntity = new EntityDeletionOrUpdateAdapter<TalkingPictureListEntity>(__db) {
            @Override
            protected String createQuery() {
                // Only the id is matched, so the entity's other fields have no effect, and an id
                // with no row deletes nothing without raising an error.
                return "DELETE FROM `TalkingPictures` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final TalkingPictureListEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfTalkingPictureListEntity = new EntityDeletionOrUpdateAdapter<TalkingPictureListEntity>(__db) {
            @Override
            protected String createQuery() {
                // Every column is overwritten from the entity and the row is matched by id; if no
                // row has that id, nothing changes and no error is raised.
                return "UPDATE OR ABORT `TalkingPictures` SET `id` = ?,`image_id` = ?,`description` = ?,`recording` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final TalkingPictureListEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getImageId());
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getRecording() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindBlob(4, value.getRecording());
                }
                // The fifth placeholder is the WHERE id and takes the same value as the first, so
                // the key stays the same.
                stmt.bindLong(5, value.getId());
            }
        };
    }

    @Override
    public void addTalkingPicture(final TalkingPictureListEntity newTalkingPicture) {
        // Refuses to run inside a suspending transaction before it opens a blocking one.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the transaction back instead of committing it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTalkingPictureListEntity.insert(newTalkingPicture);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteTalkingPicture(final TalkingPictureListEntity oldTalkingPicture) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows affected, and this method discards it, so a caller
            // cannot tell whether a row was removed.
            __deletionAdapterOfTalkingPictureListEntity.handle(oldTalkingPicture);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateTalkingPicture(final TalkingPictureListEntity newTalkingPicture) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, the affected-row count is discarded, so updating a missing id
            // returns normally.
            __updateAdapterOfTalkingPictureListEntity.handle(newTalkingPicture);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<TalkingPictureListEntity> fetchAllTalkingPictures() {
        final String _sql = "SELECT * FROM TalkingPictures";
        // The second argument is the placeholder count, 0 here because the query binds nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor without copying it first, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up once by name before the loop, so the column order from
            // SELECT * doesn't matter; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "recording");
            // The list is sized from the row count up front; an empty table gives an empty list,
            // never null.
            final List<TalkingPictureListEntity> _result = new ArrayList<TalkingPictureListEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TalkingPictureListEntity _item;
                _item = new TalkingPictureListEntity();
                final int _tmpId;
                // id is read as an int and image_id as a long, matching the entity's setter types.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpImageId;
                _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
                _item.setImageId(_tmpImageId);
                final String _tmpDescription;
                // isNull is checked first so a NULL description reaches the entity as null.
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final byte[] _tmpRecording;
                if (_cursor.isNull(_cursorIndexOfRecording)) {
                    _tmpRecording = null;
                } else {
                    _tmpRecording = _cursor.getBlob(_cursorIndexOfRecording);
                }
                _item.setRecording(_tmpRecording);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TalkingPictureListEntity getTalkingPictureById(final int id) {
        final String _sql = "SELECT * FROM TalkingPictures where id LIKE ?";
        // Acquired with one argument slot, which is filled by bindLong at index 1 before the query
        // runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "recording");
            final TalkingPictureListEntity _result;
            // Only the first matching row is mapped; when none match, the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new TalkingPictureListEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpImageId;
                _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
                _result.setImageId(_tmpImageId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final byte[] _tmpRecording;
                if (_cursor.isNull(_cursorIndexOfRecording)) {
                    _tmpRecording = null;
                } else {
                    _tmpRecording = _cursor.getBlob(_cursorIndexOfRecording);
                }
                _result.setRecording(_tmpRecording);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TalkingPictureListEntity getTalkingPictureByImageId(final long id) {
        // The same LIKE-as-text match applies to the long image id; if several rows share it, only
        // the first row SQLite returns is used.
        final String _sql = "SELECT * FROM TalkingPictures where image_id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "recording");
            final TalkingPictureListEntity _result;
            // When no row has this image id, the result is null, not an empty entity.
            if (_cursor.moveToFirst()) {
                _result = new TalkingPictureListEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpImageId;
                _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
                _result.setImageId(_tmpImageId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final byte[] _tmpRecording;
                if (_cursor.isNull(_cursorIndexOfRecording)) {
                    _tmpRecording = null;
                } else {
                    _tmpRecording = _cursor.getBlob(_cursorIndexOfRecording);
                }
                _result.setRecording(_tmpRecording);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The list is empty because no column here needs a type converter: ints, longs, strings and
     * byte arrays are bound directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
