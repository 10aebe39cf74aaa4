/*
 * Describes one row of the TalkingPictures table: a MediaStore image id with an optional
 * description and recording. It is the object the DAO reads and writes through these accessors.
 */
package edu.aldafen.cs.geoff.talkingpicturelist;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TalkingPictures")
public class TalkingPictureListEntity {
    /**
     * With autoGenerate, an id of 0 counts as unset, and the database assigns the next id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "image_id")
    private long imageId;

    /**
     * description and recording keep their field names as column names, and either may be null.
     */
    private String description;

    private byte[] recording;

    public TalkingPictureListEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getRecording() {
        return recording;
    }

    public void setRecording(byte[] recording) {
        this.recording = recording;
    }
}
