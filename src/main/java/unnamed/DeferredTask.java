/*
 * Runs one of several deferred jobs on target, chosen by the action code, and is meant to be
 * posted to a handler. Most branches forward to a static helper or set a view or field. Action 1,
 * the longest, recreates an activity: below API 28 it goes through ActivityRecreateHelper's
 * reflected fields and methods, with lifecycle callbacks registered around the call, and it falls
 * back to a plain recreate whenever that path is unavailable or fails.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignMiuiActivity;
import com.raccoon.comm.widget.global.extend.PictureSelectorUCropEngine;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.raccoon.widget.picture.feature.ImageFeature;
import com.xxxlin.core.widget.FixTextClock;
import com.xxxlin.core.widget.SettingsObserver;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Method;

public final class DeferredTask implements Runnable {

    public final int action;

    public final Object target;

    public DeferredTask(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                AbsCommPictureFeature.onPosted((AbsCommPictureFeature) target);
                return;
            case 1:
                Activity activity = (Activity) target;
                // An activity that is already finishing is left alone.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreateHelper.mainHandler;
                    Method method = ActivityRecreateHelper.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 on, recreate is called directly with no reflection.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Before Android P, relaunch through the activity thread when the hidden methods are available
                    if ((sdkInt != 26 && sdkInt != 27 || method != null)
                            && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.stopMethodCompat != null)) {
                        // The condition above requires the reflected relaunch method on API 26 and
                        // 27, and one of the two stop methods on every version below 28; otherwise
                        // control drops to the plain recreate at the end.
                        try {
                            Object token = ActivityRecreateHelper.tokenField.get(activity);
                            // A null token or a null activity thread also skips to the plain
                            // recreate.
                            if (token != null) {
                                Object activityThread = ActivityRecreateHelper.activityThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // Registration happens before the relaunch. AttachTokenTask
                                    // and UnregisterCallbacksTask are both posted to the same main
                                    // handler, so attaching runs before unregistering, and the
                                    // finally block queues the unregister even if invoke throws.
                                    ActivityRecreateHelper.LifecycleCallbacks callbacks = new ActivityRecreateHelper.LifecycleCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    handler.post(new AttachTokenTask(callbacks, token));
                                    boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                                    try {
                                        if (needsRelaunch) {
                                            // On API 26 and 27 the reflected relaunch method is
                                            // invoked with the token and fixed null and false
                                            // arguments; other versions below 28 call recreate
                                            // while the callbacks are registered.
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new UnregisterCallbacksTask(application, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // falls back to a plain recreate below
                        }
                    }
                    activity.recreate();
                }
                return;
            case 2:
                CallbackHolder callbackHolder = (CallbackHolder) target;
                try {
                    // An exception from onClosed goes to reportError instead of escaping the
                    // runnable.
                    callbackHolder.handler.onClosed();
                } catch (Exception e) {
                    callbackHolder.reportError(e);
                }
                return;
            case 3:
                CommTemplateHeadPicture0Feature feature = (CommTemplateHeadPicture0Feature) target;
                UCrop.Options options = new UCrop.Options();
                // Requests a square 1:1 crop with free-style cropping off; the result goes to a
                // new file named by FileNames.next() in the feature's picture directory.
                options.withAspectRatio(1.0f, 1.0f);
                options.setFreeStyleCropEnabled(false);
                feature.basePictureSelectorModel().setCropEngine(new PictureSelectorUCropEngine(options)).forResult(new PictureResultCallback(feature.getContext(), 250, new File(feature.getPictureDir(), FileNames.next()), feature));
                return;
            case 4:
                ((ContentLoadingProgressBar) target).setVisibility(View.VISIBLE);
                return;
            case 5:
                FixTextClock fixTextClock = (FixTextClock) target;
                // new Handler() binds to the Looper of the thread running this task, so this
                // branch must run on a thread that has a Looper.
                fixTextClock.settingsObserver = new SettingsObserver(fixTextClock, new Handler());
                return;
            case 6:
                ImageFeature.onPosted((ImageFeature) target);
                return;
            case 7:
                // Writes the profile using target as the Context.
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) target);
                return;
            default:
                ((WidgetDesignMiuiActivity) target).designController.updateDesignUI();
                return;
        }
    }
}
