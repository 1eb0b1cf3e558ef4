/*
 * Helpers that store colours in style maps as separate RGB and alpha entries, plus login and isVip
 * checks. An instance is a dialog button that only dismisses its dialog.
 */
package unnamed;

import android.content.*;
import android.view.View;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.jni.RaccoonComm;
import com.xxxlin.core.utils.ToastUtils;
import java.util.*;

public final class FeatureUtils implements CommAlertDialog.OnClickListener {
    public FeatureUtils(int kind) { }

    @Override
    public void onClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }

    public static void putColor(int color, Map<String, Object> map, String colorKey, int alpha, String alphaKey) {
        // Only the low 24 bits are kept because alpha is stored on its own, so 0x80FF0000 is
        // stored as 0xFF0000.
        map.put(colorKey, color & 0xFFFFFF);
        map.put(alphaKey, alpha);
    }

    public static int getColor(FontColorInfo style, String colorKey, String alphaKey, int def) {
        // Missing keys fall back to parts of def. For def 0xCC112233 that gives rgb 0x112233 and
        // alpha 0xCC, since >>> keeps alpha in 0–255.
        int rgb = (Integer) style.get(def & 0xFFFFFF, Integer.class, colorKey);
        int alpha = (Integer) style.get(def >>> 24, Integer.class, alphaKey);
        return (alpha << 24) | (rgb & 0xFFFFFF);
    }

    public static void setColor(BaseFeature feature, int color, String colorKey, String alphaKey) {
        var map = new HashMap<String, Object>();
        // Any non-zero colour is saved fully opaque whatever its own alpha, and zero is saved
        // transparent.
        putColor(color, map, colorKey, color == 0 ? 0 : 255, alphaKey);
        feature.notifyStyle(map);
    }

    public static boolean hasPermission(Context context) {
        // When isVip is false, shows a toast and starts the VIP intent in a new task, then returns
        // isVip read again.
        if (!RaccoonComm.isVip()) {
            ToastUtils.show("该功能为会员专享");
            context.startActivity(VipNavigator.createVipIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return RaccoonComm.isVip();
    }

    public static boolean checkAvailable(Context context) {
        if (!RaccoonComm.isLogin()) { ToastUtils.show("请先登录"); }
        return RaccoonComm.isLogin();
    }
}
