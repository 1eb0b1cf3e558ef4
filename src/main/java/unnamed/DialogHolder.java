package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.raccoon.widget.target.db.entities.TargetItem;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.Date;

public class DialogHolder extends Fragment {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public Dialog dialog;
    public Dialog pendingDialog;
    public Dialog bottomSheet;
    public Dialog historyDialog;
    public TargetPresenter presenter;
    public TargetItem targetItem;

    public final List<Long> history = new ArrayList<>();

    public Runnable onDelete;

    public FontColorInfo getExtras() {
        FontColorInfo info = new FontColorInfo();
        Bundle bundle = getArguments();
        if (bundle == null && getActivity() != null) {
            bundle = getActivity().getIntent().getExtras();
        }
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                info.put(key, bundle.get(key));
            }
        }
        return info;
    }

    public void bindButtons(View nextBtn, View nextAfterBtn, View closeBtn, View deleteBtn, View historyBtn) {
        if (nextBtn != null) nextBtn.setOnClickListener(new ClickRouter(99, this));
        if (nextAfterBtn != null) nextAfterBtn.setOnClickListener(new ActionClickListener(14, this));
        if (closeBtn != null) closeBtn.setOnClickListener(new DispatchClickListener(18, this));
        if (deleteBtn != null) deleteBtn.setOnClickListener(new ClickActionListener(99, this));
        if (historyBtn != null) historyBtn.setOnClickListener(new ViewClickDispatcher(22, this));
    }

    public void confirmDelete() {
        if (dialog != null) dialog.dismiss();
        if (onDelete != null) onDelete.run();
    }

    public class HistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return history.size();
        }

        @Override
        public Object getItem(int position) {
            return history.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            tv.setPadding(32, 24, 32, 24);
            tv.setText(DATE_FORMAT.format(new Date(history.get(position))));
            return tv;
        }
    }
}
