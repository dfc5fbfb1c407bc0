package com.belvalor.threedphotocollagemaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the nine collage layouts, each by its frame, in the editor's order. A tap returns the
 * layout's index in the "res" extra.
 */
public class FiveGridFrameSelectorListActivity extends AppCompatActivity {
    private static final int[] FRAME_IDS = {
            R.drawable.frame_five1,
            R.drawable.frame_five2,
            R.drawable.frame_five3,
            R.drawable.frame_five4,
            R.drawable.frame_five5,
            R.drawable.frame_five6,
            R.drawable.frame_five7,
            R.drawable.frame_five8,
            R.drawable.frame_five9,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_grid);
        GridView grid = (GridView) findViewById(R.id.image_grid);
        grid.setAdapter(new ImageGridAdapter(this, FRAME_IDS));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("res", position));
                finish();
            }
        });
    }
}
