/*
 * Renders a text clock whose pattern and time zone come from the widget style. The editor also
 * offers the common background, font, time zone and launch features. The time is formatted once
 * per render, so the display moves on only when the widget is redrawn.
 */
package com.raccoon.widget.clock;

import android.widget.RemoteViews;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.clock.feature.ClockTextFormatFeature;
import com.raccoon.widget.text.FeatureViews;
import java.text.SimpleDateFormat;
import java.util.*;
import unnamed.*;

public class ClockWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(15, "时钟", 2, 1, false, 21); }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new ClockTextFormatFeature(), new CommBgColorFeature(), new CommFontColorFeature(), new CommFontAlphaFeature(),
                new CommTimeZoneFeature(), new CommBgPictureFeature(), new CommLaunchAppFeature(),
                new AbsCommLaunchFeature() { public String getStyleKey() { return "launch"; } });
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        // The pattern defaults to HH:mm when the style has none.
        SimpleDateFormat format = new SimpleDateFormat(ClockTextFormatFeature.getFormat(res.style), Locale.getDefault());
        // An empty string keeps the device's default zone. TimeZone.getTimeZone returns GMT for an
        // id it does not recognise.
        String zone = "" + res.style.getOrDefault(CommTimeZoneFeature.KEY, "");
        if (!zone.isEmpty()) {
            format.setTimeZone(TimeZone.getTimeZone(zone));
        }
        return FeatureViews.textWidget(res, format.format(new Date()), "tick");
    }
}
