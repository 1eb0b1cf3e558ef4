/*
 * A vertical RecyclerView that shows named groups, each holding a list of string children.
 * Rendering and clicks are left to GroupListAdapter.
 */
package com.raccoon.comm.widget.global.extend;

import android.content.Context;
import androidx.recyclerview.widget.*;
import java.util.ArrayList;
import unnamed.GroupListAdapter;

public class ExpandableList extends RecyclerView {
    public static class Group {
        public final String name;
        public final ArrayList<Child> children = new ArrayList<>();

        public Group(String name) { this.name = name; }
    }

    public static class Child {
        public final String value;

        public Child(String value) { this.value = value; }
    }

    public ExpandableList(Context context) {
        super(context);
        // Without a layout manager the RecyclerView would not lay out any items.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Each call builds a new adapter, which replaces the old list state along with the click
     * listener.
     */
    public void setGroups(ArrayList<Group> groups, GroupListAdapter.ClickListener clickListener) { setAdapter(new GroupListAdapter(groups, clickListener)); }
}
