/*
 * Opens the editor under Robolectric and checks three things: what a user sees first, how the
 * editor reacts to missing or undecodable photos, and what its menu items start. Toasts are read
 * through ShadowToast. Started intents are read through the activity's shadow, in the order they
 * were started.
 */
package com.belvalor.threedphotocollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

/**
 * Native graphics mode lets bitmaps decode and views draw with real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {

    @Test
    public void opensOnFivePhotosWithTitleMaskedCellsAndFingerToast() throws Exception {
        EditorActivity_5Grid editor = EditorTestSupport.openEditor();

        TextView title = editor.findViewById(R.id.toolbar_title);
        assertEquals(editor.getString(R.string.app_name), title.getText().toString());
        // Each of the five masked cells must hold one child and have a non-zero width, which shows
        // that layout has run.
        int[] cells = {R.id.five_maskedframelayout1, R.id.five_maskedframelayout2, R.id.five_maskedframelayout3,
                R.id.five_maskedframelayout4, R.id.five_maskedframelayout5};
        for (int id : cells) {
            MaskFrameLayout cell = editor.findViewById(id);
            assertEquals(1, cell.getChildCount());
            assertTrue(cell.getWidth() > 0);
        }
        // The hint toast carries its text in its view, read through the texttoast id.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.texttoast);
        assertEquals("Use fingers to adjust image", toastText.getText().toString());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void unsetOrUnreadablePhotoClosesTheEditor() throws Exception {
        EditorTestSupport.runTasksInline();
        EditorTestSupport.choosePhotos();
        AppConfig.imagePath1 = null;
        EditorActivity_5Grid editor = Robolectric.buildActivity(EditorActivity_5Grid.class).setup().get();
        assertEquals("Image format not supported", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        // A text file written under external storage has a real path but does not decode as an
        // image. It is the second case that must close the editor.
        File notAnImage = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        try (FileWriter writer = new FileWriter(notAnImage)) {
            writer.write("not an image");
        }
        AppConfig.imagePath1 = notAnImage.getPath();
        editor = Robolectric.buildActivity(EditorActivity_5Grid.class).setup().get();
        // Idling lets pending work finish before the toast and the finishing state are checked.
        EditorTestSupport.idle();
        assertEquals("Image format not supported", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void menuSharesTheAppAndOpensItsLinksOrSaysNoAppCanOpenThem() throws Exception {
        EditorActivity_5Grid editor = EditorTestSupport.openEditor();
        ShadowActivity shadow = shadowOf(editor);
        Menu menu = ((Toolbar) editor.findViewById(R.id.toolbar)).getMenu();

        // Share must start an ACTION_SEND of plain text whose body is shareMessage directly
        // followed by appUrl.
        menu.performIdentifierAction(R.id.shareapp, 0);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(AppConfig.shareMessage + AppConfig.appUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        // More apps and rate us carry their links as the intent data. getNextStartedActivity takes
        // intents in order, so each check sees the intent just started.
        menu.performIdentifierAction(R.id.moreapp, 0);
        assertEquals(Uri.parse(AppConfig.moreAppsUrl), shadow.getNextStartedActivity().getData());
        menu.performIdentifierAction(R.id.rateus, 0);
        assertEquals(Uri.parse(AppConfig.appUrl), shadow.getNextStartedActivity().getData());

        // checkActivities(true) makes starting an activity fail when no app resolves the intent.
        // Rate us must then show a toast and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.performIdentifierAction(R.id.rateus, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadow.getNextStartedActivity());
    }
}
