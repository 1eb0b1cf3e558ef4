package unnamed;

public final class CardMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float calculateVerticalPadding(float shadow, float radius, boolean corners) {
        return calculateHorizontalPadding(shadow * 1.5f, radius, corners);
    }

    public static float calculateHorizontalPadding(float shadow, float radius, boolean corners) {
        return (float) (corners ? shadow + (1 - COS_45) * radius : shadow);
    }
}
