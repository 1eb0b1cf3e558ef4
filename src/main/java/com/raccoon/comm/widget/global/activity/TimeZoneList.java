/*
 * Holds an ordered list of time zones, each a zone id paired with a display label.
 */
package com.raccoon.comm.widget.global.activity;

import java.util.ArrayList;

public final class TimeZoneList {
    public final ArrayList<TimeZoneItem> items = new ArrayList<>();

    public static final class TimeZoneItem {
        public final String zoneId, label;

        public TimeZoneItem(String zoneId, String label) {
            this.zoneId = zoneId;
            this.label = label;
        }
    }
}
