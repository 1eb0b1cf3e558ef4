/*
 * Fragment that holds its dialogs, a target item and a list of history times, and wires the target
 * screen's buttons to click handlers. getExtras copies the hosting activity's intent extras into a
 * FontColorInfo map. HistoryAdapter shows each history value as a date and time.
 * CloseClickListener and HistoryDismissListener dismiss historyDialog or clear the reference to
 * it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import com.raccoon.widget.target.db.entities.TargetItem;
import java.text.SimpleDateFormat;
import java.util.*;

public class DialogHolder extends Fragment {
    /**
     * Formats to minute precision in the default locale taken when the class loads.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public Dialog dialog;
    public Dialog pendingDialog;
    public Dialog bottomSheet;
    public Dialog historyDialog;
    public TargetPresenter presenter;
    public TargetItem targetItem;
    public final List<Long> history = new ArrayList<>();

    public FontColorInfo getExtras() {
        FontColorInfo info = new FontColorInfo();
        Bundle b = requireActivity().getIntent().getExtras();
        // A missing extras bundle gives an empty map instead of failing.
        for (String key : b == null ? Collections.<String>emptySet() : b.keySet()) {
            info.put(key, b.get(key));
        }
        return info;
    }

    public void bindButtons(View nextBtn, View nextAfterBtn, View closeBtn, View deleteBtn, View historyBtn) {
        // Each button is optional, and a null view is simply left unwired.
        if (nextBtn != null) nextBtn.setOnClickListener(new ClickRouter(99, this));
        if (nextAfterBtn != null) nextAfterBtn.setOnClickListener(new ActionClickListener(14, this));
        if (closeBtn != null) closeBtn.setOnClickListener(new DispatchClickListener(18, this));
        if (deleteBtn != null) deleteBtn.setOnClickListener(new ClickActionListener(99, this));
        if (historyBtn != null) historyBtn.setOnClickListener(new ViewClickDispatcher(22, this));
    }

    public void confirmDelete() {
        // Only the main dialog is dismissed. The pending, bottom-sheet and history dialogs are
        // left untouched.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public class HistoryAdapter extends ArrayAdapter<Long> {
        public HistoryAdapter() { super(requireContext(), android.R.layout.simple_list_item_1, history); }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) super.getView(position, convertView, parent);
            // Each item is a Long taken as epoch milliseconds, since DateFormat.format(Object)
            // accepts a Number.
            tv.setText(DATE_FORMAT.format(getItem(position)));
            return tv;
        }
    }
}
