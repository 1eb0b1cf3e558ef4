/*
 * Bundles the context, widget serial id, style, app-widget id and preview flag used when rendering
 * a widget design.
 */
package unnamed;

import android.content.Context;
import com.raccoon.comm.widget.sdk.WidgetInfo;

public final class DesignResource {
    public final Context context;
    public final String widgetSerialId;
    /**
     * The only non-final field, so the style can be replaced after construction.
     */
    public FontColorInfo style;
    public final int appWidgetId;
    public final boolean preview;

    public DesignResource(Context context, String widgetSerialId, WidgetInfo widgetInfo, FontColorInfo style,
                          int appWidgetId, boolean preview) {
        this.context = context;
        this.widgetSerialId = widgetSerialId;
        this.style = style;
        this.appWidgetId = appWidgetId;
        this.preview = preview;
    }
}
