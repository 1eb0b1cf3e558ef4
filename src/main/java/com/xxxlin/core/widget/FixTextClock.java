/*
 * TextClock that runs two setup tasks when attached, the first only while no settings observer is
 * set, and unregisters that observer when detached. SettingsObserver calls refresh whenever
 * settings change.
 */
package com.xxxlin.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;
import unnamed.*;

public class FixTextClock extends TextClock {
    public SettingsObserver settingsObserver;

    public FixTextClock(Context context, AttributeSet attrs) { super(context, attrs); }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (settingsObserver == null) { new DeferredTask(5, this).run(); }
        new ViewActionRunnable(2, this).run();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (settingsObserver != null) { getContext().getContentResolver().unregisterContentObserver(settingsObserver); }
    }

    public void refresh() {
        // Setting the current formats back makes TextClock re-check which format applies and
        // redraw the time.
        setFormat12Hour(getFormat12Hour());
        setFormat24Hour(getFormat24Hour());
    }
}
