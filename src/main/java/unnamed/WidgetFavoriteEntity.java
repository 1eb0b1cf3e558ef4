package unnamed;

/** A row of widget_favorite: a favourite widget (widgetId names its kind) and its serial id. */
public final class WidgetFavoriteEntity {
    public String widgetSerialId;
    public long createTime;
    public long updateTime;
    public int widgetId;
}
