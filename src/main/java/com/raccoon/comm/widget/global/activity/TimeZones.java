package com.raccoon.comm.widget.global.activity;

public final class TimeZones {
    public static class ZoneItem {
        public final String zoneId, label;

        public ZoneItem(String zoneId, String label) {
            this.zoneId = zoneId;
            this.label = label;
        }
    }
}
