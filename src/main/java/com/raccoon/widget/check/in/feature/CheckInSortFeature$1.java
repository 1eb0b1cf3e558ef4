package com.raccoon.widget.check.in.feature;

import unnamed.ResultConsumer;

public class CheckInSortFeature$1 implements ResultConsumer {
    private final CheckInSortFeature feature;

    public CheckInSortFeature$1(CheckInSortFeature feature) { this.feature = feature; }

    @Override
    public void accept(Object result, Object data) { feature.notifyStyle(); }
}
