/*
 * Builds the shared fixture for the editor tests: it writes five solid-colour PNGs into
 * Robolectric's external storage, stores their paths in AppConfig's static image fields, then
 * starts EditorActivity_5Grid on them with AsyncTask work run inline. The touch helpers turn
 * view-local points into window coordinates and dispatch them through the root view. They idle the
 * main looper after each event, so every handler has run before the caller looks at state. render
 * draws a view into a new bitmap for pixel checks, and pickFromList drives a list screen and feeds
 * its result back to the editor. AppConfig is static, so each call overwrites what an earlier one
 * set.
 */
package com.belvalor.threedphotocollagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photos, an editor opened on them, touches sent through the window as a finger would, what a view
 * draws, and the editor's list screens.
 */
final class EditorTestSupport {
    /**
     * Index i is photo i's colour; tests compare pixels against these entries to tell which photo
     * a cell shows.
     */
    static final int[] PHOTO_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};

    private EditorTestSupport() {
    }

    /** Runs AsyncTask work at once, so that idling the main looper delivers its result. */
    static void runTasksInline() {
        // The override holds for every later AsyncTask until replaced; GIFPreviewActivityTest
        // swaps in a thread pool to run a save in the background.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Five 200x150 photos in solid colours, as files, set as the chosen photos. */
    static void choosePhotos() throws IOException {
        String[] paths = new String[5];
        for (int i = 0; i < 5; i++) {
            // The names are fixed, so a second call rewrites the same five files rather than
            // adding new ones.
            paths[i] = writePhoto("photo" + i + ".png", PHOTO_COLORS[i]);
        }
        AppConfig.imagePath1 = paths[0];
        AppConfig.imagePath2 = paths[1];
        AppConfig.imagePath3 = paths[2];
        AppConfig.imagePath4 = paths[3];
        AppConfig.imagePath5 = paths[4];
    }

    static String writePhoto(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Photos go into the storage root, not into AppConfig.folderName, so they never count
        // toward the saved files that GIFPreviewActivityTest counts in that folder.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so decoded pixels equal the colour
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The editor on the five photos, in the first layout. */
    static EditorActivity_5Grid openEditor() throws IOException {
        // The executor, the AppConfig paths and the layout index are set before setup(), which
        // runs create, start and resume, so they are in place from the first lifecycle call.
        runTasksInline();
        choosePhotos();
        AppConfig.selectedFrameIndex = 0;
        ActivityController<EditorActivity_5Grid> controller = Robolectric.buildActivity(EditorActivity_5Grid.class).setup();
        // Idling lets posted work, such as inline task results, finish before the editor is handed
        // back.
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A one-finger drag between two points of a view, in a few moves, through its window. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int step = 1; step <= 4; step++) {
            // Each move goes a quarter of the way; for example, from (160,160) to (100,100) the
            // moves land at 145, 130, 115 and 100 on each axis.
            touch(view, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4);
        }
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        float[] at = inWindow(view, x, y);
        // Down time and event time are the same instant, and the last argument is meta state 0,
        // meaning no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        // Dispatching from the root in window coordinates sends the event down the whole
        // hierarchy, so a parent that intercepts touches sees it as it would from a finger.
        view.getRootView().dispatchTouchEvent(event);
        // The event came from the pool in obtain, so it goes back once dispatch is done.
        event.recycle();
        // Runs anything the handler posted before the next event is built.
        idle();
    }

    /** The window coordinates of a point given in a view's own coordinates. */
    static float[] inWindow(View view, float x, float y) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // For example, a view at window (0, 40) maps its point (10, 10) to (10, 50).
        return new float[]{location[0] + x, location[1] + y};
    }

    /** What the view draws, with pad transparent pixels around it for what it draws outside. */
    static Bitmap render(View view, int pad) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() + 2 * pad, view.getHeight() + 2 * pad, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by pad keeps drawing that spills past the left or top edge inside the bitmap;
        // every caller here passes 0.
        canvas.translate(pad, pad);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * From the editor, the button that opens a list, then the item at position there, or Back where
     * position is negative; the list's result goes back to the editor.
     */
    static void pickFromList(Activity editor, int buttonId, Class<? extends Activity> listClass, int position) {
        editor.findViewById(buttonId).performClick();
        // getNextStartedActivity takes the intent the click started off the queue, so later calls
        // in the same test see only newer starts.
        Activity list = Robolectric.buildActivity(listClass, shadowOf(editor).getNextStartedActivity()).setup().get();
        GridView grid = list.findViewById(R.id.image_grid);
        if (position < 0) {
            list.onBackPressed();
        } else {
            grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        }
        // The list's starting intent is passed back so Robolectric can find the request code the
        // editor used when it started the list.
        shadowOf(editor).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }
}
