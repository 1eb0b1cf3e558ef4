package unnamed;

public final class BubbleStyle {
    public boolean enabled;
    public int overlayColor;
    public float maxOffset;
}
