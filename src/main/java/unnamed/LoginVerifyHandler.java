/*
 * Acts as one shared callback object for several unrelated screens: the constructor stores a
 * `kind` number and an `owner`, and each interface method casts `owner` to the type it expects.
 * Some methods branch on `kind` and others ignore it, so a caller must pass an owner that matches
 * both the kind and the interface through which the object will be invoked, or the cast fails.
 * `apply` checks a login result and `accept` handles the reply to a verify-code request. On
 * success `accept` starts a per-second countdown whose ticks are turned into remaining seconds by
 * `QuadrantActionHandler` kind 3 and stored in the shared `CountdownController`.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.google.gson.Gson;
import com.raccoon.comm.widget.global.app.bean.LoginResp;
import com.raccoon.comm.widget.global.app.bean.SendVerifyCodeResp;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.CommBgPictureFeature;
import com.raccoon.comm.widget.global.feature.CommFontColorFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor2Feature;
import com.raccoon.comm.widget.global.view.ColorListPickerView;
import com.raccoon.comm.widget.sdk.WidgetData;
import com.raccoon.widget.interesting.feature.MuYuColorFeature;
import com.raccoon.widget.picture.feature.NewImageFeature;
import com.raccoon.widget.sentence.activity.LyricsActivity;
import com.raccoon.widget.target.db.entities.TargetItem;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoginVerifyHandler implements GroupListAdapter.ClickListener, io.reactivex.rxjava3.functions.BiConsumer<SendVerifyCodeResp, Throwable>, Selector, Picker.PickerListener, ColorListPickerView.ColorSelectListener, MapFunction, CommAlertDialog.OnClickListener, ItemClickListener, Mapper {
    /**
     * Chooses the branch in the methods that switch on it; any value not listed in a switch falls
     * to that switch's default branch and its cast.
     */
    public final int kind;
    /**
     * Target of every callback; its runtime type must match what the invoked method and `kind`
     * cast it to.
     */
    public final Object owner;

    @Override
    public void onClick(CommAlertDialog commAlertDialog, View v) {
        // Kind 7 confirms in the lyrics screen; every other kind is routed to the image feature.
        switch (this.kind) {
            case 7:
                LyricsActivity.onConfirmClick((LyricsActivity) this.owner, commAlertDialog, v);
                return;
            default:
                NewImageFeature.onConfirmClick((NewImageFeature) this.owner, commAlertDialog, v);
                return;
        }
    }

    @Override
    public Object apply(Object result) throws Exception {
        Context context = (Context) this.owner;
        LoginResult loginResult = (LoginResult) result;
        // Blocks the calling thread for half a second, so this mapper must not run on the main
        // thread.
        SystemClock.sleep(500L);
        ResponseBody errorBody = loginResult.body;
        Response response = loginResult.response;
        // OkHttp response bodies can be read only once, so `string()` consumes the body here.
        if (errorBody != null) {
            AppLogger.log("登录异常:" + errorBody.string());
            throw new Exception(context.getString(R.string.login_fail));
        }
        LoginResp loginResp = (LoginResp) loginResult.loginResp;
        if (loginResp == null) {
            AppLogger.log("登录异常:" + response.message());
            throw new Exception("登录异常:" + response.message());
        } else if (loginResp.getCode() == 2) {
            AppLogger.log("登录异常:" + loginResp.getCode() + " - " + loginResp.getMsg());
            throw new Exception(context.getString(R.string.verify_code_error_msg_2_format));
        } else if (loginResp.getCode() == 3) {
            AppLogger.log("登录异常:" + loginResp.getCode() + " - " + loginResp.getMsg());
            throw new Exception(context.getString(R.string.verify_code_error_msg_3_format));
        } else if (loginResp.getCode() != 0) {
            AppLogger.log("登录异常:" + loginResp.getCode() + " - " + loginResp.getMsg());
            throw new Exception(loginResp.getMsg());
        } else {
            return loginResp;
        }
    }

    public LoginVerifyHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onColorSelected(int color) {
        // Kind 3 sets the font colour and kind 5 stores template colour 2; all other kinds go to
        // the wooden-fish colour feature.
        switch (this.kind) {
            case 3:
                ((CommFontColorFeature) this.owner).setFontColor(color);
                return;
            case 5:
                CommTemplateColor2Feature commTemplateColor2Feature = (CommTemplateColor2Feature) this.owner;
                // A fully transparent colour is stored with alpha 0 and any other colour with
                // alpha 255. For example, 0x80FF0000 has alpha 128, so it takes the 255 branch.
                if (Color.alpha(color) == 0) {
                    HashMap<String, Object> params = new HashMap<>();
                    FeatureUtils.putColor(color, params, "template_color_2", 0, "template_color_alpha_2");
                    commTemplateColor2Feature.notifyStyle(params);
                    return;
                }
                HashMap<String, Object> params2 = new HashMap<>();
                FeatureUtils.putColor(color, params2, "template_color_2", 255, "template_color_alpha_2");
                commTemplateColor2Feature.notifyStyle(params2);
                return;
            default:
                MuYuColorFeature.applyColor((MuYuColorFeature) this.owner, color);
                return;
        }
    }

    @Override
    public void accept(SendVerifyCodeResp sendVerifyCodeResp, Throwable e) {
        CountdownController countdownController = (CountdownController) this.owner;
        if (sendVerifyCodeResp == null) {
            ToastUtils.show(e.toString());
            return;
        }
        ToastUtils.show(sendVerifyCodeResp.getMsg());
        if (sendVerifyCodeResp.getCode() == 0) {
            countdownController.sendInterval = sendVerifyCodeResp.getData().getSendInterval();
            // Ends any countdown still running so two timers never update the same controller.
            if (countdownController.disposable != null) {
                countdownController.disposable.dispose();
            }
            // Ticks once per second until the resend interval has run out
            Observable.interval(0L, 1L, TimeUnit.SECONDS, RxSchedulers.io).take(countdownController.sendInterval + 1).subscribeOn(RxSchedulers.main).map(new QuadrantActionHandler(3, countdownController)).map(new MultiTargetListener(1, countdownController)).observeOn(RxSchedulers.get()).subscribe(new CountdownSubscriber(countdownController));
        }
    }

    @Override
    public void onChildItemSelected(int groupPosition, int childPosition) {
        // Finds the chosen child through the owner's group list and asks for confirmation. The
        // test and done buttons each get the handler and the child item.
        ActionHandler actionHandler = (ActionHandler) this.owner;
        ActionHandler.GroupHolder groupHolder = actionHandler.groups.get(groupPosition);
        GroupItem.ChildItem childItem = groupHolder.children.get(childPosition).item;
        CommAlertDialog dialog = new CommAlertDialog(actionHandler.getContext(), false);
        dialog.setCancelable(true).setMessage("选择「" + childItem.name + "」?").setFirstBtn("测试", new TestButtonListener(actionHandler, childItem)).setSecondlyBtn(R.string.done, new DoneButtonListener(actionHandler, childItem));
        dialog.show();
    }

    @Override
    public final void subscribe(Emitter observableEmitter) {
        // Reads the JSON in the "data" extra, stores the parsed item on both the holder and its
        // presenter, then refreshes and completes. A missing or null item throws instead of
        // completing.
        DialogHolder dialogHolder = (DialogHolder) this.owner;
        String targetItemJson = (String) dialogHolder.getExtras().get(null, String.class, "data");
        TargetItem targetItem = new Gson().fromJson(targetItemJson, TargetItem.class);
        dialogHolder.targetItem = targetItem;
        if (targetItem != null) {
            TargetPresenter targetPresenter = dialogHolder.presenter;
            targetPresenter.targetItem = targetItem;
            targetPresenter.refresh();
            observableEmitter.onComplete();
            return;
        }
        throw new RuntimeException("数据传递过程异常，可尝试重新操作！");
    }

    @Override
    public void onItemClick(Object obj, View view, int i) {
        // Kind 2 switches the background picture only when the feature is disabled or permission
        // is granted, and otherwise does nothing.
        switch (this.kind) {
            case 2:
                CommBgPictureFeature commBgPictureFeature = (CommBgPictureFeature) this.owner;
                File file = (File) obj;
                if (!commBgPictureFeature.enabled || FeatureUtils.hasPermission(commBgPictureFeature.getContext())) {
                    commBgPictureFeature.switchPicture(file);
                }
                return;
            default:
                PictureBottomSheet pictureBottomSheet = (PictureBottomSheet) this.owner;
                String str = (String) obj;
                if (pictureBottomSheet.listener != null) {
                    HashSet<String> hashSet = PictureBottomSheet.ALLOWED_ASSETS;
                    // An empty `ALLOWED_ASSETS` lets every asset through. Otherwise the name must
                    // be in the set or permission is required, and nothing happens without a
                    // listener.
                    if ((hashSet.isEmpty() ? true : hashSet.contains(str)) || FeatureUtils.hasPermission(pictureBottomSheet.getContext())) {
                        pictureBottomSheet.listener.onAssetSelected("assets://" + str);
                    }
                }
                return;
        }
    }

    @Override
    public void onAction(Object data) {
        // Every kind is forwarded to the favourites screen's more-options handler.
        MainFavoriteFragment.onWidgetMoreClick((MainFavoriteFragment) this.owner, (WidgetData) data);
    }
}
