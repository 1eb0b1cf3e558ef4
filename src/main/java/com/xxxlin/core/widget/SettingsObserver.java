/*
 * ContentObserver bound to one FixTextClock; each change notification refreshes that clock,
 * delivered through the Handler given to the constructor.
 */
package com.xxxlin.core.widget;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final FixTextClock clock;

    public SettingsObserver(FixTextClock clock, Handler handler) {
        super(handler);
        this.clock = clock;
    }

    public void onChange(boolean selfChange) { clock.refresh(); }
}
