package com.raccoon.comm.widget.global.activity;

import java.util.ArrayList;

public final class TimeZoneList {
    public final ArrayList<TimeZoneItem> items = new ArrayList<>();

    public static final class TimeZoneItem extends TimeZones.ZoneItem {
        public TimeZoneItem(String zoneId, String label) { super(zoneId, label); }
    }
}
