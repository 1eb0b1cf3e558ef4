/*
 * Edit screen for the word at the "index" argument. It fills an EditText with the current word.
 * onEditClick saves the trimmed text into the stored list and pops back to the previous screen.
 */
package com.raccoon.widget.interesting.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import com.raccoon.widget.text.FeatureViews;
import java.util.List;
import unnamed.*;

public class HotWordEditFragment extends Fragment {
    public EditText wordEt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = FeatureViews.column(requireContext());
        root.addView(wordEt = new EditText(requireContext()));
        wordEt.setText(HotWordItem.load().get(index()).word);
        FeatureViews.button(root, getString(android.R.string.ok), new ActionClickListener(6, this));
        return root;
    }

    private int index() { return requireArguments().getInt("index"); }

    public static void onEditClick(HotWordEditFragment f, View v) {
        String word = f.wordEt.getText().toString().trim();
        List<HotWordItem> list = HotWordItem.load();
        // Blank input keeps the screen open and saves nothing.
        if (!word.isEmpty()) {
            list.get(f.index()).word = word;
            HotWordItem.save(list);
            f.getParentFragmentManager().popBackStack();
        }
    }
}
