/*
 * Routes a view click to one of several fixed behaviours, picked by an integer action code, with
 * the object that behaviour needs held as an untyped target. Most branches cast the target and
 * pass it, often with the clicked view, to a static handler. Others act inline: checking a phone
 * login form and sending the login request, dismissing or swapping dialogs, or opening a screen
 * for a result. The action and target are fixed at construction, so each instance always performs
 * the same behaviour.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.dialog.CommDialog;
import com.raccoon.comm.widget.global.feature.AbsDropdownSelectorFeature;
import com.raccoon.widget.express.activity.ExpressSortActivity;
import com.raccoon.widget.express.feature.ExpressSortFeature;
import com.raccoon.widget.interesting.feature.MuYuStyleFeature;
import com.raccoon.widget.interesting.fragment.HotWordEditFragment;
import com.raccoon.widget.mihoyo.feature.RpgGameRolesFeature;
import com.raccoon.widget.picture.feature.NewImageFeature;
import com.raccoon.widget.quick.start.feature.QuickAppLaunchAppFeature;
import com.raccoon.widget.todo.activity.QuadrantTitleEditActivity;
import com.raccoon.widget.weather.feature.SeniverseFeature;
import com.xxxlin.core.activity.BaseActivity;
import com.xxxlin.core.utils.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 14 each have their own case, and any other value falls
     * to the default ClickHandler branch.
     */
    public final int action;
    /**
     * Cast to whatever type the selected branch expects; a target of the wrong type throws
     * ClassCastException when clicked, not at construction.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Shortcut that fixes the action at 3, so a click dismisses the given CommDialog's dialog.
     */
    public ActionClickListener(CommDialog dialog, WidgetActionDispatcher dispatcher) {
        this.action = 3;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                AbsDropdownSelectorFeature.onDropdownClick((AbsDropdownSelectorFeature) this.target, view);
                return;
            case 1:
                BgRunActivity.onBgRunClick((BgRunActivity) this.target, view);
                return;
            case 2:
                CountdownController controller = (CountdownController) this.target;
                String[] inputs = controller.getInputs();
                // Inputs are checked in the order area code, phone number, verify code, and
                // TextUtils.isEmpty counts null as empty. Only the first empty field is reported
                // in a toast, and the click stops there, so no request goes out with a missing
                // field.
                if (TextUtils.isEmpty(inputs[0])) {
                    ToastUtils.show(R.string.please_input_area_code);
                    return;
                } else if (TextUtils.isEmpty(inputs[1])) {
                    ToastUtils.show(R.string.input_phone_number);
                    return;
                } else if (TextUtils.isEmpty(inputs[2])) {
                    ToastUtils.show(R.string.input_verify_code);
                    return;
                } else {
                    LoginPresenter presenter = controller.presenter;
                    // Removes every plus sign, so an area code typed as +44 is sent as 44.
                    String areaCode = inputs[0].replace("+", "");
                    String phone = inputs[1];
                    String code = inputs[2];
                    ApiService apiService = ApiClient.INSTANCE;
                    BaseActivity baseActivity = presenter.activity;
                    // A loading dialog is built for this request and handed to LoginCallback
                    // together with the presenter and the controller.
                    LoadingDialog accountDialog = new LoadingDialog(baseActivity.getContext(), null);
                    // The login call's result is delivered to LoginCallback through
                    // LoginSubscriber.
                    LoginSubscriber.subscribe(baseActivity.getContext(), apiService.login(areaCode, phone, code), new LoginCallback(presenter, accountDialog, controller));
                    return;
                }
            case 3:
                ((CommDialog) this.target).dialog.dismiss();
                return;
            case 4:
                DarkSettingActivity.onModeClick((DarkSettingActivity) this.target, view);
                return;
            case 5:
                ExpressSortFeature feature = (ExpressSortFeature) this.target;
                Intent intent2 = new Intent(feature.getContext(), ExpressSortActivity.class);
                // Passes the widget's system id and serial id along, so the sort screen works on
                // this same widget instance.
                intent2.putExtra("_system_widget_id", feature.getSuperFragment().systemWidgetId);
                intent2.putExtra("_widget_serial_id", feature.getSuperFragment().widgetSerialId);
                // The result returns through FeatureResultCallback with second argument 0; case 10
                // uses 1 for the app list.
                feature.getSuperFragment().startActivityForResult(intent2, new FeatureResultCallback(feature, 0));
                return;
            case 6:
                HotWordEditFragment.onEditClick((HotWordEditFragment) this.target, view);
                return;
            case 7:
                MuYuStyleFeature.onStyleClick((MuYuStyleFeature) this.target, view);
                return;
            case 8:
                NewImageFeature.onImageClick((NewImageFeature) this.target, view);
                return;
            case 9:
                ((QuadrantTitleEditActivity) this.target).getActivity().finishAndRemoveTask();
                return;
            case 10:
                QuickAppLaunchAppFeature feature2 = (QuickAppLaunchAppFeature) this.target;
                Intent intent3 = new Intent(feature2.getContext(), AppListActivity.class);
                // Unlike case 5, no widget ids are attached to the app list intent.
                feature2.getSuperFragment().startActivityForResult(intent3, new FeatureResultCallback(feature2, 1));
                return;
            case 11:
                RpgGameRolesFeature.onRoleClick((RpgGameRolesFeature) this.target, view);
                return;
            case 12:
                SearchActivity.onSearchClick((SearchActivity) this.target, view);
                return;
            case 13:
                SeniverseFeature.onWeatherClick((SeniverseFeature) this.target, view);
                return;
            case 14:
                DialogHolder holder = (DialogHolder) this.target;
                // The pending dialog is shown first, and only then is the current one dismissed.
                holder.pendingDialog.show();
                holder.dialog.dismiss();
                return;
            // Any action outside 0 to 14, negative values included, lands here and needs a
            // ClickHandler target.
            default:
                // The view is always null here, so the handler must accept null.
                ((ClickHandler) this.target).onClick(null);
                return;
        }
    }
}
