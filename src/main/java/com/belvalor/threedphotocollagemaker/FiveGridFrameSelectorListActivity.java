/*
 * Fills the shared image grid with the nine frame drawables and answers a tap with the tapped
 * position itself, so the caller receives a layout index from 0 to 8.
 */
package com.belvalor.threedphotocollagemaker;

/**
 * Lists the nine collage layouts, each by its frame, in the editor's order. A tap returns the
 * layout's index in the "res" extra.
 */
public class FiveGridFrameSelectorListActivity extends ImageGridActivity {
    /**
     * The order here is the layout index order, so reordering entries changes which layout each
     * returned index names.
     */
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
    protected int[] drawableIds() {
        return FRAME_IDS;
    }

    @Override
    protected int resultFor(int position) {
        return position;
    }
}
