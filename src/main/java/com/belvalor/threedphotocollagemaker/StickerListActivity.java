package com.belvalor.threedphotocollagemaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the app's stickers. A tap returns the sticker's drawable resource id in the "res" extra.
 */
public class StickerListActivity extends AppCompatActivity {
    private static final int[] STICKER_IDS = {
            R.drawable.sticker1,
            R.drawable.sticker2,
            R.drawable.sticker3,
            R.drawable.sticker4,
            R.drawable.sticker5,
            R.drawable.sticker6,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_grid);
        GridView grid = (GridView) findViewById(R.id.image_grid);
        grid.setAdapter(new ImageGridAdapter(this, STICKER_IDS));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("res", STICKER_IDS[position]));
                finish();
            }
        });
    }
}
