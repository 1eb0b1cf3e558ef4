package com.raccoon.widget.interesting.databinding;

import android.view.*;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding {
    private final View rootView;
    public final EditText questionEt;

    private AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding(View rootView) {
        this.rootView = rootView;
        questionEt = rootView.findViewById(R.id.question_et);
    }

    public View getRoot() {
        return rootView;
    }

    public static AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding(
                inflater.inflate(R.layout.appwidget_interesting_view_feature_kao_gong_tip1_add_question_dialog, parent, attachToParent));
    }
}
