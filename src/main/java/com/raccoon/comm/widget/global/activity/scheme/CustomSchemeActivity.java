package com.raccoon.comm.widget.global.activity.scheme;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.raccoon.comm.widget.global.activity.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.DispatchCallback;
import unnamed.DispatchClickListener;
import unnamed.ThemeUtils;
import unnamed.ViewClickDispatcher;

public class CustomSchemeActivity extends PickerActivity {
    public static final int REQUEST_CODE = 0x5303;
    private static final String PREFS = "custom_scheme";

    public final ArrayList<String[]> schemes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.custom_scheme);
        closeBtn.setOnClickListener(new DispatchClickListener(6, this));
        setAction(R.string.add, new ViewClickDispatcher(10, this));
        String[][] saved = new Gson().fromJson(prefs().getString("list", "[]"), String[][].class);
        if (saved != null) schemes.addAll(Arrays.asList(saved));
        DispatchCallback picker = new DispatchCallback(11, this);
        adapter.onRowClick = (position, row) -> picker.onItemSelected(position, row.title.toString());
        adapter.onRowLongClick = (position, row) -> showSchemeDialog(schemes.get(position)[0], schemes.get(position)[1]);
        showSchemes();
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void showSchemes() {
        ArrayList<PickerAdapter.Row> rows = new ArrayList<>();
        for (String[] s : schemes) rows.add(new PickerAdapter.Row(false, s[0], s[1], null, null, s));
        adapter.setRows(rows);
    }

    public void showSchemeDialog(String name, String scheme) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText nameEt = new EditText(this);
        nameEt.setHint(R.string.scheme_name_hint);
        nameEt.setText(name);
        EditText schemeEt = new EditText(this);
        schemeEt.setHint(R.string.scheme_hint);
        schemeEt.setText(scheme);
        layout.addView(nameEt);
        layout.addView(schemeEt);
        new CommAlertDialog(this, false).setTitle(R.string.custom_scheme).setView(layout)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setFirstBtn(R.string.cancel, null)
                .setSecondlyBtn(R.string.save, (dialog, view) -> {
                    String newName = nameEt.getText().toString().trim();
                    String newScheme = schemeEt.getText().toString().trim();
                    if (TextUtils.isEmpty(newName) || TextUtils.isEmpty(newScheme)) {
                        ToastUtils.show(R.string.scheme_empty);
                        return;
                    }
                    int at = schemes.size();
                    for (int i = 0; i < schemes.size(); i++) {
                        if (schemes.get(i)[0].equals(name)) at = i;
                    }
                    if (at < schemes.size()) schemes.set(at, new String[]{newName, newScheme});
                    else schemes.add(new String[]{newName, newScheme});
                    prefs().edit().putString("list", new Gson().toJson(schemes)).apply();
                    showSchemes();
                    dialog.dismiss();
                })
                .show();
        ThemeUtils.showKeyboard(nameEt);
    }

    public static void onSchemeSelected(CustomSchemeActivity activity, int position) {
        String[] s = activity.schemes.get(position);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("name", s[0]).putExtra("scheme", s[1]));
        activity.finishAndRemoveTask();
    }
}
