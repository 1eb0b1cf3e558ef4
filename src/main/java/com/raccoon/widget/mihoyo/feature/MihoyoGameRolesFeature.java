/*
 * Settings row for one game's chosen role: the game field picks the style key prefix and the
 * picker activity. chooseRole opens the picker and, on RESULT_OK, writes uid, name and level
 * together. onStyleChange shows the stored name and uid, or a placeholder when no role is chosen.
 */
package com.raccoon.widget.mihoyo.feature;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.raccoon.widget.mihoyo.activity.*;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.*;
import unnamed.*;

public class MihoyoGameRolesFeature extends ModuleApi.Feature {
    /**
     * Set to genshin by the public constructor and to rpg by RpgGameRolesFeature. It prefixes
     * every style key, for example rpg_role_name.
     */
    public final String game;

    public MihoyoGameRolesFeature() { this("genshin"); }

    MihoyoGameRolesFeature(String game) { this.game = game; }

    protected void init() { bind("原神角色", "选择角色", new ClickRouter(16, this)); }

    public void onStyleChange(FontColorInfo style) {
        var name = (String) style.get("", String.class, game + "_role_name");
        value(name.isEmpty() ? "未选择" : name + "  " + style.get("", String.class, game + "_role_uid"));
    }

    public static void handleClick(MihoyoGameRolesFeature f, View v) { f.chooseRole(); }

    public void chooseRole() {
        // Any game other than rpg opens the genshin picker.
        getSuperFragment().startActivityForResult(new Intent(getContext(), "rpg".equals(game) ? RpgChooseGameRoleActivity.class
                : GenshinChooseGameRoleActivity.class), (result, data) -> {
            if ((Integer) result == Activity.RESULT_OK && data instanceof Intent i) {
                // The string extras are prefixed with an empty string, so a missing extra becomes
                // the text null rather than a null value. This matters because Map.of rejects null
                // values with a NullPointerException. The level falls back to 0.
                notifyStyle(Map.of(game + "_role_uid", "" + i.getStringExtra("role_uid"), game + "_role_name", "" + i.getStringExtra("role_name"),
                        game + "_role_level", i.getIntExtra("role_level", 0)));
            }
        });
    }
}
