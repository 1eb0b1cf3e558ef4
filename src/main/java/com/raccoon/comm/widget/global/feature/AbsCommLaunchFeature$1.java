package com.raccoon.comm.widget.global.feature;

public final class AbsCommLaunchFeature$1 {
    public final AbsCommLaunchFeature this$0;

    public AbsCommLaunchFeature$1(AbsCommLaunchFeature feature) { this$0 = feature; }
}
