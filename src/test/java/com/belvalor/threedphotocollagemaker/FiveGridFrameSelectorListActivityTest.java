/*
 * Checks that choosing the third layout from the frame list rebuilds the five-photo collage, and
 * that leaving the list with Back changes nothing. It renders the collage before and after each
 * pick and compares whole bitmaps, or single pixels, against the photo colours.
 */
package com.belvalor.threedphotocollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiveGridFrameSelectorListActivityTest {

    @Test
    public void thirdLayoutRedrawsTheCollageAndBackKeepsIt() throws Exception {
        EditorActivity_5Grid editor = EditorTestSupport.openEditor();
        View collage = editor.findViewById(R.id.mainframelayout);
        Bitmap before = EditorTestSupport.render(collage, 0);

        EditorTestSupport.pickFromList(editor, R.id.btnPIPFrame, FiveGridFrameSelectorListActivity.class, -1);
        // sameAs compares size, config and every pixel, so any difference in the redraw after Back
        // fails here.
        assertTrue(before.sameAs(EditorTestSupport.render(collage, 0)));

        EditorTestSupport.pickFromList(editor, R.id.btnPIPFrame, FiveGridFrameSelectorListActivity.class, 2);
        // Layout 3: cells 1, 2 stacked on the left, 3, 4, 5 on the right; the photos span y 40..280.
        Bitmap after = EditorTestSupport.render(collage, 0);
        // One point inside each cell, in cell order, following the layout comment above; photo i
        // must show at point i.
        int[][] points = {{80, 100}, {80, 220}, {240, 60}, {240, 160}, {240, 250}};
        int[] cells = {R.id.five_maskedframelayout1, R.id.five_maskedframelayout2, R.id.five_maskedframelayout3,
                R.id.five_maskedframelayout4, R.id.five_maskedframelayout5};
        for (int i = 0; i < 5; i++) {
            assertEquals(EditorTestSupport.PHOTO_COLORS[i], after.getPixel(points[i][0], points[i][1]));
            // Each cell must hold exactly one child, so the new layout leaves no second photo view
            // in a cell.
            assertEquals(1, ((ViewGroup) editor.findViewById(cells[i])).getChildCount());
        }
        // x 160 lies between the left column (x 80) and the right one (x 240), so it must show
        // this fixed colour and no photo.
        assertEquals(Color.rgb(200, 190, 50), after.getPixel(160, 100));
    }
}
