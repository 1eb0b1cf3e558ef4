package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.raccoon.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppBinding;

import java.util.*;

public class ActionHandler extends BaseBindingFragment<ActivityQuickStartFragmentAlipayMiniAppBinding> {
    public interface OnChooseListener {
        void onShortcutChosen(GroupItem.ChildItem item);
    }

    public static final class GroupHolder {
        public final GroupItem item;
        public final List<ChildHolder> children = new ArrayList<>();

        public GroupHolder(GroupItem item) {
            this.item = item;
            for (GroupItem.ChildItem child : item.children) {
                children.add(new ChildHolder(child));
            }
        }
    }

    public static final class ChildHolder {
        public final GroupItem.ChildItem item;

        public ChildHolder(GroupItem.ChildItem item) {
            this.item = item;
        }
    }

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

    @Override
    public void onObserve() {
    }

    public void handle(Object unused, Object unused2) {
        Map<String, GroupItem> byApp = new LinkedHashMap<>();
        for (ShortcutInfo info : ShortcutInfo.ALL) {
            GroupItem group = byApp.get(info.appName);
            if (group == null) {
                group = new GroupItem();
                group.name = info.appName;
                byApp.put(info.appName, group);
            }
            GroupItem.ChildItem child = new GroupItem.ChildItem();
            child.name = info.name;
            child.value = String.valueOf(info.id);
            group.children.add(child);
        }
        groups.clear();
        vb.indexBar.removeAllViews();
        QuadrantActionHandler scroller = new QuadrantActionHandler(0, this);
        for (GroupItem group : byApp.values()) {
            int position = groups.size();
            groups.add(new GroupHolder(group));
            Button index = new Button(getContext());
            index.setText(group.name);
            index.setOnClickListener(v -> scroller.onScroll(position, group.name));
            vb.indexBar.addView(index);
        }
        adapter.notifyDataSetChanged();
    }

    public void choose(GroupItem.ChildItem item) {
        if (getActivity() instanceof OnChooseListener) {
            ((OnChooseListener) getActivity()).onShortcutChosen(item);
        }
    }

    public static final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<GroupHolder> groups;
        public final Listener.ClickListener clickListener;

        public GroupAdapter(List<GroupHolder> groups, Listener.ClickListener clickListener) {
            this.groups = groups;
            this.clickListener = clickListener;
        }

        public int[] locate(int row) {
            for (int g = 0; g < groups.size(); g++) {
                if (row == 0) return new int[]{g, -1};
                row--;
                int n = groups.get(g).children.size();
                if (row < n) return new int[]{g, row};
                row -= n;
            }
            return new int[]{-1, -1};
        }

        @Override
        public int getItemCount() {
            int count = 0;
            for (GroupHolder group : groups) {
                count += group.children.size() + 1;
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
            GroupHolder group = groups.get(pos[0]);
            boolean header = pos[1] < 0;
            tv.setText(header ? group.item.name : "    " + group.children.get(pos[1]).item.name);
            tv.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
            tv.setOnClickListener(header ? null : v -> clickListener.onChildSelect(pos[0], pos[1]));
        }
    }
}
