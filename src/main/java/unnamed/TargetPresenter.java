/*
 * Presents a target's check-in log: refresh copies the logs into the holder's history newest first
 * and shows "title  count/total", and addLog records the current time before refreshing.
 */
package unnamed;

import android.widget.TextView;
import com.raccoon.widget.target.db.entities.TargetItem;
import java.util.Collections;

public class TargetPresenter {
    private final DialogHolder holder;
    public TargetItem targetItem;
    public TextView progressTv;

    public TargetPresenter(DialogHolder holder) { this.holder = holder; }

    /**
     * targetItem and progressTv must be assigned before this runs.
     */
    public void refresh() {
        holder.history.clear();
        holder.history.addAll(targetItem.logs);
        holder.history.sort(Collections.reverseOrder());
        progressTv.setText(targetItem.title + "  " + targetItem.logs.size() + "/" + targetItem.total);
    }

    public void addLog() {
        targetItem.logs.add(System.currentTimeMillis());
        targetItem.save();
        refresh();
    }
}
