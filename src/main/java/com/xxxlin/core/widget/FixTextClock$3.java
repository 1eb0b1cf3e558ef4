package com.xxxlin.core.widget;

import android.database.ContentObserver;
import android.os.Handler;

public final class FixTextClock$3 extends ContentObserver {
    public final FixTextClock this$0;

    public FixTextClock$3(FixTextClock clock, Handler handler) {
        super(handler);
        this$0 = clock;
    }

    public void onChange(boolean selfChange) { this$0.refresh(); }
}
