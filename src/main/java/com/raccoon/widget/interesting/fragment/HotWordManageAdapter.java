/*
 * List adapter over the stored words that draws each one as a plain TextView of word and count,
 * and opens HotWordDetailFragment with the item's position as its index when it is tapped.
 */
package com.raccoon.widget.interesting.fragment;

import android.view.*;
import android.widget.*;
import unnamed.*;

public class HotWordManageAdapter extends ArrayAdapter<HotWordItem> {
    public final HotWordManageFragment fragment;

    public HotWordManageAdapter(HotWordManageFragment fragment) {
        super(fragment.requireContext(), 0);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = new TextView(parent.getContext());
        HotWordItem item = getItem(position);
        tv.setText(item.word + "  " + item.count);
        tv.setOnClickListener(new WidgetTodoClickListener(6, this, item));
        return tv;
    }

    public static void onItemClick(HotWordManageAdapter adapter, HotWordItem item, View v) {
        ((HotWordActivity) adapter.fragment.requireActivity()).open(new HotWordDetailFragment(), adapter.getPosition(item));
    }
}
