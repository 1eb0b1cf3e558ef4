package unnamed;

import androidx.palette.graphics.Target;

public final class SwatchTargets {
    public static final Target FIRST = Target.VIBRANT;
    public static final Target SECOND = Target.LIGHT_VIBRANT;
    public static final Target THIRD = Target.DARK_VIBRANT;
    public static final Target FOURTH = Target.MUTED;
    public static final Target FIFTH = Target.LIGHT_MUTED;
    public static final Target SIXTH = Target.DARK_MUTED;
}
