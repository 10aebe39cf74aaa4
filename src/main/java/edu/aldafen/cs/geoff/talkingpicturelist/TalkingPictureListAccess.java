/*
 * Declares the database operations on TalkingPictures rows: insert, delete and update of one
 * entity, a fetch of every row, and single-row lookups by id or by image id;
 * TalkingPictureListAccess_Impl carries them out.
 */
package edu.aldafen.cs.geoff.talkingpicturelist;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TalkingPictureListAccess {
    @Insert
    void addTalkingPicture(TalkingPictureListEntity newTalkingPicture);

    @Delete
    void deleteTalkingPicture(TalkingPictureListEntity oldTalkingPicture);

    @Update
    void updateTalkingPicture(TalkingPictureListEntity newTalkingPicture);

    @Query("SELECT * FROM TalkingPictures")
    List<TalkingPictureListEntity> fetchAllTalkingPictures();

    /**
     * LIKE with a bound number compares the values as text without wildcards, so id 5 matches "5"
     * but not "15".
     */
    @Query("SELECT * FROM TalkingPictures where id LIKE :id")
    TalkingPictureListEntity getTalkingPictureById(int id);

    @Query("SELECT * FROM TalkingPictures where image_id LIKE :id")
    TalkingPictureListEntity getTalkingPictureByImageId(long id);
}
