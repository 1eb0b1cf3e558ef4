package unnamed;

import android.graphics.Typeface;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raccoon.comm.widget.global.extend.ExpandableList;

import java.util.ArrayList;

public final class Listener extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ClickListener {
        default void onChildItemSelected(int groupPosition, int childPosition) {
            onChildSelect(groupPosition, childPosition);
        }

        default void onChildSelect(int groupPosition, int childPosition) {
        }
    }

    public final ArrayList<ExpandableList.Group> groups;
    public final ClickListener clickListener;

    public Listener(ArrayList<ExpandableList.Group> groups, ClickListener clickListener) {
        this.groups = groups;
        this.clickListener = clickListener;
    }

    public int[] locate(int row) {
        for (int g = 0; g < groups.size(); g++) {
            if (row == 0) return new int[]{g, -1};
            row--;
            ExpandableList.Group group = groups.get(g);
            if (group.expanded) {
                if (row < group.children.size()) return new int[]{g, row};
                row -= group.children.size();
            }
        }
        return new int[]{-1, -1};
    }

    public static void onItemClick(Listener adapter, RecyclerView.ViewHolder holder, View view) {
        int[] pos = adapter.locate(holder.getBindingAdapterPosition());
        if (pos[0] < 0) return;
        if (pos[1] < 0) {
            ExpandableList.Group group = adapter.groups.get(pos[0]);
            group.expanded = !group.expanded;
            adapter.notifyDataSetChanged();
        } else if (adapter.clickListener != null) {
            adapter.clickListener.onChildItemSelected(pos[0], pos[1]);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableList.Group group : groups) {
            count += 1 + (group.expanded ? group.children.size() : 0);
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setPadding(40, 24, 40, 24);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pos = locate(position);
        TextView tv = (TextView) holder.itemView;
        ExpandableList.Group group = groups.get(pos[0]);
        boolean isGroup = pos[1] < 0;
        tv.setText(isGroup ? group.name : "    " + ((ExpandableList.Child) group.children.get(pos[1])).value);
        tv.setTypeface(null, isGroup ? Typeface.BOLD : Typeface.NORMAL);
        tv.setOnClickListener(new WidgetOptionClickListener(4, this, holder));
    }
}
