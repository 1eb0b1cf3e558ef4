/*
 * Shows the saved time-list entries and lets the user edit or delete one through a dialog. entries
 * is the same list the adapter displays and TimeListActivity saves. Changes made here or by
 * TimeListAddFragment appear once onListChanged calls notifyDataSetChanged.
 */
package com.raccoon.widget.time.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.time.TimeListStore;
import com.raccoon.widget.time.activity.TimeListActivity;
import com.raccoon.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import java.util.*;
import unnamed.*;

public class TimeListEditFragment extends Fragment {
    /**
     * Null until onCreateView runs, and TimeListActivity.onListChanged depends on it being set.
     */
    public List<TimeListStore.Entry> entries;
    public ArrayAdapter<TimeListStore.Entry> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        entries = TimeListStore.load(((TimeListActivity) requireActivity()).getWidgetSerialId());
        ListView listView = new ListView(requireContext());
        // ArrayAdapter keeps the given list rather than a copy, so edits to entries show after a
        // refresh; each row shows the entry's toString.
        listView.setAdapter(adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, entries));
        listView.setOnItemClickListener((a, v, p, id) -> showEditDialog(entries.get(p)));
        return listView;
    }

    public void showEditDialog(TimeListStore.Entry entry) {
        AppwidgetTimeListActionDialogBinding binding = AppwidgetTimeListActionDialogBinding.inflate(getLayoutInflater());
        binding.titleEt.setText(entry.title);
        // The tag and text are seeded from the entry so the dialog opens on its current date.
        binding.dateTv.setTag(entry.time);
        binding.dateTv.setText(TimeListStore.format(entry.time));
        binding.dateTv.setOnClickListener(new WidgetActionClickListener(9, this, binding));
        new CommAlertDialog(requireContext(), false).setTitle("编辑").setView(binding.getRoot())
                .setFirstBtn("删除", new ClickDispatchListener(8, Collections.singletonList(entry), this))
                .setSecondlyBtn(android.R.string.ok, (d, v) -> {
                    // fill changes the existing entry in place, so the list needs no update before
                    // saving; a false result keeps the dialog open.
                    if (TimeListStore.fill(entry, binding)) {
                        d.dismiss();
                        ((TimeListActivity) requireActivity()).onListChanged();
                    }
                }).show();
    }

    public static void onActionClick(TimeListEditFragment fragment, AppwidgetTimeListActionDialogBinding binding, View view) {
        TimeListStore.pickInto(binding.dateTv);
    }

    public static void onListDialogClick(List list, TimeListEditFragment fragment, CommAlertDialog dialog, View view) {
        // removeAll drops every element equal to the single entry passed in, and onListChanged
        // then saves the shorter list.
        fragment.entries.removeAll(list);
        dialog.dismiss();
        ((TimeListActivity) fragment.requireActivity()).onListChanged();
    }
}
