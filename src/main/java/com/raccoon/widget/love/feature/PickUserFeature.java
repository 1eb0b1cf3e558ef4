/*
 * Settings row whose edit dialog stores two names, separated by a comma, under the style key
 * love_users. handleClick opens the dialog prefilled with the stored value, and onDialogClick only
 * dismisses a dialog.
 */
package com.raccoon.widget.love.feature;

import android.view.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class PickUserFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) { return FeatureViews.row(getContext(), "配对的两人", "设置", new ClickRouter(17, this)); }

    public static void handleClick(PickUserFeature f, View view) {
        FeatureViews.editDialog(f.getContext(), "两个名字，用逗号分开", (String) f.getStyle().get("", String.class, "love_users"), false,
                new DiscoverDialogClickListener(18), (d, v) -> {
                    // Full-width commas become ASCII commas, so either separator works; for
                    // example, A，B becomes A,B.
                    String text = String.valueOf(FeatureViews.input(d)).replace('，', ',');
                    // The value is saved only when splitting gives exactly two parts; otherwise
                    // the dialog stays open. String.split drops trailing empty parts, so A,B,
                    // still counts as two, while A,,B counts as three and A, counts as one.
                    if (text.split(",").length == 2) {
                        d.dismiss();
                        f.notifyStyle("love_users", text);
                    }
                });
    }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
