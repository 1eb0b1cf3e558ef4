package unnamed;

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
            item.children.forEach(child -> children.add(new ChildHolder(child)));
        }
    }

    public static final class ChildHolder {
        public final GroupItem.ChildItem item;

        public ChildHolder(GroupItem.ChildItem item) { this.item = item; }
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
    public void onObserve() { }

    public void handle(Object unused, Object unused2) {
        Map<String, GroupItem> byApp = new LinkedHashMap<>();
        for (ShortcutInfo info : ShortcutInfo.ALL) {
            GroupItem.ChildItem child = new GroupItem.ChildItem();
            child.name = info.name;
            child.value = String.valueOf(info.id);
            byApp.computeIfAbsent(info.appName, GroupItem::new).children.add(child);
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
            tv.setPadding(40, 24, 40, 24);
            return new RecyclerView.ViewHolder(tv) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int g = 0;
            while (position > groups.get(g).children.size()) {
                position -= groups.get(g++).children.size() + 1;
            }
            int group = g, child = position - 1;
            GroupHolder gh = groups.get(g);
            TextView tv = (TextView) holder.itemView;
            tv.setText(child < 0 ? gh.item.name : "    " + gh.children.get(child).item.name);
            tv.setOnClickListener(child < 0 ? null : v -> clickListener.onChildSelect(group, child));
        }
    }
}
