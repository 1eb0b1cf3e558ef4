/*
 * Shows the records of the item whose id comes from the host activity's "item_id" extra, with a
 * toolbar list header whose menu opens a settings screen. Each resume re-reads the title and
 * rebuilds the records, so edits made in settings appear on return. The nested SettingsFragment
 * offers rename, clear and sync for the same item. The static helpers turn a sync reply into
 * either a message or an IOException.
 */
package com.raccoon.widget.check.in.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.ListView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.*;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.comm.widget.global.app.bean.LoginResp;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import java.io.IOException;
import java.util.*;
import io.reactivex.rxjava3.core.Observable;
import unnamed.*;

public class CheckInDetailFragment extends Fragment {
    public long itemId;
    public CheckInDetailAdapter adapter;
    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 0 is used when the extra is absent. CheckInItemAdapter puts the id under this name.
        itemId = requireActivity().getIntent().getLongExtra("item_id", 0);
        toolbar = new Toolbar(requireContext());
        toolbar.getMenu().add(R.string.settings_title);
        toolbar.setOnMenuItemClickListener(new MultiTypeCallback(0, this));
        ListView listView = new ListView(requireContext());
        // The toolbar is a list header rather than an app bar, so it scrolls away with the
        // records.
        listView.addHeaderView(toolbar);
        listView.setAdapter(adapter = new CheckInDetailAdapter(requireContext()));
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // find returns a fresh object on each call, so a rename saved in settings shows here when
        // this fragment resumes.
        toolbar.setTitle(CheckInDatabase.find(itemId).title);
        Observable.create(new QuadrantActionHandler(5, this)).subscribe(list -> {
            // Cleared before adding, so repeated resumes do not duplicate rows.
            adapter.clear();
            adapter.addAll((List<CheckInDetailItem>) list);
        });
    }

    /**
     * Builds one row per stored record in stored order (newest first). Each row carries the item
     * id so it can delete its own record. The whole list is emitted once, and then the stream
     * completes.
     */
    public static void loadData(CheckInDetailFragment fragment, Emitter emitter) {
        List<CheckInDetailItem> list = new ArrayList<>();
        for (long time : CheckInDatabase.find(fragment.itemId).records) {
            list.add(new CheckInDetailItem(fragment.itemId, time));
        }
        emitter.onNext(list);
        emitter.onComplete();
    }

    /**
     * Replaces this fragment in the activity's content container and adds the change to the back
     * stack. Back therefore returns here, and onResume refreshes the title and records.
     */
    public static boolean onToolbarMenuClick(CheckInDetailFragment fragment, MenuItem item) {
        fragment.getParentFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment())
                .addToBackStack(null).commit();
        return true;
    }

    /**
     * A reply counts as success only when result exists, its body field is null and its login
     * response has code 0; the message is then returned. Code 1 throws with the server message, a
     * set body throws with result.info, and a null result throws "no result".
     */
    public static Object checkSyncReply(LoginResult result) throws IOException {
        LoginResp resp = result == null || result.body != null ? null : (LoginResp) result.loginResp;
        if (resp == null || resp.getCode() != 0) { throw new IOException(resp != null ? resp.getMsg() : result == null ? "no result" : result.info); }
        return resp.getMsg();
    }

    /**
     * Preference screen for the same item, which reads the same intent extra as its parent
     * fragment.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        public long itemId;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            itemId = requireActivity().getIntent().getLongExtra("item_id", 0);
            // Built in code rather than from XML; each entry's key is what handlePreferenceClick
            // switches on.
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            add(screen, "rename", R.string.appwidget_check_in_rename, new DispatchCallback(0, this));
            add(screen, "clear", R.string.appwidget_check_in_clear, new MultiTypeCallback(0, this));
            add(screen, "sync", R.string.appwidget_check_in_sync, new MultiTypeCallback(0, this));
            setPreferenceScreen(screen);
        }

        private void add(PreferenceScreen screen, String key, int title, Preference.OnPreferenceClickListener listener) {
            Preference preference = new Preference(requireContext());
            preference.setKey(key);
            preference.setTitle(title);
            preference.setOnPreferenceClickListener(listener);
            screen.addPreference(preference);
        }

        /**
         * Re-reads the item on every click. Rename opens a text dialog prefilled with the current
         * title. Sync uploads this item's title and records. Any other key, which on this screen
         * can only be clear, asks for confirmation before emptying the records.
         */
        public static boolean handlePreferenceClick(SettingsFragment fragment, Preference preference) {
            CheckInItem item = CheckInDatabase.find(fragment.itemId);
            if ("rename".equals(preference.getKey())) {
                FeatureViews.editDialog(fragment.requireContext(), fragment.getString(R.string.appwidget_check_in_rename), item.title,
                        false, new DiscoverDialogClickListener(10), new ActionClickListener2(3, null, fragment));
                return true;
            }
            if ("sync".equals(preference.getKey())) {
                // The value emitted after mapping is used as a preference key, so the summary
                // changes only when the mapper returns "sync". Errors are shown as a toast.
                CheckInBaseWidget.sync(sink -> CheckInBaseWidget.writeData(item, sink), new DialogActionHandler(0, fragment, "sync"))
                        .subscribe(key -> fragment.findPreference((String) key).setSummary(R.string.appwidget_check_in_synced), e -> ToastUtils.show(e.getMessage()));
                return true;
            }
            // Clearing keeps the item and empties only its record list; the confirm helper
            // refreshes the widgets.
            CheckInBaseWidget.confirm(fragment.requireContext(), fragment.getString(R.string.appwidget_check_in_clear_tips),
                    new DiscoverDialogClickListener(10), () -> CheckInDatabase.clearRecords(item.id));
            return true;
        }

        /**
         * The item is re-read at confirm time, so the save starts from current storage. A null
         * input leaves the dialog open and saves nothing.
         */
        public static void onConfirmClick(CommAlertDialog inputDialog, SettingsFragment fragment, CommAlertDialog dialog, View view) {
            CheckInItem item = CheckInDatabase.find(fragment.itemId);
            item.title = FeatureViews.input(dialog);
            if (item.title != null) {
                CheckInDatabase.update(item);
                dialog.dismiss();
                CheckInBaseWidget.update(null);
            }
        }

        public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }

        /**
         * checkSyncReply throws on a failed reply. On success the key is returned in place of the
         * server message, so the caller can find the preference whose summary it updates.
         */
        public static Object mapResult(SettingsFragment fragment, String key, LoginResult result) throws IOException {
            checkSyncReply(result);
            return key;
        }
    }
}
