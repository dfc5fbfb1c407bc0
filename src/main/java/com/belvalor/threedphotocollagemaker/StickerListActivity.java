/*
 * Feeds the six sticker drawables to the shared image grid. A tap is answered with the drawable
 * resource id itself rather than the position, so the caller can load the sticker directly.
 */
package com.belvalor.threedphotocollagemaker;

/**
 * Lists the app's stickers. A tap returns the sticker's drawable resource id in the "res" extra.
 */
public class StickerListActivity extends ImageGridActivity {
    private static final int[] STICKER_IDS = {
            R.drawable.sticker1,
            R.drawable.sticker2,
            R.drawable.sticker3,
            R.drawable.sticker4,
            R.drawable.sticker5,
            R.drawable.sticker6,
    };

    @Override
    protected int[] drawableIds() {
        return STICKER_IDS;
    }

    @Override
    protected int resultFor(int position) {
        // Example: a tap at position 2 returns R.drawable.sticker3.
        return STICKER_IDS[position];
    }
}
