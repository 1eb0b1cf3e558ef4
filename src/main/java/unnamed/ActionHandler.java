/*
 * Fragment that lists shortcuts grouped by app name in one flat RecyclerView, with an index bar
 * holding one button per group. handle rebuilds the shared groups list from ShortcutInfo.ALL, and
 * GroupAdapter flattens it into header and child rows, reporting child clicks as a group index and
 * a child index. choose passes a picked item to the host activity only when it implements
 * OnChooseListener.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.*;
import com.raccoon.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppBinding;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.*;

public class ActionHandler extends BaseBindingFragment<ActivityQuickStartFragmentAlipayMiniAppBinding> {
    public interface OnChooseListener {
        void onShortcutChosen(GroupItem.ChildItem item);
    }

    public static final class GroupHolder {
        public final GroupItem item;
        public final List<ChildHolder> children = new ArrayList<>();

        GroupHolder(GroupItem item) {
            this.item = item;
            item.children.forEach(child -> children.add(new ChildHolder(child)));
        }
    }

    public static final class ChildHolder {
        public final GroupItem.ChildItem item;

        ChildHolder(GroupItem.ChildItem item) { this.item = item; }
    }

    /**
     * This same list instance is given to GroupAdapter, so the in-place edits in handle reach the
     * adapter once notifyDataSetChanged runs.
     */
    public final List<GroupHolder> groups = new ArrayList<>();
    public GroupAdapter adapter;

    @Override
    public void onInit() {
        adapter = new GroupAdapter(groups, new LoginVerifyHandler(0, this));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vb.recyclerView.setAdapter(adapter);
        vb.refreshBtn.setOnClickListener(new ClickRouter(0, this));
        handle(null, null);
    }

    public void handle(Object unused, Object unused2) {
        // LinkedHashMap keeps groups in the order in which each app name first appears in
        // ShortcutInfo.ALL.
        var byApp = new LinkedHashMap<String, GroupItem>();
        for (ShortcutInfo info : ShortcutInfo.ALL) {
            var child = new GroupItem.ChildItem();
            child.name = info.name;
            child.value = "" + info.id;
            byApp.computeIfAbsent(info.appName, GroupItem::new).children.add(child);
        }
        groups.clear();
        vb.indexBar.removeAllViews();
        var scroller = new QuadrantActionHandler(0, this);
        for (GroupItem group : byApp.values()) {
            // Holds the group's index in groups, not its adapter row, for the index button.
            int position = groups.size();
            groups.add(new GroupHolder(group));
            vb.indexBar.addView(ModuleApi.button(getContext(), group.name, v -> scroller.onScroll(position, group.name)));
        }
        adapter.notifyDataSetChanged();
    }

    public void choose(GroupItem.ChildItem item) {
        if (getActivity() instanceof OnChooseListener l) {
            l.onShortcutChosen(item);
        }
    }

    public static final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<GroupHolder> groups;
        final GroupListAdapter.ClickListener clickListener;

        GroupAdapter(List<GroupHolder> groups, GroupListAdapter.ClickListener clickListener) {
            this.groups = groups;
            this.clickListener = clickListener;
        }

        /**
         * One header row per group plus one row per child: groups with 2 and 3 children give 3 + 4
         * = 7 rows.
         */
        @Override
        public int getItemCount() { return groups.stream().mapToInt(g -> g.children.size() + 1).sum(); }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int g = 0;
            // Skips whole groups until position falls inside one. With groups of 2 and 3 children,
            // position 4 is past 2, so it becomes 4 - 3 = 1 in group 1, which is child 0; position
            // 0 gives child -1, the header.
            while (position > groups.get(g).children.size()) {
                position -= groups.get(g++).children.size() + 1;
            }
            // Copied into effectively final locals so the click lambda can capture them.
            int group = g, child = position - 1;
            var gh = groups.get(g);
            var tv = (TextView) holder.itemView;
            tv.setText(child < 0 ? gh.item.name : "    " + gh.children.get(child).item.name);
            // Header rows clear the listener, because a recycled view may still hold one from an
            // earlier child row.
            tv.setOnClickListener(child < 0 ? null : v -> clickListener.onChildItemSelected(group, child));
        }
    }
}
