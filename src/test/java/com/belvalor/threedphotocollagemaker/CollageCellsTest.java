/*
 * Drives the five-cell editor with window touch events and checks the results by rendering views
 * and reading pixels. Each photo is drawn in its own colour from PHOTO_COLORS, so the box that
 * colour fills shows where the photo lies, even beyond its cell. Gestures are built by fingers(),
 * which lands, moves in four even steps and lifts. It sits on send(), which maps collage points to
 * window points and dispatches one event. The editor must be opened and rendered once before any
 * check, since each photo is placed on its first draw.
 */
package com.belvalor.threedphotocollagemaker;

import static android.view.MotionEvent.*;
import static com.belvalor.threedphotocollagemaker.EditorTestSupport.PHOTO_COLORS;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Points are collage pixels (320x320: cells 1, 2 on top, 3, 4, 5 below). Robolectric's
 * MotionEvent.split drops the offset, so higher cells see a landing second finger ~70 px too low:
 * second fingers land in a top cell's upper half, safe at either point.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageCellsTest {
    /**
     * A margin rendered around a photo view, so parts pushed outside the view still appear. Pixel
     * (PAD, PAD) of a render is the view's origin.
     */
    private static final int PAD = 200;
    /**
     * Pointer index 1 shifted into an action, so ACTION_POINTER_DOWN | SECOND means the second
     * finger lands.
     */
    private static final int SECOND = 1 << ACTION_POINTER_INDEX_SHIFT;

    private EditorActivity_5Grid editor;
    private View collage;

    @Before
    public void openEditor() throws Exception {
        editor = EditorTestSupport.openEditor();
        collage = editor.findViewById(R.id.mainframelayout);
        EditorTestSupport.render(collage, 0); // the user sees it first; each photo is centred on its first draw
    }

    @Test
    public void eachCellShowsItsPhotoOnlyInsideItsMaskOverTheBackground() {
        Bitmap shown = EditorTestSupport.render(collage, 0);
        // One point inside each of cells 1 to 5, in collage pixels.
        int[][] inCell = {{80, 100}, {240, 100}, {53, 220}, {160, 220}, {267, 220}};
        for (int i = 0; i < 5; i++) {
            assertEquals(PHOTO_COLORS[i], shown.getPixel(inCell[i][0], inCell[i][1]));
        }
        int background = Color.rgb(200, 60, 60);
        assertEquals(background, shown.getPixel(160, 100)); // gap between cells 1 and 2
        assertEquals(background, shown.getPixel(80, 20)); // in cell 1, above its photo
    }

    @Test
    public void oneFingerDragMovesThePhotoByTheDrag() {
        // Before the drag, photo 5 fills x 0 to 320 and y 40 to 280 of its view. A drag of 30, 20
        // shifts every edge by exactly that.
        assertEquals(new Rect(0, 40, 320, 280), box(5));
        fingers(new float[]{267, 220}, new float[]{297, 240});
        assertEquals(new Rect(30, 60, 350, 300), box(5));
    }

    @Test
    public void touchWhereUpperMasksAreClearReachesTheCellBeneath() {
        Rect expected = box(1);
        fingers(new float[]{80, 100}, new float[]{90, 110}); // in cell 1, under clear masks 2 to 5
        fingers(new float[]{160, 100}, new float[]{170, 110}); // in the gap, where all are clear
        // Only the first drag moves photo 1. The drag in the gap, where no mask is opaque, moves
        // nothing, so the total is a single 10, 10 offset.
        expected.offset(10, 10);
        assertEquals(expected, box(1));
    }

    @Test
    public void spreadDoublesThePhotoAndTwistTurnsItWithTheFingers() {
        float d = 50 / (float) Math.sqrt(2); // 100 px apart on a diagonal of cell 1, then 200
        fingers(new float[]{80 - d, 80 + d, 80 + d, 80 - d},
                new float[]{80 - 2 * d, 80 + 2 * d, 80 + 2 * d, 80 - 2 * d});
        // The expected box is 640x480 around (160, 160), twice the size of a 320x240 photo.
        assertEquals(new Rect(-160, -80, 480, 400), box(1));

        float c = 50 * (float) Math.cos(Math.PI / 6); // 100 px apart in cell 2, 30 degrees clockwise
        // The fingers start at (190, 60) and (290, 60), then turn 30 degrees clockwise about their
        // midpoint (240, 60) at the same 100 px spread, so only the rotation changes.
        fingers(new float[]{190, 60, 290, 60}, new float[]{240 - c, 35, 240 + c, 85});
        // Clockwise, the top-left corner rises to about (81, -24); the other way, the top-right one.
        Bitmap shown = EditorTestSupport.render(photo(2), PAD);
        // A photo-coloured pixel at (81, -14) and a transparent one, 0, at (239, -14), in view
        // coordinates, tell a clockwise turn from the other direction.
        assertEquals(PHOTO_COLORS[1], shown.getPixel(PAD + 81, PAD - 14));
        assertEquals(0, shown.getPixel(PAD + 239, PAD - 14));
    }

    @Test
    public void fingersThatJustLandedOrChangedIndexNeverMoveThePhoto() {
        Rect expected = box(1);
        // The first pair uses ids 0 and 1. Once the first finger has lifted, id 1 remains alone.
        int[] both = {0, 1}, second = {1};
        send(ACTION_DOWN, new int[]{0}, 40, 60);
        send(ACTION_POINTER_DOWN | SECOND, both, 40, 60, 120, 60);
        send(ACTION_POINTER_UP, both, 40, 60, 120, 60); // the second finger is now at index 0
        send(ACTION_MOVE, second, 130, 60); // its first event there gives no movement
        // Only this second move counts, and it moves photo 1 by 10 along x.
        send(ACTION_MOVE, second, 140, 60);
        send(ACTION_UP, second, 140, 60);
        // A new pair lands elsewhere: the last pair's positions must not count.
        fingers(new float[]{40, 120, 120, 40}, new float[]{40, 120, 120, 40});
        // Neither the index change nor the new pair's landing adds anything, so the total is the
        // single 10 px step.
        expected.offset(10, 0);
        assertEquals(expected, box(1));
    }

    /**
     * Returns the photo view of cell 1 to 5, found through the parent that holds
     * five_framelayout6.
     */
    private View photo(int cell) {
        ViewGroup cells = (ViewGroup) editor.findViewById(R.id.five_framelayout6).getParent();
        return ((ViewGroup) cells.getChildAt(cell)).getChildAt(0); // child 0 is the background
    }

    /** Where a cell's photo lies in its view, even outside it. */
    private Rect box(int cell) {
        // Every pixel in the cell's photo colour widens the box by that pixel, shifted back by PAD
        // into view coordinates. If no such pixel exists, an empty Rect is returned.
        Bitmap shown = EditorTestSupport.render(photo(cell), PAD);
        int w = shown.getWidth(), h = shown.getHeight();
        int[] pixels = new int[w * h];
        shown.getPixels(pixels, 0, w, 0, 0, w, h);
        Rect box = new Rect();
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == PHOTO_COLORS[cell - 1]) {
                // i % w and i / w recover the column and row of pixel i in the row-major array.
                box.union(new Rect(i % w - PAD, i / w - PAD, i % w + 1 - PAD, i / w + 1 - PAD));
            }
        }
        return box;
    }

    /** Fingers land at from (x0, y0[, x1, y1]), move to `to` in four steps, and lift. */
    private void fingers(float[] from, float[] to) {
        // Two pairs in from mean two fingers with ids 0 and 1. Two values mean one finger with id
        // 0.
        int[] first = {0}, ids = from.length == 4 ? new int[]{0, 1} : first;
        send(ACTION_DOWN, first, from);
        if (ids.length == 2) {
            send(ACTION_POINTER_DOWN | SECOND, ids, from);
        }
        float[] at = new float[from.length];
        for (int step = 1; step <= 4; step++) {
            for (int k = 0; k < at.length; k++) {
                // Example: going from 80 to 160, the four moves reach 100, 120, 140 and 160, so
                // the last move lands exactly on to.
                at[k] = from[k] + (to[k] - from[k]) * step / 4;
            }
            send(ACTION_MOVE, ids, at);
        }
        if (ids.length == 2) {
            // The second finger lifts first, so the final ACTION_UP carries only the first finger.
            send(ACTION_POINTER_UP | SECOND, ids, to);
        }
        send(ACTION_UP, first, to);
    }

    /** One event of fingers with these ids at collage points x0, y0, x1, y1, through the window. */
    private void send(int action, int[] ids, float... points) {
        PointerProperties[] properties = new PointerProperties[ids.length];
        PointerCoords[] coords = new PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new PointerProperties();
            properties[i].id = ids[i];
            // Each collage point becomes a window point, so the event travels through the whole
            // view tree as a real touch would.
            float[] p = EditorTestSupport.inWindow(collage, points[2 * i], points[2 * i + 1]);
            coords[i] = new PointerCoords();
            coords[i].x = p[0];
            coords[i].y = p[1];
        }
        // The event is recycled after dispatch and the looper is idled, so each step is fully
        // handled before the next one is built.
        MotionEvent event = MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        editor.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
        EditorTestSupport.idle();
    }
}
