package com.raccoon.widget.check.in.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.check.in.CheckInBaseWidget;
import com.raccoon.widget.check.in.activity.CheckInDetailActivity;
import com.raccoon.widget.check.in.data.db.CheckInDatabase;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.xxxlin.core.utils.ToastUtils;

import java.io.IOException;
import java.util.*;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.ActionClickListener2;
import unnamed.CheckInDetailItem;
import unnamed.DiscoverDialogClickListener;
import unnamed.DispatchCallback;
import unnamed.Emitter;
import unnamed.LoginResult;
import unnamed.MultiTypeCallback;
import unnamed.QuadrantActionHandler;

public class CheckInDetailFragment extends Fragment {
    public long itemId;
    public final CheckInDetailAdapter adapter = new CheckInDetailAdapter();
    public Toolbar toolbar;
    private Disposable disposable;

    public static CheckInDetailFragment newInstance(long itemId) {
        CheckInDetailFragment fragment = new CheckInDetailFragment();
        Bundle args = new Bundle();
        args.putLong("item_id", itemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemId = requireArguments().getLong("item_id");
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(requireContext());
        toolbar.getMenu().add(0, 1, 0, R.string.appwidget_check_in_settings);
        toolbar.getMenu().add(0, 2, 0, R.string.appwidget_check_in_clear);
        toolbar.setOnMenuItemClickListener(new MultiTypeCallback(0, this));
        root.addView(toolbar);
        ListView listView = new ListView(requireContext());
        adapter.onChanged = () -> AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), CheckInBaseWidget.class);
        listView.setAdapter(adapter);
        root.addView(listView);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @SuppressLint("CheckResult")
    public void reload() {
        CheckInItem item = CheckInDatabase.getInstance().find(itemId);
        toolbar.setTitle(item == null ? "" : item.title);
        disposable = Observable.create(new QuadrantActionHandler(5, this))
                .subscribe(list -> adapter.setItems((List<CheckInDetailItem>) list), Throwable::printStackTrace);
    }

    public static void loadData(CheckInDetailFragment fragment, Emitter emitter) {
        List<CheckInDetailItem> list = new ArrayList<>();
        for (long time : CheckInDatabase.getInstance().records(fragment.itemId)) {
            list.add(new CheckInDetailItem(fragment.itemId, time));
        }
        emitter.onNext(list);
        emitter.onComplete();
    }

    public static boolean onToolbarMenuClick(CheckInDetailFragment fragment, MenuItem item) {
        if (item.getItemId() == 1) {
            fragment.getParentFragmentManager().beginTransaction()
                    .replace(((CheckInDetailActivity) fragment.requireActivity()).containerId, SettingsFragment.newInstance(fragment.itemId))
                    .addToBackStack(null).commit();
            return true;
        }
        if (item.getItemId() == 2) {
            SettingsFragment.confirmClear(fragment.requireContext(), fragment.itemId, fragment::reload);
            return true;
        }
        return false;
    }

    public static Object onLoginResult(LoginResult result) throws IOException {
        if (result == null || result.response == null || !result.response.isSuccessful() || result.body == null) {
            throw new IOException(result == null ? "no result" : String.valueOf(result.info));
        }
        return result.body;
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        public long itemId;

        public static SettingsFragment newInstance(long itemId) {
            SettingsFragment fragment = new SettingsFragment();
            Bundle args = new Bundle();
            args.putLong("item_id", itemId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            itemId = requireArguments().getLong("item_id");
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            screen.addPreference(preference("rename", R.string.appwidget_check_in_rename));
            screen.addPreference(preference("clear", R.string.appwidget_check_in_clear));
            screen.addPreference(preference("delete", R.string.delete));
            screen.findPreference("rename").setOnPreferenceClickListener(new DispatchCallback(0, this));
            screen.findPreference("clear").setOnPreferenceClickListener(new MultiTypeCallback(0, this));
            screen.findPreference("delete").setOnPreferenceClickListener(new MultiTypeCallback(0, this));
            setPreferenceScreen(screen);
        }

        private Preference preference(String key, int title) {
            Preference preference = new Preference(requireContext());
            preference.setKey(key);
            preference.setTitle(title);
            preference.setIconSpaceReserved(false);
            return preference;
        }

        public static boolean handlePreferenceClick(SettingsFragment fragment, Preference preference) {
            CheckInItem item = CheckInDatabase.getInstance().find(fragment.itemId);
            if (item == null) {
                return false;
            }
            switch (preference.getKey()) {
                case "rename": {
                    CommAlertDialog dialog = new CommAlertDialog(fragment.requireContext(), true).setTitle(R.string.appwidget_check_in_rename);
                    dialog.getEditText().setText(item.title);
                    dialog.setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(10));
                    dialog.setSecondlyBtn(R.string.done, new ActionClickListener2(3, dialog, fragment));
                    dialog.show();
                    return true;
                }
                case "clear":
                    confirmClear(fragment.requireContext(), item.id, null);
                    return true;
                case "delete":
                    new CommAlertDialog(fragment.requireContext(), false)
                            .setMessage(fragment.getString(R.string.appwidget_check_in_delete_format, item.title))
                            .setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(10))
                            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                            .setSecondlyBtn(R.string.delete, (d, v) -> {
                                d.dismiss();
                                CheckInDatabase.getInstance().delete(item);
                                AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), CheckInBaseWidget.class);
                                fragment.requireActivity().finish();
                            }).show();
                    return true;
                default:
                    return false;
            }
        }

        static void confirmClear(android.content.Context context, long itemId, Runnable done) {
            new CommAlertDialog(context, false).setMessage(R.string.appwidget_check_in_clear_tips)
                    .setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(10))
                    .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                    .setSecondlyBtn(R.string.appwidget_check_in_clear, (d, v) -> {
                        d.dismiss();
                        CheckInDatabase.getInstance().clearRecords(itemId);
                        AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), CheckInBaseWidget.class);
                        if (done != null) {
                            done.run();
                        }
                    }).show();
        }

        public static void onConfirmClick(CommAlertDialog inputDialog, SettingsFragment fragment, CommAlertDialog dialog, View view) {
            String title = inputDialog.getEditText().getText().toString().trim();
            CheckInItem item = CheckInDatabase.getInstance().find(fragment.itemId);
            if (TextUtils.isEmpty(title) || item == null) {
                ToastUtils.show(R.string.please_input_context);
                return;
            }
            item.title = title;
            CheckInDatabase.getInstance().update(item);
            inputDialog.dismiss();
            ToastUtils.show(R.string.save_success);
            AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), CheckInBaseWidget.class);
        }

        public static void onDialogClick(CommAlertDialog dialog, View view) {
            dialog.dismiss();
        }

        public static Object mapResult(SettingsFragment fragment, String key, LoginResult result) throws IOException {
            onLoginResult(result);
            return key;
        }
    }
}
