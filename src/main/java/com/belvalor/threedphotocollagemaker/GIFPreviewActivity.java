/*
 * Decodes the image file named by the "videourl" extra and shows it under a toolbar with no title.
 */
package com.belvalor.threedphotocollagemaker;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the saved collage whose file path comes in the "videourl" extra.
 */
public class GIFPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_preview);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(null);
        ImageView preview = findViewById(R.id.preview_image);
        // BitmapFactory.decodeFile gives null for a path it cannot decode, which leaves the view
        // empty.
        preview.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("videourl")));
    }
}
