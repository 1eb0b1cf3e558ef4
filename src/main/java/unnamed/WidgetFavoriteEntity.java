/*
 * Plain record of a favourited widget: its serial id, widget id, and creation and update times.
 */
package unnamed;

public final class WidgetFavoriteEntity {
    public String widgetSerialId;
    public long createTime;
    public long updateTime;
    public int widgetId;
}
