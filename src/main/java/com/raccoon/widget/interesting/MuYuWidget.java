package com.raccoon.widget.interesting;

import com.raccoon.comm.widget.sdk.SDKWidget;
import com.raccoon.comm.widget.sdk.WidgetInfo;

/** The wooden fish widget. */
public class MuYuWidget extends SDKWidget {

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(2, "电子木鱼", 2, 2, true, 21);
    }
}
