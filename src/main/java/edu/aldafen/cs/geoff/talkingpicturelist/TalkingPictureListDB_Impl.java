/*
 * Implements the abstract TalkingPictureListDB on Room: it builds the SQLite open helper, creates,
 * drops and validates the single TalkingPictures table, and hands out one shared data-access
 * object. RoomOpenHelper calls the delegate as the file opens: createAllTables on a new file,
 * onValidateSchema to confirm an existing file still matches the entity, then onOpen, which stores
 * the connection in mDatabase and starts invalidation tracking. The schema version is 1, and there
 * are no migrations or auto-migrations.
 */
package edu.aldafen.cs.geoff.talkingpicturelist;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class TalkingPictureListDB_Impl extends TalkingPictureListDB {
    /**
     * volatile so that a DAO published by one thread in daoAccess is seen fully built by threads
     * that read it outside the lock.
     */
    private volatile TalkingPictureListAccess _talkingPictureListAccess;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Column types follow the entity. image_id is NOT NULL because its Java field is a
                // primitive long, while description and recording are nullable because a String or
                // byte[] can be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TalkingPictures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` INTEGER NOT NULL, `description` TEXT, `recording` BLOB)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema's identity hash in room_master_table; the same string is
                // passed to RoomOpenHelper below, which compares the two when the file is opened
                // again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cd02fda99e5836706135372fff3b6e7')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Drops only the data table, then tells each registered callback about the
                // destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `TalkingPictures`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Stores the open connection and starts change tracking on it before any onOpen
                // callback sees the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsTalkingPictures = new HashMap<String, TableInfo.Column>(4);
                // The third argument marks NOT NULL; the fourth is the column's position in the
                // primary key, 1 for id and 0 for every column outside it.
                _columnsTalkingPictures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTalkingPictures.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTalkingPictures.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTalkingPictures.put("recording", new TableInfo.Column("recording", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTalkingPictures = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTalkingPictures = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTalkingPictures = new TableInfo("TalkingPictures", _columnsTalkingPictures, _foreignKeysTalkingPictures, _indicesTalkingPictures);
                // Reads the actual table layout from the file. Any difference in columns, types,
                // nullability, keys or indices fails validation, with both layouts in the message.
                final TableInfo _existingTalkingPictures = TableInfo.read(db, "TalkingPictures");
                if (!_infoTalkingPictures.equals(_existingTalkingPictures)) {
                    return new RoomOpenHelper.ValidationResult(false, "TalkingPictures(edu.aldafen.cs.geoff.talkingpicturelist.TalkingPictureListEntity).\n"
                            + " Expected:\n" + _infoTalkingPictures + "\n"
                            + " Found:\n" + _existingTalkingPictures);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3cd02fda99e5836706135372fff3b6e7", "85dba2d353483c3ab5904604b10b7962");
        // Uses the name given to the builder, so every build with the same name opens the same
        // file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only TalkingPictures
        // is watched.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TalkingPictures");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TalkingPictures`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full write-ahead-log checkpoint runs and VACUUM reclaims
            // space. VACUUM is skipped while an outer transaction is still open, since SQLite
            // cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO class to the converters its implementation reports needing.
        _typeConvertersMap.put(TalkingPictureListAccess.class, TalkingPictureListAccess_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public TalkingPictureListAccess daoAccess() {
        // Double-checked locking: the unsynchronized read serves the common case, and the second
        // check inside the lock ensures only one TalkingPictureListAccess_Impl is created per
        // database instance.
        if (_talkingPictureListAccess != null) {
            return _talkingPictureListAccess;
        } else {
            synchronized(this) {
                if(_talkingPictureListAccess == null) {
                    _talkingPictureListAccess = new TalkingPictureListAccess_Impl(this);
                }
                return _talkingPictureListAccess;
            }
        }
    }
}
