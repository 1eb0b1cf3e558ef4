/*
 * Renders one text line per chosen role. It reads the genshin_role_ and rpg_role_ name, level and
 * uid style keys that MihoyoGameRolesFeature writes, and shows a placeholder when no role is
 * chosen.
 */
package com.raccoon.widget.mihoyo;

import android.widget.RemoteViews;
import com.raccoon.widget.mihoyo.feature.*;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.StringJoiner;
import unnamed.DesignResource;

public class MihoyoRoleWidget extends ModuleApi.Widget {
    public MihoyoRoleWidget() { super(51, "米游社角色", 4, 2, 21, MihoyoLoginFeature::new, MihoyoGameRolesFeature::new, RpgGameRolesFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        var text = new StringJoiner("\n");
        // A prefix whose name is empty is skipped. For example, if only the rpg role is set, the
        // result is the single line "Name Lv.60 uid"; the level defaults to 0.
        for (String game : new String[]{"genshin_role_", "rpg_role_"}) {
            var name = (String) res.style.get("", String.class, game + "name");
            if (!name.isEmpty()) {
                text.add(name + " Lv." + res.style.get(0, Integer.class, game + "level") + " " + res.style.get("", String.class, game + "uid"));
            }
        }
        return text(res, text.length() == 0 ? "请选择角色" : text.toString());
    }
}
