package unnamed;

public interface CardDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);
}
