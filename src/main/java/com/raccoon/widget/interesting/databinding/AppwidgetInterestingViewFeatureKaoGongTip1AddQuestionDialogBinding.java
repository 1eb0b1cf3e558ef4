/*
 * Inflates the add-question dialog layout without a parent and exposes its root view and the
 * question EditText, which KaoGongTip1Feature reads when the confirm button is pressed.
 */
package com.raccoon.widget.interesting.databinding;

import android.content.Context;
import android.view.*;
import android.widget.EditText;
import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding {
    private final View root;
    public final EditText questionEt;

    public AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding(Context context) {
        root = LayoutInflater.from(context).inflate(R.layout.appwidget_interesting_view_feature_kao_gong_tip1_add_question_dialog, null);
        questionEt = root.findViewById(R.id.question_et);
    }

    public View getRoot() { return root; }
}
