package unnamed;

public class WidgetContext extends RVContext {
    public final DesignResource res;

    public WidgetContext(DesignResource res, int layoutId) {
        super(res.context, layoutId);
        this.res = res;
    }
}
