package com.belvalor.threedphotocollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GIFPreviewActivityTest {

    @Test
    public void saveWritesTheCollageAndOpensItsPreview() throws Exception {
        EditorActivity_5Grid editor = EditorTestSupport.openEditor();
        editor.findViewById(R.id.btnSave).performClick();
        EditorTestSupport.idle();

        File folder = new File(Environment.getExternalStorageDirectory(), AppConfig.folderName);
        File saved = new File(AppConfig.savedImagePath);
        assertEquals(folder, saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(320, png.getWidth());
        assertEquals(320, png.getHeight());
        assertEquals(EditorTestSupport.PHOTO_COLORS[0], png.getPixel(80, 100));
        assertEquals(Color.rgb(200, 60, 60), png.getPixel(160, 100));

        Intent previewIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(GIFPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        assertEquals(saved.getPath(), previewIntent.getStringExtra("videourl"));
        assertTrue(editor.isFinishing());
        GIFPreviewActivity preview = Robolectric.buildActivity(GIFPreviewActivity.class, previewIntent).setup().get();
        ImageView image = preview.findViewById(R.id.preview_image);
        assertTrue(png.sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));

        EditorTestSupport.openEditor().findViewById(R.id.btnSave).performClick();
        EditorTestSupport.idle();
        assertEquals(folder, new File(AppConfig.savedImagePath).getParentFile());
        assertEquals(2, folder.list().length);
    }
}
