/*
 * Base for picker screens. A subclass supplies the drawable ids and maps a tapped position to a
 * result. This class builds a grid adapter over those ids and sends the mapped value back to the
 * caller. The adapter calls drawableIds() on every query, so the array must keep its length while
 * the grid is shown.
 */
package com.belvalor.threedphotocollagemaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows drawables as square pictures in a grid. A tap on one ends the activity with RESULT_OK and
 * the "res" extra that resultFor gives for its position; Back ends it with no result.
 */
public abstract class ImageGridActivity extends AppCompatActivity {

    /**
     * Called on every adapter query. The returned array fixes both the item count and the picture
     * at each position.
     */
    protected abstract int[] drawableIds();

    /**
     * Maps a tapped position, from 0 to the array length minus one, to the int sent back in the
     * "res" extra.
     */
    protected abstract int resultFor(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_grid);
        GridView grid = findViewById(R.id.image_grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return drawableIds().length;
            }

            @Override
            public Object getItem(int position) {
                return drawableIds()[position];
            }

            @Override
            public long getItemId(int position) {
                // The drawable id doubles as the item id.
                return drawableIds()[position];
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A view the grid offers for reuse is reused. A new one is a SquareImageView, so
                // each cell is as tall as its column is wide.
                ImageView imageView = convertView == null
                        ? new SquareImageView(ImageGridActivity.this, null) : (ImageView) convertView;
                imageView.setImageResource(drawableIds()[position]);
                return imageView;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("res", resultFor(position)));
                finish();
            }
        });
    }
}
