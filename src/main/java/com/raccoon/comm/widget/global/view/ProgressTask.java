/*
 * ScheduledTask that carries a progress value and, when run, passes it to its ControlSeekbar's
 * deliver, which clears pendingTask and notifies that bar's listener.
 */
package com.raccoon.comm.widget.global.view;

import unnamed.ScheduledTask;

public class ProgressTask extends ScheduledTask<Integer> {
    final ControlSeekbar seekbar;

    public ProgressTask(ControlSeekbar seekbar, int progress) {
        super(progress);
        this.seekbar = seekbar;
    }

    @Override
    public void run() { seekbar.deliver(value); }
}
