/*
 * Draws a list of stickers in insertion order, so later ones lie on top, and lets one finger
 * select a sticker, then move, scale, turn or remove it. Each sticker keeps a center, a scale and
 * a rotation. Its matrix, corners and hit test all derive from these, so onDraw and onTouchEvent
 * agree on where it lies. A down event picks a mode from the selected sticker's handles or from
 * the topmost sticker under the finger. Moves apply that mode against the previous touch position,
 * and any other action ends it. A handle without an icon is neither drawn nor hit.
 */
package com.belvalor.threedphotocollagemaker.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows stickers over the collage. The selected sticker has a border and three handles at its
 * corners: remove at the top left, rotate at the top right and zoom at the bottom right. A touch
 * that hits no sticker and no handle is left to the views underneath.
 */
public class StickerLayout extends View {
    /**
     * Modes of the current gesture. Only a down event sets a mode other than NONE.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int ZOOM = 2;
    private static final int ROTATE = 3;

    /**
     * Drawing order and hit order both follow this list: stickers are drawn first to last and hit
     * last to first.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap zoomIcon;
    private Bitmap removeIcon;
    private Bitmap rotateIcon;
    /**
     * The sticker that gets the border and handles, or null while none is chosen.
     */
    private Sticker selected;
    private int mode = NONE;
    /**
     * The touch position at the previous handled event, against which move events are measured.
     */
    private float lastX;
    private float lastY;

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.WHITE);
    }

    public void setZoomRes(int res) {
        zoomIcon = BitmapFactory.decodeResource(getResources(), res);
    }

    public void setRemoveRes(int res) {
        removeIcon = BitmapFactory.decodeResource(getResources(), res);
    }

    public void setRotateRes(int res) {
        rotateIcon = BitmapFactory.decodeResource(getResources(), res);
    }

    public void addSticker(int res) {
        addBitmapSticker(BitmapFactory.decodeResource(getResources(), res));
    }

    /** Puts the bitmap in the middle of the layout, selected. */
    public void addBitmapSticker(Bitmap bitmap) {
        // The center comes from the layout's current size, so a sticker added before layout is
        // placed at (0, 0).
        selected = new Sticker(bitmap, getWidth() / 2f, getHeight() / 2f);
        stickers.add(selected);
        invalidate();
    }

    /** Deselects every sticker, so that the layout is drawn without borders and handles. */
    public void getPreview() {
        // Clears only the selection. The stickers are kept.
        selected = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix(), paint);
        }
        if (selected != null) {
            float[] corners = selected.corners();
            // Steps over the corner pairs. The modulo wraps the last edge from the bottom-left
            // corner back to the top-left one.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
            }
            // Handles are centered on the transformed corners, so they turn and move with the
            // sticker.
            drawHandle(canvas, removeIcon, corners[0], corners[1]);
            drawHandle(canvas, rotateIcon, corners[2], corners[3]);
            drawHandle(canvas, zoomIcon, corners[4], corners[5]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts with no mode.
                mode = NONE;
                if (selected != null) {
                    float[] corners = selected.corners();
                    // Remove is tested first and ends the gesture at once, so it wins where it
                    // overlaps another handle.
                    if (onHandle(removeIcon, corners[0], corners[1], x, y)) {
                        stickers.remove(selected);
                        selected = null;
                        invalidate();
                        return true;
                    }
                    // Handles are tested before the sticker body, so a touch on a handle that
                    // overlaps the sticker rotates or zooms instead of dragging.
                    if (onHandle(rotateIcon, corners[2], corners[3], x, y)) {
                        mode = ROTATE;
                    } else if (onHandle(zoomIcon, corners[4], corners[5], x, y)) {
                        mode = ZOOM;
                    }
                }
                if (mode == NONE) {
                    Sticker touched = stickerAt(x, y);
                    if (touched == null) {
                        // Returning false for a down on empty space means this view receives no
                        // further events of that gesture, so the touch passes to the views
                        // beneath.
                        return false;
                    }
                    // The touched sticker is selected but is not moved to the top of the list.
                    selected = touched;
                    mode = MOVE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    selected.x += x - lastX;
                    selected.y += y - lastY;
                } else if (mode == ZOOM) {
                    // The scale follows the ratio of the finger's distance from the center now to
                    // its distance before. Example: moving from 100 px to 150 px from the center
                    // multiplies the scale by 1.5.
                    selected.scale *= selected.distanceTo(x, y) / selected.distanceTo(lastX, lastY);
                } else if (mode == ROTATE) {
                    // The rotation changes by the angle the finger swept around the center, in
                    // degrees, the unit Matrix.postRotate uses.
                    selected.rotation += selected.angleTo(x, y) - selected.angleTo(lastX, lastY);
                }
                break;
            // Up, cancel and extra-pointer actions all end the current mode.
            default:
                mode = NONE;
        }
        // Updated on every handled event, the down included, so the first move is measured from
        // the landing point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private Sticker stickerAt(float x, float y) {
        // Searches from the end, so the sticker drawn on top is the one hit.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static void drawHandle(Canvas canvas, Bitmap icon, float x, float y) {
        if (icon != null) {
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
        }
    }

    /**
     * The hit area is a rectangle the size of the icon, centered on the corner. It stays aligned
     * with the screen axes even when the sticker is turned.
     */
    private static boolean onHandle(Bitmap icon, float x, float y, float touchX, float touchY) {
        return icon != null && Math.abs(touchX - x) <= icon.getWidth() / 2f
                && Math.abs(touchY - y) <= icon.getHeight() / 2f;
    }

    /** A bitmap placed by its center, scale and rotation in degrees. */
    private static class Sticker {
        final Bitmap bitmap;
        float x;
        float y;
        float scale = 1f;
        float rotation = 0f;

        Sticker(Bitmap bitmap, float x, float y) {
            this.bitmap = bitmap;
            this.x = x;
            this.y = y;
        }

        Matrix matrix() {
            Matrix matrix = new Matrix();
            // The order matters. The bitmap is first centered on the origin, so scaling and
            // rotation happen about its middle, and only then moved to (x, y). Example: a 100x100
            // bitmap at scale 2 and rotation 0 with center (200, 200) covers 100 to 300 on both
            // axes.
            matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            matrix.postScale(scale, scale);
            matrix.postRotate(rotation);
            matrix.postTranslate(x, y);
            return matrix;
        }

        /** The corners top left, top right, bottom right and bottom left, as x, y pairs. */
        float[] corners() {
            float[] corners = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
            // Mapping the bitmap's own corners through matrix() gives their screen positions,
            // rotated with the sticker.
            matrix().mapPoints(corners);
            return corners;
        }

        /**
         * Maps the touch back into bitmap coordinates with the inverse matrix, so the test is
         * exact for a turned or scaled sticker.
         */
        boolean contains(float touchX, float touchY) {
            Matrix inverse = new Matrix();
            matrix().invert(inverse);
            float[] point = {touchX, touchY};
            inverse.mapPoints(point);
            return point[0] >= 0 && point[0] <= bitmap.getWidth() && point[1] >= 0 && point[1] <= bitmap.getHeight();
        }

        float distanceTo(float pointX, float pointY) {
            return (float) Math.hypot(pointX - x, pointY - y);
        }

        float angleTo(float pointX, float pointY) {
            // atan2 takes y first. With y pointing down, growing angles run clockwise, the same
            // way postRotate turns.
            return (float) Math.toDegrees(Math.atan2(pointY - y, pointX - x));
        }
    }
}
