/*
 * Drives the launcher screen through StartApp.launch. Each click on choose_photo should start a
 * picker, and each RESULT_OK carrying a file Uri adds one chosen photo. After the fifth, the
 * screen starts EditorActivity_5Grid with the paths in AppConfig in pick order, and the editor's
 * Home leads back with CLEAR_TOP. The second test checks that without storage permission the click
 * asks for it first and opens the picker only after the grant.
 */
package com.belvalor.threedphotocollagemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {
    /**
     * The order matters, since assertArrayEquals compares the requested permissions in order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void fivePicksOpenTheEditorInOrderAndHomeComesBack() throws Exception {
        // Granted on the application before launch, so each click goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Activity picker = StartApp.launch();
        String[] paths = new String[5];
        for (int i = 0; i < 5; i++) {
            paths[i] = EditorTestSupport.writePhoto("pick" + i + ".png", EditorTestSupport.PHOTO_COLORS[i]);
            Intent pick = choose(picker);
            // The third pick is cancelled once: the count must stay at two and nothing may start,
            // and then a fresh pick takes the same photo.
            if (i == 2) {
                shadowOf(picker).receiveResult(pick, Activity.RESULT_CANCELED, null);
                assertEquals("2 of 5 photos chosen", ((TextView) picker.findViewById(R.id.chosen_count)).getText().toString());
                assertNull(shadowOf(picker).getNextStartedActivity());
                pick = choose(picker);
            }
            // The result carries a file Uri for the photo just written; paths[i] is what AppConfig
            // must later hold.
            shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(paths[i]))));
        }
        Intent editorIntent = shadowOf(picker).getNextStartedActivity();
        assertEquals(EditorActivity_5Grid.class.getName(), editorIntent.getComponent().getClassName());
        // Paths must match the pick order, with the cancelled attempt leaving no gap.
        assertArrayEquals(paths, new String[]{AppConfig.imagePath1, AppConfig.imagePath2,
                AppConfig.imagePath3, AppConfig.imagePath4, AppConfig.imagePath5});

        // Tasks run inline, as in openEditor, so the editor's AsyncTask work finishes without a
        // real thread.
        EditorTestSupport.runTasksInline();
        Activity editor = Robolectric.buildActivity(EditorActivity_5Grid.class, editorIntent).setup().get();
        // android.R.id.home is the action bar's Up button.
        editor.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Intent up = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), up.getComponent().getClassName());
        // With CLEAR_TOP set, the picker already in the stack comes back instead of a second copy.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void withoutStoragePermissionChooseAsksBeforeAnyPicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        Activity picker = StartApp.launch();
        // Something must have started, since getAction on null would throw, but it must not be a
        // picker.
        assertNotEquals(Intent.ACTION_PICK, choose(picker).getAction());
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertArrayEquals(STORAGE, shadowOf(picker).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Replays the answer with the request code the screen itself used; 0 in grantResults is
        // PackageManager.PERMISSION_GRANTED.
        picker.onRequestPermissionsResult(shadowOf(picker).getLastRequestedPermission().requestCode, STORAGE, new int[]{0, 0});
        // After the grant, the pending choice goes on and the picker starts without another click.
        assertEquals(Intent.ACTION_PICK, shadowOf(picker).getNextStartedActivity().getAction());
    }

    /**
     * Clicks choose_photo and takes the started intent off the queue, so each call sees only its
     * own start; the result is null if nothing started.
     */
    private static Intent choose(Activity picker) {
        picker.findViewById(R.id.choose_photo).performClick();
        return shadowOf(picker).getNextStartedActivity();
    }
}
