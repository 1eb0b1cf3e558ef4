/*
 * Supplies the add button of the time-list editor and the dialog that creates a new entry. On
 * confirm, TimeListStore.fill copies the dialog's title and date into a fresh entry. Only when
 * that succeeds is the entry appended to the edit fragment's list and saved through the activity.
 */
package com.raccoon.widget.time.fragment;

import android.os.Bundle;
import android.view.*;
import androidx.fragment.app.Fragment;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.time.TimeListStore;
import com.raccoon.widget.time.activity.TimeListActivity;
import com.raccoon.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class TimeListAddFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ModuleApi.button(requireContext(), "添加", v -> showAddDialog());
    }

    public void showAddDialog() {
        AppwidgetTimeListActionDialogBinding binding = AppwidgetTimeListActionDialogBinding.inflate(getLayoutInflater());
        binding.dateTv.setOnClickListener(new WidgetSettingClickListener(10, this, binding));
        new CommAlertDialog(requireContext(), false).setTitle("添加").setView(binding.getRoot())
                .setFirstBtn(android.R.string.cancel, new FeatureDialogClickListener(7))
                .setSecondlyBtn(android.R.string.ok, new DialogActionHandler(6, binding, this)).show();
    }

    public static void onActionClick(TimeListAddFragment fragment, AppwidgetTimeListActionDialogBinding binding, View view) {
        // TimeListStore.pickInto writes the chosen date into the dialog's date view.
        TimeListStore.pickInto(binding.dateTv);
    }

    public static void onActionConfirmed(AppwidgetTimeListActionDialogBinding binding, TimeListAddFragment fragment, CommAlertDialog dialog, View view) {
        TimeListStore.Entry entry = new TimeListStore.Entry();
        // A false result keeps the dialog open and adds nothing.
        if (TimeListStore.fill(entry, binding)) {
            // The host must be TimeListActivity, or the cast throws ClassCastException.
            TimeListActivity activity = (TimeListActivity) fragment.requireActivity();
            // The entry has to be in the list before onListChanged, which saves exactly that list.
            activity.editFragment.entries.add(entry);
            dialog.dismiss();
            activity.onListChanged();
        }
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
