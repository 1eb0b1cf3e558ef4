package com.raccoon.widget.interesting.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import java.util.List;

import unnamed.ClickActionListener;
import unnamed.ClickRouter;
import unnamed.DispatchClickListener;
import unnamed.HotWordItem;

public class HotWordDetailFragment extends Fragment {
    public int index;
    public TextView wordTv;

    public static HotWordDetailFragment newInstance(int index) {
        HotWordDetailFragment fragment = new HotWordDetailFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        index = requireArguments().getInt("index");
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        wordTv = new TextView(requireContext());
        root.addView(wordTv);
        root.addView(button("+1", new ClickActionListener(12, this)));
        root.addView(button("重置次数", new ClickRouter(12, this)));
        root.addView(button("编辑", new DispatchClickListener(10, this)));
        show();
        return root;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void show() {
        List<HotWordItem> list = HotWordItem.load();
        if (index < list.size()) {
            wordTv.setText(list.get(index).word + "  " + list.get(index).count);
        }
    }

    private void change(int delta, boolean reset) {
        List<HotWordItem> list = HotWordItem.load();
        if (index < list.size()) {
            list.get(index).count = reset ? 0 : list.get(index).count + delta;
            HotWordItem.save(list);
        }
        show();
    }

    public static void onViewClick(HotWordDetailFragment fragment, View view) {
        fragment.change(1, false);
    }

    public static void handleClick(HotWordDetailFragment fragment, View view) {
        fragment.change(0, true);
    }

    public static void onDetailClick(HotWordDetailFragment fragment, View view) {
        ((HotWordActivity) fragment.requireActivity()).open(HotWordEditFragment.newInstance(fragment.index));
    }
}
