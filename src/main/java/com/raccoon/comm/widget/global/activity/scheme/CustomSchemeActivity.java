/*
 * Keeps a user-edited list of name and scheme pairs as JSON in this activity's preferences and
 * returns the pair the user picks. onCreate reads the list key as String[][] and adds each pair as
 * a row whose item is the array. showSchemeDialog checks a new pair, appends it and writes every
 * item back under the same key. onSchemeSelected finishes with the name and scheme extras.
 */
package com.raccoon.comm.widget.global.activity.scheme;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.raccoon.comm.widget.global.activity.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class CustomSchemeActivity extends PickerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.custom_scheme);
        closeBtn.setOnClickListener(new DispatchClickListener(6, this));
        setAction(R.string.add, new ViewClickDispatcher(10, this));
        // With nothing saved the default is an empty JSON array, so no rows are added. s[0] is the
        // name and s[1] the scheme.
        for (String[] s : new Gson().fromJson(getPreferences(MODE_PRIVATE).getString("list", "[]"), String[][].class)) { adapter.add(s[0], s[1], s); }
        DispatchCallback picker = new DispatchCallback(11, this);
        // Passes the position along with the name, element 0.
        adapter.onRowClick = (position, item) -> picker.onItemSelected(position, ((String[]) item)[0]);
    }

    public void showSchemeDialog(String name, String scheme) {
        EditText schemeEt = new EditText(this);
        schemeEt.setHint(R.string.scheme_hint);
        CommAlertDialog dialog = new CommAlertDialog(this, true).setTitle(R.string.custom_scheme).setView(schemeEt)
                .setFirstBtn(R.string.cancel, null).setSecondlyBtn(R.string.save, (d, v) -> {
                    // The name comes from the dialog's own edit text and the scheme from the added
                    // field; both are trimmed.
                    String[] s = {d.getEditText().getText().toString().trim(), schemeEt.getText().toString().trim()};
                    // Returning without dismissing keeps the dialog open so the input can be
                    // corrected.
                    if (s[0].isEmpty() || s[1].isEmpty()) {
                        ToastUtils.show(R.string.scheme_empty);
                        return;
                    }
                    adapter.add(s[0], s[1], s);
                    adapter.notifyDataSetChanged();
                    // adapter.items holds only String arrays here, so it is stored in the same
                    // String[][] shape that onCreate reads.
                    getPreferences(MODE_PRIVATE).edit().putString("list", new Gson().toJson(adapter.items)).apply();
                    d.dismiss();
                });
        // The dialog's own field holds the name, so it gets the name hint.
        dialog.getEditText().setHint(R.string.scheme_name_hint);
        dialog.show();
    }

    public static void onSchemeSelected(CustomSchemeActivity activity, int position) {
        String[] s = (String[]) activity.adapter.items.get(position);
        activity.finishWith(new Intent().putExtra("name", s[0]).putExtra("scheme", s[1]));
    }
}
