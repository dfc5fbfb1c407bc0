/*
 * Checks that the second sticker from the list is drawn at the centre of the collage, and that
 * leaving the list with Back draws nothing new, by comparing renders taken before and after.
 */
package com.belvalor.threedphotocollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerListActivityTest {

    @Test
    public void secondStickerLandsInTheMiddleAndBackAddsNothing() throws Exception {
        EditorActivity_5Grid editor = EditorTestSupport.openEditor();
        View collage = editor.findViewById(R.id.mainframelayout);
        Bitmap before = EditorTestSupport.render(collage, 0);

        EditorTestSupport.pickFromList(editor, R.id.BtnSticker, StickerListActivity.class, -1);
        // The whole bitmap must be unchanged after Back.
        assertTrue(before.sameAs(EditorTestSupport.render(collage, 0)));

        EditorTestSupport.pickFromList(editor, R.id.BtnSticker, StickerListActivity.class, 1);
        // sticker2 is 80x80 with a blue square at 10..69; centred on the 320x320 collage, that is 130..189.
        Bitmap after = EditorTestSupport.render(collage, 0);
        // 131 and 188 sit one pixel inside each edge of the blue square 130..189, and 160 is its
        // middle.
        for (int x : new int[]{131, 160, 188}) {
            assertEquals(Color.rgb(40, 120, 230), after.getPixel(x, 160));
        }
        // 127 and 192 fall in the sticker's margins, 120..129 and 190..199, which must leave the
        // collage beneath unchanged.
        assertEquals(before.getPixel(127, 160), after.getPixel(127, 160));
        assertEquals(before.getPixel(192, 160), after.getPixel(192, 160));
    }
}
