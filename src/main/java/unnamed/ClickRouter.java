/*
 * A single click listener that picks one of many behaviours by an integer kind and casts its
 * stored target to the type that kind expects. Some kinds forward the click to a static handler on
 * the target's class. Others build an alert dialog or picture bottom sheet here, ask for a media
 * permission, or start an activity for a result. Any unlisted kind treats the target as a holder
 * of two dialogs and swaps them. Kind and target are fixed at construction, so a mismatched pair
 * only fails, with ClassCastException, when the view is clicked.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.BuiltInWebActivity;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureBgPictureMoreBottomsheetBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;
import com.raccoon.comm.widget.global.feature.CommHeadPictureFeature;
import com.raccoon.comm.widget.global.feature.CommLaunchAppFeature;
import com.raccoon.comm.widget.global.feature.CommPickBluetoothFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateInt0Feature;
import com.raccoon.comm.widget.global.feature.CommVideoFeature;
import com.raccoon.widget.interesting.feature.KaoGongTip10Feature;
import com.raccoon.widget.interesting.fragment.HotWordDetailFragment;
import com.raccoon.widget.love.feature.PickUserFeature;
import com.raccoon.widget.mihoyo.feature.MihoyoGameRolesFeature;
import com.raccoon.widget.picture.feature.MIUINewImageFeature;
import com.raccoon.widget.pr.site.logo.feature.LeftTextContentFeature;
import com.raccoon.widget.pr.site.logo.feature.RightTextContentFeature;
import com.raccoon.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;
import com.raccoon.widget.weather.activity.WeatherCityActivity;
import com.raccoon.widget.weather.feature.DwServerFeature;
import com.xxxlin.core.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 18 have their own cases, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the kind's branch casts to; nothing checks this until a
     * click happens.
     */
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The handler is called with both arguments null, so it has to accept nulls.
            case 0:
                ((ActionHandler) target).handle(null, null);
                break;
            case 1:
            {
                AppUsageStatsTextFormatFeature self = (AppUsageStatsTextFormatFeature) target;
                Context ctx = self.getContext();

                // The dialog's title and message are set through the builder's params object
                // rather than through setter calls.
                DialogBuilder builder = new DialogBuilder(ctx);
                AlertController.AlertParams p = builder.params;

                p.title = "设置显示规则";
                p.message = "表达式：已使用：%s\n效  果：已使用：8分钟";

                // The listener keeps a reference to the feature, so the rule the user enters can
                // be applied back to that feature.
                builder.setFormatRuleListener(new FormatRuleListener(self));

                builder.setPositiveButton("确定", null);
                // The neutral label is written straight into params, and this branch gives the
                // neutral button no click listener.
                p.neutralButtonText = "插入%s";
                builder.setNegativeButton("重置", null);
                builder.show();
                break;
            }
            case 2:
                BgRunActivity.handleClick((BgRunActivity) target, view);
                break;
            case 3:
                ((BuiltInWebActivity) target).finishAndRemoveTask();
                break;
            case 4:
            {
                CommBgPictureFeature self = (CommBgPictureFeature) target;
                // Read before the sheet exists; it is zero if the fragment root has not been laid
                // out yet, and it feeds both the content height and the peek height below.
                int bh = self.getSuperFragment().rootView.getHeight();
                Context ctx = self.getContext();
                boolean builtInPics = self.useBuiltInPics;

                PictureBottomSheet dialog = new PictureBottomSheet(ctx, R.style.BottomSheetDialogTheme);

                // This set is static and shared by every sheet, so it is cleared first to drop an
                // earlier sheet's state. When built-in pictures are on, it is refilled with
                // fourteen asset paths.
                HashSet<String> v = PictureBottomSheet.selectedPics;
                v.clear();
                if (builtInPics) {
                    v.add("pic/blob-scatter-haikei-1.png");
                    v.add("pic/blob-scatter-haikei-2.png");
                    v.add("pic/blob-scatter-haikei-3.png");
                    v.add("pic/emoji-bg-1.png");
                    v.add("pic/emoji-bg-2.png");
                    v.add("pic/emoji-bg-3.png");
                    v.add("pic/layered-waves-haikei-1.png");
                    v.add("pic/layered-waves-haikei-2.png");
                    v.add("pic/layered-waves-haikei-3.png");
                    v.add("pic/stacked-steps-haikei-1.png");
                    v.add("pic/stacked-steps-haikei-2.png");
                    v.add("pic/blurry_gradient_haikei_1.png");
                    v.add("pic/blurry_gradient_haikei_2.png");
                    v.add("pic/blurry_gradient_haikei_3.png");
                }

                CommViewFeatureBgPictureMoreBottomsheetBinding vb = CommViewFeatureBgPictureMoreBottomsheetBinding.inflate(LayoutInflater.from(ctx));
                // Kind 5 with the sheet lets the close button act on this particular dialog.
                vb.close.setOnClickListener(new ViewClickDispatcher(5, dialog));

                PictureGridAdapter adapter = new PictureGridAdapter(dialog, ctx, ctx);
                // Grid item clicks go to a kind-4 handler that also holds the sheet.
                adapter.setOnBaseItemClickListener(new LoginVerifyHandler(4, dialog));

                float itemWidth = ThemeUtils.dpToPx(ctx, 110.0F);
                float marginWidth = ThemeUtils.dpToPx(ctx, 40.0F);

                int swd = ctx.getResources()
                        .getDisplayMetrics().widthPixels;

                // Integer truncation floors the result. With itemWidth 330 and marginWidth 120 on
                // a 1080-pixel screen, (1080 - 120) / 330 = 2.9 becomes 2. On a 2400-pixel screen
                // the same widths give 6.9, which becomes 6.
                int columnCount = (int) ((swd - marginWidth) / itemWidth);
                // Keeps at least three columns, so the 2 from a narrow screen becomes 3.
                columnCount = Math.max(columnCount, 3);

                vb.recyclerView.setLayoutManager(new GridLayoutManager(ctx, columnCount));
                vb.recyclerView.setAdapter(adapter);
                try {
                    // Asset listing returns bare file names, so each one gets the "pic/" prefix to
                    // form a path the adapter can open. If listing throws, the trace is printed
                    // and initList is never called.
                    String[] arrays = ctx.getAssets().list("pic");
                    List<String> list = new ArrayList<>(arrays.length);

                    for (String item : arrays) {
                        list.add("pic/" + item);
                    }

                    adapter.initList(list);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // With a known height, the content spans the full screen width and the root's
                // height; with zero, the sheet uses the view's own sizing.
                if (bh > 0) {
                    int sw = ctx.getResources().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(sw, bh);
                    dialog.setContentView(vb.getRoot(), lp);
                } else {
                    dialog.setContentView(vb.getRoot());
                }

                // A kind-2 listener holding the feature receives what the user picks in the sheet.
                dialog.listener = new FeatureClickListener(2, self);
                // Set after the content is attached, so the sheet first opens as tall as the
                // fragment root.
                dialog.getBehavior().setPeekHeight(bh);
                dialog.show();
                break;
            }
            case 5:
            {
                CommHeadPictureFeature self = (CommHeadPictureFeature) target;
                // The kind-4 callback holds the feature and is handed to the image permission
                // request.
                self.requestReadMediaImagesPermissions(new ImagePermissionCallback(4, self));
                break;
            }
            case 6:
            {
                CommLaunchAppFeature self = (CommLaunchAppFeature) target;
                Context ctx = self.getContext();
                Intent intent = new Intent(ctx, AppListActivity.class);
                // Kind 1 with the feature tells the dispatcher how to handle the chosen app when
                // the list activity returns.
                self.getSuperFragment().startActivityForResult(intent, new FeatureResultDispatcher(self, 1));
                break;
            }
            case 7:
            {
                CommPickBluetoothFeature self = (CommPickBluetoothFeature) target;
                // Without Bluetooth access, the user only sees a toast and no picking starts.
                if (!CommPickBluetoothFeature.hasBluetoothAccess(self.getContext())) {
                    ToastUtils.show(R.string.no_bluetooth_access);
                } else {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // The default adapter is null on devices without Bluetooth, so a missing
                    // adapter and a switched-off one lead to the same prompt to turn it on.
                    if (adapter == null || !adapter.isEnabled()) {
                        Context ctx = self.getContext();

                        CommAlertDialog dialog = new CommAlertDialog(ctx, false);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setMessage(R.string.disable_bluetooth_no_pick_tip);
                        dialog.setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(14));
                        dialog.setSecondlyBtn(R.string.go_to_open, new OpenBluetoothClickListener(2, self));
                        dialog.show();
                    } else {
                        // Picking starts only when access is granted and an adapter exists and is
                        // enabled.
                        self.startPick();
                    }
                }
                break;
            }
            case 8:
            {
                CommTemplateInt0Feature self = (CommTemplateInt0Feature) target;
                Context ctx = self.getContext();

                CommAlertDialog dialog = new CommAlertDialog(ctx, true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(self.hint);
                // Concatenating with an empty string turns the int into text; passing an int to
                // setText would treat it as a string resource id.
                dialog.getEditText().setText("" + CommTemplateInt0Feature.getValue(self.getStyle(), self.key));
                dialog.setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(15));
                // The done listener gets the dialog as well as the feature so it can read the
                // typed value back.
                dialog.setSecondlyBtn(R.string.done, new ActionClickListener2(6, self, dialog));
                dialog.show();
                // The numeric input type and the keyboard are applied only after show has been
                // called.
                dialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                ThemeUtils.showSoftInput(dialog.getEditText());
                break;
            }
            case 9:
            {
                CommVideoFeature self = (CommVideoFeature) target;
                // A kind-2 callback holding the feature is passed to the video permission request.
                self.requestReadMediaVideoPermissions(new VideoPermissionCallback(2, self));
                break;
            }
            case 10:
                DarkSettingActivity.handleClick((DarkSettingActivity) target, view);
                break;
            case 11:
            {
                DwServerFeature self = (DwServerFeature) target;
                Context ctx = self.getContext();
                Intent intent = new Intent(ctx, WeatherCityActivity.class);
                // The callback is built with the feature and the number 1 and receives the
                // activity's result.
                self.getSuperFragment().startActivityForResult(intent, new WeatherCityResultCallback(self, 1));
                break;
            }
            // Like kinds 2 and 10, kinds 12 to 18 pass the target and the clicked view to a static
            // method on the target's class.
            case 12:
                HotWordDetailFragment.handleClick((HotWordDetailFragment) target, view);
                break;
            case 13:
                KaoGongTip10Feature.handleClick((KaoGongTip10Feature) target, view);
                break;
            case 14:
                LeftTextContentFeature.handleClick((LeftTextContentFeature) target, view);
                break;
            case 15:
                MIUINewImageFeature.onImageClick((MIUINewImageFeature) target, view);
                break;
            case 16:
                MihoyoGameRolesFeature.handleClick((MihoyoGameRolesFeature) target, view);
                break;
            case 17:
                PickUserFeature.handleClick((PickUserFeature) target, view);
                break;
            case 18:
                RightTextContentFeature.handleClick((RightTextContentFeature) target, view);
                break;
            // Dismisses the current dialog before showing the pending one, so the first is closed
            // before the second appears.
            default: {
                DialogHolder self = (DialogHolder) target;
                self.dialog.dismiss();
                self.pendingDialog.show();
                break;
            }
        }
    }
}
