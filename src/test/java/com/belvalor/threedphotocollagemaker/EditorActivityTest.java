package com.belvalor.threedphotocollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {

    @Test
    public void opensOnFivePhotosWithTitleMaskedCellsAndFingerToast() throws Exception {
        EditorActivity_5Grid editor = EditorTestSupport.openEditor();

        TextView title = editor.findViewById(R.id.toolbar_title);
        assertEquals(editor.getString(R.string.app_name), title.getText().toString());
        int[] cells = {R.id.five_maskedframelayout1, R.id.five_maskedframelayout2, R.id.five_maskedframelayout3,
                R.id.five_maskedframelayout4, R.id.five_maskedframelayout5};
        for (int id : cells) {
            MaskFrameLayout cell = editor.findViewById(id);
            assertEquals(1, cell.getChildCount());
            assertTrue(cell.getWidth() > 0);
        }
        Toast toast = ShadowToast.getLatestToast();
        TextView toastText = toast.getView().findViewById(R.id.texttoast);
        assertEquals("Use fingers to adjust image", toastText.getText().toString());
        assertTrue(!editor.isFinishing());
    }
}
