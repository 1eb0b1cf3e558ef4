/*
 * Lets the user pick an app to launch and shows the choice as this feature's value. Picking stores
 * the package under KEY_APP at once, then loads the app's icon colors and stores the first nonzero
 * one under KEY_COLOR. onStyleChange then renders both keys.
 */
package com.raccoon.widget.quick.start.feature;

import android.graphics.drawable.Drawable;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.utils.ToastUtils;
import java.util.*;
import io.reactivex.rxjava3.core.Observable;
import unnamed.*;

public class QuickAppLaunchAppFeature extends ModuleApi.Feature {
    public static final String KEY_APP = "quick_app";
    public static final String KEY_COLOR = "quick_app_color";

    public static class IconInfo {
        public Drawable icon;
        public List<Integer> colors;
    }

    protected void init() { bind("快捷启动应用", "选择应用", new ActionClickListener(10, this)); }

    public void onStyleChange(FontColorInfo style) {
        var pkg = (String) style.get("", String.class, KEY_APP);
        Object color = style.get(null, Integer.class, KEY_COLOR);
        // The mask keeps only the low 24 bits, so alpha is dropped: 0xFF3366CC is shown as the
        // package followed by "  #3366CC". With no stored color, only the package is shown.
        value(pkg.isEmpty() ? "未选择" : color == null ? pkg : pkg + String.format("  #%06X", (Integer) color & 0xFFFFFF));
    }

    public void onAppPicked(String pkg) {
        if (pkg == null) {
            return;
        }
        notifyStyle(KEY_APP, pkg);
        // The blocking icon load is wrapped as a callable for ModuleApi.io. An icon with no
        // colors, or with only zeros, stores null. Any error only shows a toast, and the package
        // already saved stays saved.
        ModuleApi.io(() -> (IconInfo) Observable.create(e -> new DialogActionHandler(0, this, pkg).loadAppIconColors(Emitter.wrap(e))).blockingFirst()).subscribe(info -> notifyStyle(KEY_COLOR,
                info.colors == null ? null : info.colors.stream().filter(c -> c != 0).findFirst().orElse(null)), e -> ToastUtils.show("图标读取失败"));
    }
}
