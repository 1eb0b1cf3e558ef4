package com.raccoon.widget.interesting.fragment;

import android.view.*;
import android.widget.*;

import java.util.*;

import unnamed.HotWordItem;
import unnamed.WidgetTodoClickListener;

public class HotWordManageAdapter extends BaseAdapter {
    public final HotWordManageFragment fragment;
    public final List<HotWordItem> items = new ArrayList<>();

    public HotWordManageAdapter(HotWordManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HotWordItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        HotWordItem item = items.get(position);
        tv.setPadding(32, 24, 32, 24);
        tv.setText(item.word + "  " + item.count);
        tv.setOnClickListener(new WidgetTodoClickListener(6, this, item));
        return tv;
    }

    public static final class ViewHolder {
        public static void onItemClick(HotWordManageAdapter adapter, HotWordItem item, View view) {
            ((HotWordActivity) adapter.fragment.requireActivity()).open(HotWordDetailFragment.newInstance(adapter.items.indexOf(item)));
        }
    }
}
