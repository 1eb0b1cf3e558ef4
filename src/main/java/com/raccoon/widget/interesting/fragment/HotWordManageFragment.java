package com.raccoon.widget.interesting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;

import java.util.List;

import unnamed.DiscoverDialogClickListener;
import unnamed.HotWordItem;
import unnamed.MultiTargetListener;
import unnamed.WidgetActionDispatcher;

public class HotWordManageFragment extends Fragment {
    public HotWordManageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button addBtn = new Button(requireContext());
        addBtn.setText("添加热词");
        addBtn.setOnClickListener(v -> {
            CommAlertDialog dialog = new CommAlertDialog(requireContext(), true).setTitle("添加热词").setCancelable(true);
            dialog.setFirstBtn(android.R.string.cancel, new DiscoverDialogClickListener(17));
            dialog.setSecondlyBtn(android.R.string.ok, new MultiTargetListener(7, this));
            dialog.show();
        });
        root.addView(addBtn);
        Button clearBtn = new Button(requireContext());
        clearBtn.setText("清空");
        clearBtn.setOnClickListener(v -> new CommAlertDialog(requireContext(), false).setMessage("确定清空全部热词？")
                .setFirstBtn(android.R.string.cancel, new WidgetActionDispatcher(10))
                .setSecondlyBtn(android.R.string.ok, (d, view) -> {
                    d.dismiss();
                    HotWordItem.save(new java.util.ArrayList<>());
                    reload();
                }).show());
        root.addView(clearBtn);
        ListView listView = new ListView(requireContext());
        adapter = new HotWordManageAdapter(this);
        listView.setAdapter(adapter);
        root.addView(listView);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    public void reload() {
        adapter.items.clear();
        adapter.items.addAll(HotWordItem.load());
        adapter.notifyDataSetChanged();
    }

    public static void onConfirmClick(HotWordManageFragment fragment, CommAlertDialog dialog, View view) {
        String word = dialog.getEditText().getText().toString().trim();
        List<HotWordItem> list = HotWordItem.load();
        for (HotWordItem item : list) {
            if (item.word.equals(word)) {
                ToastUtils.show("热词已存在");
                return;
            }
        }
        if (TextUtils.isEmpty(word)) {
            return;
        }
        HotWordItem item = new HotWordItem();
        item.word = word;
        list.add(item);
        HotWordItem.save(list);
        dialog.dismiss();
        fragment.reload();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onAlertDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
