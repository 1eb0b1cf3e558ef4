package com.raccoon.comm.widget.global.view;

public final class ControlSeekbar$3 extends ControlSeekbar$2 {
    public ControlSeekbar$3(ControlSeekbar seekbar, int progress) { super(seekbar, progress); }
}
