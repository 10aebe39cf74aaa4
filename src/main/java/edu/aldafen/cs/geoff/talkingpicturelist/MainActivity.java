/*
 * Shows every stored talking picture as a list row with its MediaStore image and its description.
 * onCreate opens the Room database, reads all rows once on the main thread and gives that fixed
 * list to an adapter. onDestroy closes the database, so rows added later appear only when the
 * activity is created again.
 */
package edu.aldafen.cs.geoff.talkingpicturelist;

import android.app.Activity;
import android.content.ContentUris;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.room.Room;

public class MainActivity extends Activity {
    static final String DATABASE_NAME = "talking_pictures";

    private TalkingPictureListDB db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // allowMainThreadQueries lets the fetch below run synchronously on the UI thread; without
        // it Room throws on main-thread access.
        db = Room.databaseBuilder(getApplicationContext(), TalkingPictureListDB.class, DATABASE_NAME)
                .allowMainThreadQueries().build();
        ListView list = findViewById(R.id.the_list);
        list.setAdapter(new ArrayAdapter<TalkingPictureListEntity>(this, R.layout.list_item,
                db.daoAccess().fetchAllTalkingPictures()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list offers one and inflates list_item only
                // otherwise.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.list_item, parent, false);
                TalkingPictureListEntity picture = getItem(position);
                ImageView image = row.findViewById(R.id.image);
                // The stored imageId becomes the last path segment of the external images content
                // URI.
                image.setImageURI(ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture.getImageId()));
                TextView description = row.findViewById(R.id.description);
                // Both a null and an empty description show the no_description_text string.
                description.setText(TextUtils.isEmpty(picture.getDescription())
                        ? getString(R.string.no_description_text) : picture.getDescription());
                return row;
            }
        });
    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }
}
