/*
 * Room database whose single table comes from TalkingPictureListEntity at schema version 1; it
 * hands out its one access interface through daoAccess.
 */
package edu.aldafen.cs.geoff.talkingpicturelist;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {TalkingPictureListEntity.class}, version = 1)
public abstract class TalkingPictureListDB extends RoomDatabase {
    public abstract TalkingPictureListAccess daoAccess();
}
