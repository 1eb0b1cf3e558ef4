package com.raccoon.widget.time.databinding;

import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTimeListActionDialogBinding {
    private final View rootView;
    public final EditText titleEt;
    public final TextView dateTv;

    private AppwidgetTimeListActionDialogBinding(View rootView) {
        this.rootView = rootView;
        titleEt = rootView.findViewById(R.id.title_et);
        dateTv = rootView.findViewById(R.id.date_tv);
    }

    public View getRoot() {
        return rootView;
    }

    public static AppwidgetTimeListActionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AppwidgetTimeListActionDialogBinding(inflater.inflate(R.layout.appwidget_time_list_action_dialog, parent, attachToParent));
    }
}
