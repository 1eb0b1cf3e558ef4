package unnamed;

import android.widget.TextView;

import com.raccoon.widget.target.db.entities.TargetItem;

import java.util.*;

public class TargetPresenter {
    public final DialogHolder holder;
    public TargetItem targetItem;
    public TextView progressTv;

    public TargetPresenter(DialogHolder holder) {
        this.holder = holder;
    }

    public void refresh() {
        List<Long> logs = new ArrayList<>(targetItem.logs);
        Collections.sort(logs, Collections.reverseOrder());
        holder.history.clear();
        holder.history.addAll(logs);
        if (progressTv != null) {
            progressTv.setText(targetItem.title + "  " + targetItem.logs.size() + "/" + targetItem.total);
        }
    }

    public void addLog() {
        targetItem.logs.add(System.currentTimeMillis());
        targetItem.save();
        refresh();
    }
}
