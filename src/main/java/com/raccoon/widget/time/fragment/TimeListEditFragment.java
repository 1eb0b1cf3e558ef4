package com.raccoon.widget.time.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.time.TimeListStore;
import com.raccoon.widget.time.activity.TimeListActivity;
import com.raccoon.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.xxxlin.core.utils.ToastUtils;

import java.util.*;

import unnamed.ClickDispatchListener;
import unnamed.WidgetActionClickListener;

public class TimeListEditFragment extends Fragment {
    public final List<TimeListStore.Entry> entries = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, lines);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> showEditDialog(position));
        reload();
        return listView;
    }

    public void reload() {
        entries.clear();
        entries.addAll(TimeListStore.load(((TimeListActivity) requireActivity()).getWidgetSerialId()));
        lines.clear();
        for (TimeListStore.Entry entry : entries) {
            lines.add(entry.title + "  " + TimeListStore.format(entry.time));
        }
        adapter.notifyDataSetChanged();
    }

    private void save() {
        TimeListStore.save(((TimeListActivity) requireActivity()).getWidgetSerialId(), entries);
        ((TimeListActivity) requireActivity()).onListChanged();
    }

    public CommAlertDialog showEditDialog(int position) {
        TimeListStore.Entry entry = entries.get(position);
        AppwidgetTimeListActionDialogBinding binding = AppwidgetTimeListActionDialogBinding.inflate(getLayoutInflater(), null, false);
        binding.titleEt.setText(entry.title);
        binding.dateTv.setTag(entry.time);
        binding.dateTv.setText(TimeListStore.format(entry.time));
        binding.dateTv.setOnClickListener(new WidgetActionClickListener(9, this, binding));
        List<Object> target = new ArrayList<>();
        target.add(entry);
        return new CommAlertDialog(requireContext(), false).setTitle("编辑").setView(binding.getRoot()).setCancelable(true)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn("删除", new ClickDispatchListener(8, target, this))
                .setSecondlyBtn(android.R.string.ok, (d, v) -> {
                    String title = binding.titleEt.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        ToastUtils.show("请输入名称");
                        return;
                    }
                    entry.title = title;
                    entry.time = (Long) binding.dateTv.getTag();
                    d.dismiss();
                    save();
                }).show();
    }

    public static void onActionClick(TimeListEditFragment fragment, AppwidgetTimeListActionDialogBinding binding, View view) {
        TimeListStore.pickInto(binding.dateTv);
    }

    public static void onListDialogClick(List list, TimeListEditFragment fragment, CommAlertDialog dialog, View view) {
        fragment.entries.removeAll(list);
        dialog.dismiss();
        fragment.save();
    }
}
