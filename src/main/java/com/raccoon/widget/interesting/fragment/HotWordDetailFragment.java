/*
 * Detail screen for the stored word chosen by the "index" argument, showing the word and its
 * count. onViewClick adds one, handleClick resets the count, and onDetailClick opens
 * HotWordEditFragment for the same index.
 */
package com.raccoon.widget.interesting.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import com.raccoon.widget.text.FeatureViews;
import java.util.List;
import unnamed.*;

public class HotWordDetailFragment extends Fragment {
    public TextView wordTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = FeatureViews.column(requireContext());
        wordTv = FeatureViews.text(root, null);
        FeatureViews.button(root, "+1", new ClickActionListener(12, this));
        FeatureViews.button(root, "重置次数", new ClickRouter(12, this));
        FeatureViews.button(root, "编辑", new DispatchClickListener(10, this));
        // Runs after wordTv is created, because change writes the label.
        change(0);
        return root;
    }

    /**
     * Each call reloads the whole list, changes one entry and saves it back; e.g. count 7 with
     * delta 1 becomes 8 and with delta -1 becomes 0, while delta 0 only refreshes the label.
     */
    private void change(int delta) {
        List<HotWordItem> list = HotWordItem.load();
        HotWordItem item = list.get(requireArguments().getInt("index"));
        item.count = delta < 0 ? 0 : item.count + delta;
        HotWordItem.save(list);
        wordTv.setText(item.word + "  " + item.count);
    }

    public static void onViewClick(HotWordDetailFragment f, View v) { f.change(1); }

    public static void handleClick(HotWordDetailFragment f, View v) { f.change(-1); }

    public static void onDetailClick(HotWordDetailFragment f, View v) {
        ((HotWordActivity) f.requireActivity()).open(new HotWordEditFragment(), f.requireArguments().getInt("index"));
    }
}
