package unnamed;

public interface WidgetLayoutNode {
    Context2 getHost();
}
