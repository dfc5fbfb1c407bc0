/*
 * Exercises stickers and text on the editor's collage through real touches. Each test opens a new
 * editor and adds the second sticker from StickerListActivity, or text through the text dialog and
 * colour picker. It then drags or taps through the window and checks pixels of the rendered
 * collage or the saved PNG. Pixel checks allow up to 15 per channel, which absorbs antialiasing
 * and scaling.
 */
package com.belvalor.threedphotocollagemaker;

import static com.belvalor.threedphotocollagemaker.EditorTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import yuku.ambilwarna.R.id;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerLayoutTest {
    /**
     * ROTATE lies within near()'s tolerance of STICKER, so a check for one also passes on the
     * other; the tests tell them apart by where they look.
     */
    private static final int STICKER = Color.rgb(40, 120, 230);
    private static final int REMOVE = Color.rgb(210, 40, 40);
    private static final int ROTATE = Color.rgb(40, 110, 220);
    private static final int ZOOM = Color.rgb(40, 170, 60);

    /**
     * Set anew before each test, because AppConfig and the collage keep state between actions.
     */
    private EditorActivity_5Grid editor;

    @Before
    public void openEditor() throws Exception {
        editor = EditorTestSupport.openEditor();
    }

    @Test
    public void stickerFromListAppearsSelectedInTheMiddle() {
        addSticker();

        Bitmap collage = render();
        // The 80x80 sticker is centred at (160,160) with handles 40 out at its corners: remove at
        // (120,120), rotate at (200,120) and zoom at (200,200), with the white border crossing
        // (160,120).
        assertColor(STICKER, collage, 160, 160);
        assertColor(Color.WHITE, collage, 160, 120);
        assertColor(REMOVE, collage, 120, 120);
        assertColor(ROTATE, collage, 200, 120);
        assertColor(ZOOM, collage, 200, 200);
    }

    @Test
    public void typedTextInChosenFontAndPickedColourAppears() {
        addText("Happy Day");

        // Cyan as wide as the typed text in font 2 at 28sp.
        Paint paint = new Paint();
        // 28 pixels equals 28sp only at density 1 with the default font scale, which is
        // Robolectric's default.
        paint.setTextSize(28);
        paint.setTypeface(Typeface.createFromAsset(editor.getAssets(), "Beyond Wonderland.ttf"));
        Rect bounds = new Rect();
        // 9 is the length of "Happy Day"; the bounds hold the ink extent, not the advance width.
        paint.getTextBounds("Happy Day", 0, 9, bounds);
        int[] cyan = cyanColumns(render());
        // Last minus first column is one less than the pixel count; the delta of 4 covers that and
        // antialiasing.
        assertEquals(bounds.width(), cyan[1] - cyan[0], 4);
    }

    @Test
    public void draggingTheBodyMovesTheSticker() {
        addSticker();
        // Moves the body 60 left and 60 up, so the centre goes from (160,160) to (100,100) and the
        // zoom handle from (200,200) to (140,140).
        drag(160, 160, 100, 100);

        Bitmap collage = render();
        assertColor(STICKER, collage, 75, 75);
        assertColor(ZOOM, collage, 140, 140);
    }

    @Test
    public void zoomHandleScalesRatherThanBodyMoving() {
        addSticker();
        // Pulls the zoom handle out by 40 on each axis while the centre stays at (160,160); the
        // corner at 240 means a doubled size, so the body now covers (105,105), where a slide of
        // 40 would not reach.
        drag(196, 196, 236, 236);

        Bitmap collage = render();
        assertColor(STICKER, collage, 105, 105);
        assertColor(ZOOM, collage, 240, 240);
    }

    @Test
    public void rotateHandleTurnsRatherThanBodyMoving() {
        addSticker();
        // Swings the rotate handle from (200,120) to (217,160), level with the centre and about 57
        // away, an eighth of a turn clockwise; the centre stays, so the handle lands near
        // (216,160) and the body covers (196,160).
        drag(196, 124, 217, 160);

        Bitmap collage = render();
        assertColor(STICKER, collage, 196, 160);
        assertColor(ROTATE, collage, 216, 160);
    }

    @Test
    public void removeHandleRemovesRatherThanBodySelecting() {
        addSticker();
        // (124,124) is just inside the remove handle at the top-left corner; the sticker must
        // vanish, not merely become selected.
        tap(124, 124);

        Bitmap collage = render();
        assertNotColor(STICKER, collage, 160, 160);
        assertNotColor(ZOOM, collage, 200, 200);
    }

    @Test
    public void tapSelectsTheTopStickerUnderTheFinger() {
        addSticker();
        // The first sticker now spans 60..140 by 180..260, and the second, added at 120..200 by
        // 120..200, overlaps it around (130,190).
        drag(160, 160, 100, 220);
        addSticker();
        tap(130, 190); // where the new sticker lies over the first
        // Tapping the overlap must keep the newer sticker, which lies on top, selected, with its
        // rotate handle at (200,120).
        assertColor(ROTATE, render(), 200, 120);
        // (80,240) lies only on the first sticker; selecting it puts its rotate handle at
        // (140,180) and takes the handles off the second.
        tap(80, 240);

        Bitmap collage = render();
        assertColor(ROTATE, collage, 140, 180);
        assertNotColor(ROTATE, collage, 200, 120);
    }

    @Test
    public void dragOnPhotoBesideTheStickerMovesThePhoto() {
        addSticker();
        render(); // the photos are drawn before a finger comes
        // (60,70) is in the first, red cell and outside the sticker's 120..200 square; after a
        // drag of 60 down, red must leave (60,60) and reach (60,140).
        drag(60, 70, 60, 130);

        Bitmap collage = render();
        assertNotColor(Color.RED, collage, 60, 60);
        assertColor(Color.RED, collage, 60, 140);
    }

    @Test
    public void savedPngShowsStickersWithoutBorderOrHandles() {
        addText("Hi");
        // Moves the text down 100, so the image sticker added next sits alone in the middle.
        drag(160, 160, 160, 260);
        addSticker();
        // The save runs inline, because openEditor set the inline executor.
        editor.findViewById(R.id.btnSave).performClick();
        idle();

        Bitmap saved = BitmapFactory.decodeFile(AppConfig.savedImagePath);
        assertColor(STICKER, saved, 160, 160);
        // cyanColumns leaves the last column at 0 when no cyan is found, so a value above 0 means
        // the text was drawn.
        assertTrue(cyanColumns(saved)[1] > 0);
        // The selected sticker's border and handles, which the editor shows, must not reach the
        // PNG.
        assertNotColor(Color.WHITE, saved, 160, 120);
        assertNotColor(REMOVE, saved, 120, 120);
        assertNotColor(ZOOM, saved, 200, 200);
    }

    private void addSticker() {
        EditorTestSupport.pickFromList(editor, R.id.BtnSticker, StickerListActivity.class, 1);
    }

    /** Types the text, picks font 2 and cyan (hue 180, full saturation and value), OK. */
    private void addText(String text) {
        editor.findViewById(R.id.BtnTxt).performClick();
        // The click's text dialog is the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogEditText)).setText(text);
        // tf2 must be the "Beyond Wonderland.ttf" font that the width test measures with.
        dialog.findViewById(R.id.tf2).performClick();
        dialog.findViewById(R.id.color).performClick();
        // Idling lets the colour picker show before it is fetched as the latest dialog.
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        View hue = picker.findViewById(id.ambilwarna_viewHue);
        // The middle of the vertical hue bar gives hue 180, halfway between its ends.
        EditorTestSupport.tap(hue, 0, hue.getHeight() / 2f);
        View satVal = picker.findViewById(id.ambilwarna_viewSatBri);
        // The top-right corner of the square is full saturation and value; width - 1 keeps the tap
        // inside the view.
        EditorTestSupport.tap(satVal, satVal.getWidth() - 1, 0);
        // button1 is the positive button: OK on the picker first, so the colour is set before OK
        // on the text dialog adds the text.
        picker.findViewById(android.R.id.button1).performClick();
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        EditorTestSupport.drag(editor.findViewById(R.id.mainframelayout), fromX, fromY, toX, toY);
    }

    private void tap(float x, float y) {
        EditorTestSupport.tap(editor.findViewById(R.id.mainframelayout), x, y);
    }

    private Bitmap render() {
        return EditorTestSupport.render(editor.findViewById(R.id.mainframelayout), 0);
    }

    /** The first and last columns with a cyan pixel. */
    private static int[] cyanColumns(Bitmap bitmap) {
        // Starts at {width, 0}, so with no cyan the result stays {width, 0}.
        int[] columns = {bitmap.getWidth(), 0};
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (near(Color.CYAN, bitmap.getPixel(x, y))) {
                    columns[0] = Math.min(columns[0], x);
                    // x only grows in the outer loop, so the last match is the rightmost column.
                    columns[1] = x;
                }
            }
        }
        return columns;
    }

    private static boolean near(int expected, int actual) {
        // Each channel may differ by at most 15; alpha is not compared.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16;
    }

    private static void assertColor(int expected, Bitmap bitmap, int x, int y) {
        // The message names the point, so a failure shows which pixel was wrong.
        assertTrue(x + "," + y, near(expected, bitmap.getPixel(x, y)));
    }

    private static void assertNotColor(int unexpected, Bitmap bitmap, int x, int y) {
        assertTrue(x + "," + y, !near(unexpected, bitmap.getPixel(x, y)));
    }
}
