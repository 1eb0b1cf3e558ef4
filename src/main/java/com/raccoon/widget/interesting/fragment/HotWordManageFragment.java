/*
 * Manage screen for the stored word list. The add button opens an input dialog, the clear button
 * asks for confirmation and then saves an empty list, and a ListView shows the words through
 * HotWordManageAdapter. reload replaces the adapter's contents with a fresh load and runs in each
 * onResume, so changes from the detail and edit screens appear on return.
 */
package com.raccoon.widget.interesting.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import java.util.*;
import unnamed.*;

public class HotWordManageFragment extends Fragment {
    public HotWordManageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = FeatureViews.column(requireContext());
        FeatureViews.button(root, "添加热词", v -> FeatureViews.editDialog(requireContext(), "添加热词", "", false,
                new DiscoverDialogClickListener(17), new MultiTargetListener(7, this)));
        FeatureViews.button(root, "清空", v -> new CommAlertDialog(requireContext(), false).setMessage("确定清空全部热词？")
                .setFirstBtn(android.R.string.cancel, new WidgetActionDispatcher(10))
                .setSecondlyBtn(android.R.string.ok, (d, view) -> {
                    d.dismiss();
                    // Saving an empty list clears every word; reload then empties the view.
                    HotWordItem.save(new ArrayList<>());
                    reload();
                }).show());
        ListView listView = new ListView(requireContext());
        listView.setAdapter(adapter = new HotWordManageAdapter(this));
        root.addView(listView);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    public void reload() {
        // Clearing first stops rows from piling up on repeated reloads.
        adapter.clear();
        adapter.addAll(HotWordItem.load());
    }

    public static void onConfirmClick(HotWordManageFragment f, CommAlertDialog d, View v) {
        String word = FeatureViews.input(d);
        List<HotWordItem> list = HotWordItem.load();
        // Matching is exact and case-sensitive, so "a" and "A" count as different words.
        if (list.stream().anyMatch(i -> i.word.equals(word))) {
            ToastUtils.show("热词已存在");
        } else if (word != null) {
            HotWordItem item = new HotWordItem();
            item.word = word;
            list.add(item);
            HotWordItem.save(list);
            d.dismiss();
            f.reload();
        }
    }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
