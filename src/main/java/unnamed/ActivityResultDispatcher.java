package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.CommTimeZoneFeature;
import com.raccoon.widget.app.box.feature.AppBoxSortFeature;
import com.raccoon.widget.todo.feature.TodoSortFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class ActivityResultDispatcher implements ResultConsumer {

    public final int action;
    public final Object target;

    public ActivityResultDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object result, Object data) {
        switch (action) {
            case 0: {
                Integer resultCode = (Integer) result;
                Intent intent = (Intent) data;
                if (resultCode == Activity.RESULT_OK) {
                    String pkg = intent.getStringExtra("pkg");
                    String shortcutId = intent.getStringExtra("shortcutId");
                    HashMap map = new HashMap();
                    AbsCommLaunchFeature absCommLaunchFeature = (AbsCommLaunchFeature) target;
                    map.put(absCommLaunchFeature.getStyleKey(), "appShortcut://" + pkg + "/" + shortcutId);
                    absCommLaunchFeature.notifyStyle(map);
                }
                return;
            }
            case 1: {
                AppBoxSortFeature appBoxSortFeature = (AppBoxSortFeature) target;
                Integer resultCode = (Integer) result;
                Intent intent = (Intent) data;
                // Both a non-OK code and a null Intent skip the update, so a cancelled picker
                // changes nothing.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    ArrayList<String> apps = intent.getStringArrayListExtra("apps");
                    if (apps != null) {
                        AppLogger.log("pickApps=" + Arrays.toString(apps.toArray()));
                    } else {
                        AppLogger.log("pickApps=null");
                    }
                    // apps can still be null here, and Gson serializes null as the text "null", so
                    // the style then holds that string rather than an empty list.
                    appBoxSortFeature.notifyStyle("pick_multiple_app", new Gson().toJson(apps));
                }
                return;
            }
            case 2:
                CommTimeZoneFeature.onPickResult((CommTimeZoneFeature) target, (Integer) result, (Intent) data);
                return;
            default:
                ((TodoSortFeature) target).notifyStyle(null);
                return;
        }
    }
}
