package com.raccoon.comm.widget.global.view;

import unnamed.ScheduledTask;

public class ControlSeekbar$2 extends ScheduledTask<Integer> {
    final ControlSeekbar seekbar;

    public ControlSeekbar$2(ControlSeekbar seekbar, int progress) {
        super(progress);
        this.seekbar = seekbar;
    }

    @Override
    public void run() { seekbar.deliver(value); }
}
