/*
 * Covers saving from the editor. The collage is written as a PNG into AppConfig.folderName under
 * external storage, and its path is stored in AppConfig.savedImagePath. The path is passed to
 * GIFPreviewActivity as the "videourl" extra, and the editor finishes. A second test makes the
 * folder name a plain file so the write fails. The third runs the save on a real thread pool while
 * checking that drawing stays on the test's main thread.
 */
package com.belvalor.threedphotocollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
        // The saved file must sit directly in the folder, not deeper.
        assertEquals(folder, saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG is 320 by 320, the same size as the collage in the other tests; pixel (80, 100)
        // lies in the first cell.
        assertEquals(320, png.getWidth());
        assertEquals(320, png.getHeight());
        assertEquals(EditorTestSupport.PHOTO_COLORS[0], png.getPixel(80, 100));
        // In the first layout, (160, 100) shows this fixed colour rather than a photo; the third
        // layout shows another colour there.
        assertEquals(Color.rgb(200, 60, 60), png.getPixel(160, 100));

        Intent previewIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(GIFPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        // The preview reads the path from the "videourl" extra, even though the file is a PNG.
        assertEquals(saved.getPath(), previewIntent.getStringExtra("videourl"));
        // The editor finishes once the preview starts, so Back from the preview does not return to
        // it.
        assertTrue(editor.isFinishing());
        GIFPreviewActivity preview = Robolectric.buildActivity(GIFPreviewActivity.class, previewIntent).setup().get();
        ImageView image = preview.findViewById(R.id.preview_image);
        // The preview must show exactly the saved pixels.
        assertTrue(png.sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));

        // A second editor and save must add a second file to the same folder, so each save gets a
        // new name instead of overwriting the first.
        EditorTestSupport.openEditor().findViewById(R.id.btnSave).performClick();
        EditorTestSupport.idle();
        assertEquals(folder, new File(AppConfig.savedImagePath).getParentFile());
        assertEquals(2, folder.list().length);
    }

    @Test
    public void aFailedWriteKeepsTheEditorOpenAndOpensNoPreview() throws Exception {
        EditorActivity_5Grid editor = EditorTestSupport.openEditor();
        // Cleared first, so any non-null value afterward could only come from this save.
        AppConfig.savedImagePath = null;
        // A plain file with the folder's name stops the folder from being made, so the write
        // fails; asserting true also proves nothing had that name before.
        assertTrue(new File(Environment.getExternalStorageDirectory(), AppConfig.folderName).createNewFile());
        editor.findViewById(R.id.btnSave).performClick();
        EditorTestSupport.idle();

        assertNull(AppConfig.savedImagePath);
        // No preview intent may be queued after a failed write.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
        // The failure shows only through this toast text.
        assertEquals("Unable to save image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveOnABackgroundThreadStillDrawsTheCollageOnTheMainThread() throws Exception {
        EditorActivity_5Grid editor = EditorTestSupport.openEditor();
        // A thread-safe list, because the pool thread and the test thread may both touch it.
        List<Thread> drawingThreads = new CopyOnWriteArrayList<>();
        FrameLayout collage = editor.findViewById(R.id.mainframelayout);
        // A 10x10 probe child of the collage records the thread of each onDraw; any draw of the
        // collage during the save draws the probe too.
        collage.addView(new View(editor) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawingThreads.add(Thread.currentThread());
            }
        }, 10, 10);
        EditorTestSupport.idle();
        // The first layout pass already drew the probe on the main thread; those entries are
        // cleared so that only draws caused by the save are checked.
        drawingThreads.clear();
        // From here AsyncTask work runs on a real pool thread, replacing the inline executor that
        // openEditor set.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        editor.findViewById(R.id.btnSave).performClick();
        // Polls up to 1000 times at 10 ms, about 10 s, idling the main looper each time so that
        // work the task posts can run; peek leaves the intent queued, and the loop stops once the
        // preview intent appears.
        for (int wait = 0; wait < 1000 && shadowOf(editor).peekNextStartedActivity() == null; wait++) {
            Thread.sleep(10);
            EditorTestSupport.idle();
        }

        assertNotNull(shadowOf(editor).peekNextStartedActivity());
        // The save must have drawn the collage at least once, and every draw must have run on the
        // test thread, which is the main looper's thread under Robolectric.
        assertFalse(drawingThreads.isEmpty());
        for (Thread thread : drawingThreads) {
            assertEquals(Thread.currentThread(), thread);
        }
    }
}
