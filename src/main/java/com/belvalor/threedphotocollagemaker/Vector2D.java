/*
 * A small mutable pair of floats used for pointer positions and the vectors between them, with
 * length and signed-angle helpers for pinch and twist gestures.
 */
package com.belvalor.threedphotocollagemaker;

/**
 * A 2-D vector of floats.
 */
public class Vector2D {
    private float x;
    private float y;

    /**
     * Starts at (0, 0).
     */
    public Vector2D() {
    }

    public Vector2D(float x, float y) {
        set(x, y);
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Changes this vector in place and leaves other as it is.
     */
    public void add(Vector2D other) {
        x += other.x;
        y += other.y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getLength() {
        return (float) Math.hypot(x, y);
    }

    /**
     * The angle in radians from a to b, between -PI and PI: positive where b lies clockwise of a
     * on screen, where y points down. Subtracting the angle from the current finger vector to the
     * previous one turns an image the way the fingers turned.
     */
    public static float signedAngleBetween(Vector2D a, Vector2D b) {
        double angle = Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x);
        // A difference of two atan2 values can range from -2PI to 2PI, and one wrap brings it into
        // -PI to PI. Example: a at 170 degrees and b at -170 degrees give -340, which wraps to
        // +20, the short way round.
        if (angle > Math.PI) {
            angle -= 2 * Math.PI;
        } else if (angle < -Math.PI) {
            angle += 2 * Math.PI;
        }
        return (float) angle;
    }
}
