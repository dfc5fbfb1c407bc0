/*
 * Clips a frame's children to the alpha of a mask drawable. Drawing happens in an offscreen layer:
 * the children go in first, then the mask bitmap is drawn over them with DST_IN, so only the
 * children's pixels under opaque mask pixels remain. The mask bitmap is cached. It is rebuilt when
 * the mask changes or when the layout's size differs from the cached bitmap's.
 */
package com.belvalor.threedphotocollagemaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children show only where its mask, stretched over the layout, is opaque.
 */
public class MaskFrameLayout extends FrameLayout {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Drawable mDrawableMask;
    private Bitmap maskBitmap;

    public MaskFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps the destination, here the children, scaled by the mask's alpha, and ignores
        // the mask's colour.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setmDrawableMask(Drawable drawableMask) {
        mDrawableMask = drawableMask;
        // Dropping the cached bitmap makes getMaskBitmap redraw the new mask on its next call.
        maskBitmap = null;
        invalidate();
    }

    /**
     * The mask drawn at the layout's current size, so that a pixel of it lies under the same
     * point of the layout.
     */
    public Bitmap getMaskBitmap() {
        // Both sizes are clamped to at least 1, because Bitmap.createBitmap rejects a zero width
        // or height, and the layout has zero size before its first layout pass.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        if (maskBitmap == null || maskBitmap.getWidth() != width || maskBitmap.getHeight() != height) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // With no mask the bitmap stays fully transparent.
            if (mDrawableMask != null) {
                mDrawableMask.setBounds(0, 0, width, height);
                mDrawableMask.draw(new Canvas(maskBitmap));
            }
        }
        return maskBitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mDrawableMask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer confines the DST_IN blend to this view's own drawing, so whatever lies beneath
        // the layout is not cleared by it.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(getMaskBitmap(), 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }
}
