package com.raccoon.widget.todo;

import com.raccoon.comm.widget.sdk.SDKWidget;
import com.raccoon.comm.widget.sdk.WidgetInfo;

/** The todo list widget. */
public class ListTodoWidget extends SDKWidget {

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(1, "待办清单", 4, 2, false, 21);
    }
}
