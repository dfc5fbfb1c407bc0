/*
 * For the first maxPointers pointers of each touch event, keeps the position now and the position
 * at the previous event. The slots are indexed by pointer index, not by pointer id. Callers feed
 * every event to update, then read how one pointer moved, or the vector between two pointers now
 * and before, which is what drag, pinch and twist gestures need.
 */
package com.belvalor.threedphotocollagemaker;

import android.view.MotionEvent;

/**
 * Records the current and the previous position of up to maxPointers pointers of a gesture.
 */
public class PointerTracker {
    /**
     * Pointers beyond this count are ignored. The arrays hold fixed Vector2D objects that update
     * overwrites in place.
     */
    private final int maxPointers;
    private final Vector2D[] points;
    private final Vector2D[] previousPoints;
    /**
     * -1 marks a slot that has not yet seen a pointer, so the first move there cannot match an id.
     */
    private final int[] pointerIds;
    private int pointerCount;

    public PointerTracker(int maxPointers) {
        this.maxPointers = maxPointers;
        points = new Vector2D[maxPointers];
        previousPoints = new Vector2D[maxPointers];
        pointerIds = new int[maxPointers];
        for (int i = 0; i < maxPointers; i++) {
            points[i] = new Vector2D();
            previousPoints[i] = new Vector2D();
            pointerIds[i] = -1;
        }
    }

    /**
     * Only a move moves a pointer: on any other action, and for a pointer that now stands at
     * another index, the previous position is the current one.
     */
    public void update(MotionEvent event) {
        boolean moved = event.getActionMasked() == MotionEvent.ACTION_MOVE;
        // Slots at or beyond pointerCount keep stale values, so only indexes below
        // getPointerCount() are meaningful.
        pointerCount = Math.min(event.getPointerCount(), maxPointers);
        for (int i = 0; i < pointerCount; i++) {
            int id = event.getPointerId(i);
            float x = event.getX(i);
            float y = event.getY(i);
            // Example: a finger at index 0 moving from (40, 60) to (50, 60) gives a delta of (10,
            // 0). If that index now holds another finger's id, the delta is (0, 0) rather than a
            // jump between two fingers.
            if (moved && pointerIds[i] == id) {
                previousPoints[i].set(points[i].getX(), points[i].getY());
            } else {
                previousPoints[i].set(x, y);
            }
            points[i].set(x, y);
            pointerIds[i] = id;
        }
    }

    public int getPointerCount() {
        return pointerCount;
    }

    public Vector2D getMoveDelta(int index) {
        return difference(previousPoints[index], points[index]);
    }

    /**
     * Points from pointer from to pointer to in the current event. getPreviousVector gives the
     * same for the previous event, so the ratio of their lengths gives a pinch and their angle
     * gives a twist.
     */
    public Vector2D getVector(int from, int to) {
        return difference(points[from], points[to]);
    }

    public Vector2D getPreviousVector(int from, int to) {
        return difference(previousPoints[from], previousPoints[to]);
    }

    /**
     * Returns a new vector, so a caller may change it without touching the tracker.
     */
    private static Vector2D difference(Vector2D from, Vector2D to) {
        return new Vector2D(to.getX() - from.getX(), to.getY() - from.getY());
    }
}
