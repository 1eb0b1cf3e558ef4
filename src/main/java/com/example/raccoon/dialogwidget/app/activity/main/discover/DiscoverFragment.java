/*
 * Discover page that lists widgets grouped by type, with entry points to search, a hot word popup
 * and a category list. The view model's groups feed the adapter whenever they change, and the same
 * data builds the category list. Picking a widget from any list goes through openWidget, which
 * checks the API level and VIP status before opening the design screen with a fresh serial id.
 * Static handlers receive the fragment and dialog objects from listener classes and carry out the
 * dismiss-then-act steps.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.content.Intent;
import android.os.*;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.IBackTop;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.extend.ExpandableList;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.jni.RaccoonComm;
import java.util.*;
import unnamed.*;

public class DiscoverFragment extends Fragment implements IBackTop {
    RecyclerView list;
    View backTopBtn;
    AppViewModel viewModel;

    public DiscoverFragment() { super(R.layout.fragment_discover); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        list = view.findViewById(R.id.discover_recycler_view);
        backTopBtn = view.findViewById(R.id.discover_back_top_btn);
        DiscoverFragmentAdapter adapter = new DiscoverFragmentAdapter(this);
        // BackTopScrollListener casts the layout manager to LinearLayoutManager, so this type must
        // stay.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new BackTopScrollListener(this));
        backTopBtn.setOnClickListener(v -> onBackTop());
        view.findViewById(R.id.discover_search_tv).setOnClickListener(v -> openSearch(null));
        view.findViewById(R.id.discover_hot_word_btn).setOnClickListener(this::showWordPool);
        view.findViewById(R.id.discover_category_btn).setOnClickListener(v -> showCategories());
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed;
        // refresh then asks for the data.
        viewModel.groups.observe(getViewLifecycleOwner(), adapter::setGroups);
        viewModel.refresh();
    }

    @Override
    public void onBackTop() { list.scrollToPosition(0); }

    /**
     * Opening search from the search box passes a null keyword straight into the extra.
     */
    void openSearch(String keyword) { startActivity(new Intent(getContext(), SearchActivity.class).putExtra(SearchActivity.EXTRA_KEYWORD, keyword)); }

    void showWordPool(View anchor) {
        // The popup lists the current hot words and takes the full width below the anchor.
        WordPoolLayout layout = new WordPoolLayout(requireContext(), viewModel.words.getValue());
        layout.setBackgroundResource(android.R.color.white);
        PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        layout.listener = new ActionClickListener2(0, popup, this)::onSelect;
        popup.showAsDropDown(anchor);
    }

    void showCategories() {
        ArrayList<ExpandableList.Group> groups = new ArrayList<>();
        // Each type group becomes a heading with its widget names as children, looked up from
        // AppWidgetCenter; the groups must already have been loaded.
        for (AppViewModel.TypeGroup typeGroup : viewModel.groups.getValue()) {
            ExpandableList.Group group = new ExpandableList.Group(typeGroup.type.title);
            for (Class<?> cls : typeGroup.widgets) { group.children.add(new ExpandableList.Child(AppWidgetCenter.get().getWidgetInfo(cls).name)); }
            groups.add(group);
        }
        // Any name picked in the list is handed to openSearch as the keyword.
        new WordPoolHolder().show(requireContext(), groups, this::openSearch);
    }

    void showMore(WidgetTypeEnumPlus type) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        // The sheet shows only widgets of the tapped type, with no keyword filter, and a tap opens
        // the widget.
        sheet.setContentView(DiscoverMoreWidgetAdapter.grid(requireContext(), DiscoverMoreWidgetAdapter.find(type, null), this::openWidget));
        sheet.show();
    }

    void openWidget(DiscoverMoreWidgetAdapter.WidgetPreviewBean bean) {
        CommAlertDialog dialog = new CommAlertDialog(requireContext(), false).setTitle(bean.info.name);
        // The checks run in order. An API level below the widget's minimum only explains and
        // closes. Next, a VIP widget for a non-VIP user offers unlocking. Only otherwise does the
        // design screen open. Example: on API 26, a widget with minApi 31 never reaches the VIP
        // check.
        if (Build.VERSION.SDK_INT < bean.info.minApi) {
            dialog.setMessage(R.string.discover_api_too_low).setFirstBtn(R.string.discover_i_know, new DialogClickDispatcher(9)).show();
        } else if (bean.info.needVip && !RaccoonComm.isVip()) {
            dialog.setMessage(R.string.discover_vip_only).setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(16))
                    .setSecondlyBtn(R.string.unlock_vip, new MultiTargetListener(5, this)).show();
        } else {
            // A random UUID becomes the new widget's serial id. No system widget id is passed, so
            // the design screen reads 0.
            startActivity(new Intent(getContext(), WidgetDesignActivity.class)
                    .putExtra("_widget_serial_id", UUID.randomUUID().toString()).putExtra("_widget_type", bean.info.widgetType));
        }
    }

    public static void onWordSelected(PopupWindow popup, DiscoverFragment fragment, String word) {
        // The popup closes before the search screen opens with the chosen word.
        popup.dismiss();
        fragment.openSearch(word);
    }

    public static void onConfirmClick(DiscoverFragment fragment, CommAlertDialog dialog, View view) {
        // Dismisses the VIP prompt, then opens the VIP screen.
        dialog.dismiss();
        fragment.startActivity(VipNavigator.createVipIntent(fragment.requireContext()));
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }
}
