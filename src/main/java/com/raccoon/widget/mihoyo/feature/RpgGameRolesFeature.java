/*
 * Role row for the rpg game: the super constructor switches the style keys and the picker to rpg,
 * and onRoleClick calls the inherited chooseRole.
 */
package com.raccoon.widget.mihoyo.feature;

import android.view.View;
import unnamed.ActionClickListener;

public class RpgGameRolesFeature extends MihoyoGameRolesFeature {
    public RpgGameRolesFeature() { super("rpg"); }

    protected void init() { bind("星穹铁道角色", "选择角色", new ActionClickListener(11, this)); }

    public static void onRoleClick(RpgGameRolesFeature f, View v) { f.chooseRole(); }
}
