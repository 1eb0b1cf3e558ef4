/*
 * Computes card shadow padding. When corners is set, the radius adds (1 - cos 45°) of itself, and
 * vertical padding uses 1.5 times the shadow.
 */
package unnamed;

public final class CardMath {
    public static float calculateVerticalPadding(float shadow, float radius, boolean corners) {
        return calculateHorizontalPadding(shadow * 1.5f, radius, corners);
    }

    public static float calculateHorizontalPadding(float shadow, float radius, boolean corners) {
        // With shadow 2, radius 10 and corners set, the result is about 2 + 0.293 × 10 = 4.93.
        return (float) (corners ? shadow + (1 - Math.cos(Math.PI / 4)) * radius : shadow);
    }
}
