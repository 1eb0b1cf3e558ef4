package com.raccoon.widget.interesting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import java.util.List;

import unnamed.ActionClickListener;
import unnamed.HotWordItem;

public class HotWordEditFragment extends Fragment {
    public int index;
    public EditText wordEt;

    public static HotWordEditFragment newInstance(int index) {
        HotWordEditFragment fragment = new HotWordEditFragment();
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
        wordEt = new EditText(requireContext());
        List<HotWordItem> list = HotWordItem.load();
        if (index < list.size()) {
            wordEt.setText(list.get(index).word);
        }
        root.addView(wordEt);
        Button saveBtn = new Button(requireContext());
        saveBtn.setText(android.R.string.ok);
        saveBtn.setOnClickListener(new ActionClickListener(6, this));
        root.addView(saveBtn);
        return root;
    }

    public static void onEditClick(HotWordEditFragment fragment, View view) {
        String word = fragment.wordEt.getText().toString().trim();
        List<HotWordItem> list = HotWordItem.load();
        if (TextUtils.isEmpty(word) || fragment.index >= list.size()) {
            return;
        }
        list.get(fragment.index).word = word;
        HotWordItem.save(list);
        fragment.getParentFragmentManager().popBackStack();
    }
}
