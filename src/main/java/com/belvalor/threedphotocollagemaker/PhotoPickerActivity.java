/*
 * Collects five photo paths one pick at a time. Each tap asks for the storage permission if it is
 * missing, then opens the system picker. Each result is turned into a file path and added to a
 * list. On the fifth path the list is copied into AppConfig's five fields in pick order, the list
 * is emptied and the editor starts. A counter text shows progress after every result.
 */
package com.belvalor.threedphotocollagemaker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: the five photos of a collage are chosen here, one after another, and then
 * handed to the editor by file path.
 */
public class PhotoPickerActivity extends AppCompatActivity {
    /**
     * The two request codes tell the pick result and the permission result apart in the callbacks
     * below.
     */
    private static final int PICK_IMAGE = 1;
    private static final int STORAGE_PERMISSION = 2;
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Held only in memory for this activity instance. A pick that yields no path is not added, so
     * the count does not advance for it.
     */
    private final List<String> chosenPaths = new ArrayList<>();
    private TextView chosenCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(null);
        chosenCount = findViewById(R.id.chosen_count);
        findViewById(R.id.choose_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
            }
        });
        showChosenCount();
    }

    /**
     * Called from the button and again from the permission callback once the permission is
     * granted, so one tap ends at the picker even when a permission prompt comes first.
     */
    private void choosePhoto() {
        // The editor saves the collage under external storage, so the permission is asked first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, STORAGE_PERMISSION);
            return;
        }
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                PICK_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of STORAGE_PERMISSIONS, so its last entry is the write
        // permission, the one choosePhoto tests. A denied request leaves the screen as it is, and
        // so does an empty result array.
        if (requestCode == STORAGE_PERMISSION && grantResults.length > 0
                && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED) {
            choosePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a Uri changes nothing, not
        // even the counter.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = filePath(data.getData());
        if (path != null) {
            chosenPaths.add(path);
        }
        // Exactly five paths trigger the hand-off. The list is cleared right after, so the next
        // pick starts a new set at one.
        if (chosenPaths.size() == 5) {
            AppConfig.imagePath1 = chosenPaths.get(0);
            AppConfig.imagePath2 = chosenPaths.get(1);
            AppConfig.imagePath3 = chosenPaths.get(2);
            AppConfig.imagePath4 = chosenPaths.get(3);
            AppConfig.imagePath5 = chosenPaths.get(4);
            // Clearing before the editor starts means that on returning to this screen the counter
            // reads 0 of 5.
            chosenPaths.clear();
            startActivity(new Intent(this, EditorActivity_5Grid.class));
        }
        showChosenCount();
    }

    /** The editor reads photos by file path: a file Uri's own, or the media store's for content. */
    private String filePath(Uri uri) {
        // A file Uri already carries its path, so no query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A content Uri is resolved through the media store's DATA column. A null cursor or an
        // empty result gives null, which onActivityResult skips.
        Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private void showChosenCount() {
        // Example: after two picks this reads "2 of 5 photos chosen".
        chosenCount.setText(chosenPaths.size() + " of 5 photos chosen");
    }
}
