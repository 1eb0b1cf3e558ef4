/*
 * Serves many listener interfaces with one class whose target object receives each event. For
 * colour changes, app picks, dialog confirms and item clicks, the integer kind picks which screen
 * or feature handles the event, and target is cast to match. The countdown formatter, hex colour
 * callback and URL callback ignore kind and always expect one fixed target type.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.MultipleAppActivity;
import com.raccoon.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.raccoon.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.comm.widget.global.dialog.ActivityHolder;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommTemplateColor1Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor2Feature;
import com.raccoon.comm.widget.global.view.ColorListPickerView;
import com.raccoon.widget.interesting.feature.MuYuColorFeature;
import com.raccoon.widget.interesting.fragment.HotWordManageFragment;
import com.raccoon.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.raccoon.widget.mihoyo.activity.MihoyoWebActivity;
import com.raccoon.widget.sentence.activity.LyricsActivity;
import com.raccoon.widget.sentence.activity.LyricsCreateActivity;
import com.raccoon.widget.text.dialog.QuickEditContentDialog;

import java.util.HashMap;
import java.util.Locale;

import net.margaritov.preference.colorpicker.ColorPickerView;

public final class MultiTargetListener implements Action, MapFunction, ColorPickerView.OnColorChangedListener,
        ColorListPickerView.OnColorSelectListener, Picker.PickerListener, CommAlertDialog.OnClickListener,
        ItemClickListener, ColorPickerDialog.HexColorListener {

    /**
     * Read by onColorChanged, onAppSelected, onClick and onItemClick; in each of them, kinds
     * without their own case go to that method's default branch.
     */
    public final int kind;
    public final Object target;

    public MultiTargetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Formats a countdown tick, for example 59, into the target controller's localized countdown
     * text.
     */
    @Override
    public Object apply(Object value) {
        return String.format(Locale.getDefault(),
                ((CountdownController) target).getContext().getString(R.string.verify_code_countdown_1_format), (Long) value);
    }

    @Override
    public void onHexColorChanged(int color) {
        ColorPickerDialog picker = (ColorPickerDialog) target;
        // Logs at least six hex digits; a colour that carries an alpha byte, such as 0xff112233,
        // logs as ff112233.
        AppLogger.log(String.format("%06x", color));
        CommDialogColorPickerBinding binding = picker.binding;
        // Forces alpha to 255 for the preview, so 0x00112233 is shown as 0xff112233.
        binding.colorShowView.setBackgroundColor(0xff000000 | color);
        binding.colorCodeEt.setText(ColorPickerDialog.toHexText(color));
    }

    @Override
    public void onColorChanged(int color) {
        switch (kind) {
            // Kind 3 saves the colour into template_color_1 and its alpha into
            // template_color_alpha_1.
            case 3: {
                CommTemplateColor1Feature feature = (CommTemplateColor1Feature) target;
                // A fully transparent color is stored with alpha 0, any other color as opaque
                if (Color.alpha(color) == 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    FeatureUtils.putColor(color, map, "template_color_1", 0, "template_color_alpha_1");
                    feature.notifyStyle(map);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    FeatureUtils.putColor(color, map, "template_color_1", 255, "template_color_alpha_1");
                    feature.notifyStyle(map);
                }
                break;
            }
            case 4:
                ((CommTemplateColor2Feature) target).applyColor(color);
                break;

            // All kinds other than 3 and 4 treat the target as the MuYu colour feature.
            default:
                MuYuColorFeature.applyColorValue((MuYuColorFeature) target, color);
        }
    }

    @Override
    public void onAppSelected(int position, String label) {
        // Kind 0 sends the pick to the single-app list; every other kind sends it to the
        // multiple-app screen. The label argument is not used.
        switch (kind) {
            case 0:
                AppListActivity.onAppPicked((AppListActivity) target, position);
                break;

            default:
                MultipleAppActivity.onAppPicked((MultipleAppActivity) target, position);
        }

    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Kinds 5, 7, 9, 13 and 14 have their own handlers, and every other kind is treated as a
        // search-screen confirm.
        switch (kind) {
            case 5:
                DiscoverFragment.onConfirmClick((DiscoverFragment) target, dialog, view);
                break;

            case 7:
                HotWordManageFragment.onConfirmClick((HotWordManageFragment) target, dialog, view);
                break;

            case 9:
                LyricsCreateActivity.onConfirmClick((LyricsCreateActivity) target, dialog, view);
                break;

            case 13:
                QuickEditContentDialog.onConfirmClick((QuickEditContentDialog) target, dialog, view);
                break;

            // Kind 14 closes the dialog before finishing the target's activity and removing its
            // task.
            case 14: {
                ActivityHolder holder = (ActivityHolder) target;
                dialog.dismiss();
                holder.activity.finishAndRemoveTask();
                break;
            }

            default:
                SearchActivity.onConfirmClick((SearchActivity) target, dialog, view);
        }

    }

    @Override
    public void onItemClick(Object item, View view, int position) {
        // Kind 6 treats the item as a game role; any other kind treats it as a sentence category.
        switch (kind) {
            case 6:
                GenshinChooseGameRoleActivity.onItemClick((GenshinChooseGameRoleActivity) target, view, (GameRoleList.Role) item, position);
                break;
            default:
                LyricsActivity.onItemClick((LyricsActivity) target, view, (SentenceCategoryDto) item, position);
        }
    }

    /**
     * Ignores kind: the target must be the web screen and the item a URL string.
     */
    @Override
    public void onUrlSelected(Object item) {
        MihoyoWebActivity.openUrl((MihoyoWebActivity) target, (String) item);
    }
}
