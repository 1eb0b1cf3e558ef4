/*
 * Text widget whose settings feed onCreateRemoteViews. The settings are a main text edited through
 * QuickEditContentDialog, up to four optional extra lines each with its own color, a layout
 * choice, a font size and a line limit. Rendering appends the non-empty extra lines to the main
 * text with colored spans. It then hands the result to FeatureViews.textWidget and sets the size
 * and max lines on its text view.
 */
package com.raccoon.widget.text;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.*;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.text.dialog.QuickEditContentDialog;
import java.util.*;
import unnamed.*;

public class TextWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() { return new WidgetInfo(23, "文字", 4, 1, false, 21); }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        // The first, anonymous feature only opens the content editor. The template features store
        // their values under the keys that onCreateRemoteViews reads.
        return Arrays.asList(new BaseFeature() {
            @Override
            protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
                return FeatureViews.row(getContext(), "文字内容", "编辑", v -> new QuickEditContentDialog(this).show(getContext()));
            }
        }, new CommTemplateString0Feature("标题", ""), new CommTemplateString2Feature("副标题", ""),
                new CommTemplateString3Feature("备注", ""), new CommTemplateTextAndDate2Feature("日期文字", "请输入", ""),
                new CommTemplateFloat1Feature("字号", 14f), new CommTemplateInt0Feature("行数", "1-10", 1, true, 1, 10),
                new CommTemplateColor0Feature("颜色一"), new CommTemplateColor1Feature("颜色二"),
                new CommTemplateColor2Feature("颜色三"), new CommTemplateColor3Feature("颜色四"),
                new AbsDropdownSelectorFeature("int_1", "样式", new String[]{"一", "二"}, 0) {});
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        FontColorInfo style = res.style;
        SpannableStringBuilder text = new SpannableStringBuilder((String) style.get("点击编辑文字", String.class, "text_content"));
        String[] keys = {"string_0", "string_2", "string_3", "template_t_a_d_text_2"};
        // The second style option (value 1) puts extra lines on the same row separated by two
        // spaces; otherwise each extra line starts a new line.
        String gap = style.get(0, Integer.class, "int_1").equals(1) ? "  " : "\n";
        int color = AppUtils.withAlpha(style, 0xFF000000);
        for (int i = 0; i < keys.length; i++) {
            // Keys that are missing, not strings or empty add nothing, not even a separator.
            if (style.get(keys[i]) instanceof String line && !line.isEmpty()) {
                // Colors follow the array index, not the number in the key: "string_3" at index 2
                // uses template_color_2. Example: with string_0 "A" and string_3 "B" on the
                // default style, the result is the main text, then "\nA\nB".
                text.append(gap).append(line, new ForegroundColorSpan(FeatureUtils.getColor(style, "template_color_" + i, "template_color_alpha_" + i, color)), 0);
            }
        }
        RemoteViews views = FeatureViews.textWidget(res, text, null);
        // Size is in sp, default 14. The line limit defaults to 1, so with newline separators only
        // the main text shows until the limit is raised (range 1-10).
        views.setTextViewTextSize(R.id.rv_default_text, android.util.TypedValue.COMPLEX_UNIT_SP, (Float) style.get(14f, Float.class, "float_1"));
        views.setInt(R.id.rv_default_text, "setMaxLines", (Integer) style.get(1, Integer.class, "int_0"));
        return views;
    }
}
