/*
 * Shows groups as one flat RecyclerView list, where each group is a header row followed by its
 * child rows, and reports taps on child rows as group and child positions. locate turns a flat row
 * back into that pair and serves both binding and clicks.
 */
package unnamed;

import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.raccoon.comm.widget.global.extend.ExpandableList;
import java.util.ArrayList;

public final class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ClickListener {
        void onChildItemSelected(int groupPosition, int childPosition);
    }

    private final ArrayList<ExpandableList.Group> groups;
    private final ClickListener clickListener;

    public GroupListAdapter(ArrayList<ExpandableList.Group> groups, ClickListener clickListener) {
        this.groups = groups;
        this.clickListener = clickListener;
    }

    /**
     * Skips each whole group, header plus children. With sizes [2, 3], row 4 becomes group 1 child
     * 0, and row 3 becomes group 1 with -1 for its header.
     */
    private int[] locate(int row) {
        int g = 0;
        while (row > groups.get(g).children.size()) {
            row -= groups.get(g++).children.size() + 1;
        }
        return new int[]{g, row - 1};
    }

    public static void onItemClick(GroupListAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        int[] pos = adapter.locate(holder.getBindingAdapterPosition());
        // Header rows give -1 and are not reported.
        if (pos[1] >= 0) {
            adapter.clickListener.onChildItemSelected(pos[0], pos[1]);
        }
    }

    @Override
    public int getItemCount() { return groups.stream().mapToInt(g -> g.children.size() + 1).sum(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pos = locate(position);
        var tv = (TextView) holder.itemView;
        var group = groups.get(pos[0]);
        // Headers show the group name, and child rows show their value indented by four spaces.
        tv.setText(pos[1] < 0 ? group.name : "    " + group.children.get(pos[1]).value);
        tv.setOnClickListener(new WidgetOptionClickListener(4, this, holder));
    }
}
