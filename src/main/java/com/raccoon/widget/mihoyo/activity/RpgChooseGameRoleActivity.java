/*
 * Role picker for the rpg game. It uses single-choice rows and a confirm button instead of
 * returning as soon as a row is tapped.
 */
package com.raccoon.widget.mihoyo.activity;

import android.view.View;
import android.widget.*;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.DispatchClickListener;

public class RpgChooseGameRoleActivity extends GenshinChooseGameRoleActivity {
    View build() {
        setTitle("选择星穹铁道角色");
        // No item click listener is set here, so tapping a row only checks it.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, roles);
        load("rpg");
        return ModuleApi.column(ModuleApi.fill(listView, 1), ModuleApi.button(this, "确定", new DispatchClickListener(17, this)));
    }

    public static void onRoleChooseClick(RpgChooseGameRoleActivity a, View v) {
        // getCheckedItemPosition returns -1 when nothing is checked, which is rejected with a
        // toast. Otherwise the checked role goes back through the inherited resultOf.
        int i = a.listView.getCheckedItemPosition();
        if (i < 0) {
            a.toast("请选择一个角色");
            return;
        }
        a.setResult(RESULT_OK, resultOf(a.roles.get(i)));
        a.finish();
    }
}
