package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.IBackTop;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.example.raccoon.dialogwidget.databinding.FragmentDiscoverBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.extend.ExpandableList;
import com.raccoon.jni.RaccoonComm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ActionClickListener2;
import unnamed.DialogClickDispatcher;
import unnamed.DiscoverDialogClickListener;
import unnamed.MultiTargetListener;
import unnamed.VipNavigator;
import unnamed.WordPoolHolder;

/** Page 0 of the main screen: the registered widgets by category, the word pool and search. */
public class DiscoverFragment extends Fragment implements IBackTop {

    public FragmentDiscoverBinding binding;
    public AppViewModel viewModel;
    public DiscoverFragmentAdapter adapter;
    public final DiscoverFragment$mRecyclerScrollListener$1 mRecyclerScrollListener = new DiscoverFragment$mRecyclerScrollListener$1(this);

    public DiscoverFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new DiscoverFragmentAdapter(this);
        GridLayoutManager lm = new GridLayoutManager(getContext(), 2);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        binding.discoverRecyclerView.setLayoutManager(lm);
        binding.discoverRecyclerView.setAdapter(adapter);
        binding.discoverRecyclerView.addOnScrollListener(mRecyclerScrollListener);
        binding.discoverBackTopBtn.setOnClickListener(v -> onBackTop());
        binding.discoverSearchTv.setOnClickListener(v -> openSearch(null));
        binding.discoverHotWordBtn.setOnClickListener(this::showWordPool);
        binding.discoverCategoryBtn.setOnClickListener(v -> showCategories());
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.groups.observe(getViewLifecycleOwner(), adapter::setGroups);
        viewModel.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onBackTop() {
        if (binding != null) {
            binding.discoverRecyclerView.scrollToPosition(0);
            binding.discoverBackTopBtn.setVisibility(View.GONE);
        }
    }

    public void openSearch(String keyword) {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        if (keyword != null) {
            intent.putExtra(SearchActivity.EXTRA_KEYWORD, keyword);
        }
        startActivity(intent);
    }

    /** The hot words in a popup under the button; a tapped word is searched. */
    void showWordPool(View anchor) {
        List<String> words = viewModel.words.getValue();
        WordPoolLayout layout = new WordPoolLayout(requireContext());
        layout.setPadding(24, 24, 24, 24);
        layout.setBackgroundResource(android.R.color.white);
        layout.setWords(words != null ? words : new ArrayList<>());
        PopupWindow popup = new PopupWindow(layout, anchor.getRootView().getWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        layout.setOnWordSelectListener(new ActionClickListener2(0, popup, this));
        popup.showAsDropDown(anchor);
    }

    /** Categories and their widget names in a bottom sheet; a picked name is searched. */
    void showCategories() {
        ArrayList<ExpandableList.Group> groups = new ArrayList<>();
        List<AppViewModel.TypeGroup> typeGroups = viewModel.groups.getValue();
        if (typeGroups != null) {
            for (AppViewModel.TypeGroup typeGroup : typeGroups) {
                ExpandableList.Group group = new ExpandableList.Group(typeGroup.type.title);
                for (Class<?> cls : typeGroup.widgets) {
                    group.children.add(new ExpandableList.Child(new DiscoverMoreWidgetAdapter.WidgetPreviewBean(cls).info.name));
                }
                groups.add(group);
            }
        }
        new WordPoolHolder().show(requireContext(), groups, this::openSearch);
    }

    /** All widgets of one category in a bottom sheet. */
    public void showMore(WidgetTypeEnumPlus type) {
        List<DiscoverMoreWidgetAdapter.WidgetPreviewBean> beans = new ArrayList<>();
        for (Object item : adapter.items) {
            if (item instanceof DiscoverMoreWidgetAdapter.WidgetPreviewBean
                    && WidgetTypeEnumPlus.of(((DiscoverMoreWidgetAdapter.WidgetPreviewBean) item).widgetClass) == type) {
                beans.add((DiscoverMoreWidgetAdapter.WidgetPreviewBean) item);
            }
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.setAdapter(new DiscoverMoreWidgetAdapter(this, beans));
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setTitle(type.title);
        sheet.setContentView(list);
        sheet.show();
    }

    /** Opens the designer for a new widget of this kind; too new or VIP-only widgets ask first. */
    public void openWidget(DiscoverMoreWidgetAdapter.WidgetPreviewBean bean) {
        if (Build.VERSION.SDK_INT < bean.info.minApi) {
            new CommAlertDialog(requireContext(), false)
                    .setTitle(bean.info.name)
                    .setMessage(R.string.discover_api_too_low)
                    .setFirstBtn(R.string.discover_i_know, new DialogClickDispatcher(9))
                    .show();
        } else if (bean.info.needVip && !RaccoonComm.isVip()) {
            new CommAlertDialog(requireContext(), false)
                    .setTitle(bean.info.name)
                    .setMessage(R.string.discover_vip_only)
                    .setFirstBtn(R.string.cancel, new DiscoverDialogClickListener(16))
                    .setSecondlyBtn(R.string.discover_open_vip, new MultiTargetListener(5, this))
                    .show();
        } else {
            Intent intent = new Intent(getContext(), WidgetDesignActivity.class);
            intent.putExtra("_widget_serial_id", UUID.randomUUID().toString());
            intent.putExtra("_widget_type", bean.info.widgetType);
            startActivity(intent);
        }
    }

    public static void onWordSelected(PopupWindow popup, DiscoverFragment fragment, String word) {
        popup.dismiss();
        fragment.openSearch(word);
    }

    /** The VIP prompt's confirm: to the purchase screen. */
    public static void onConfirmClick(DiscoverFragment fragment, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        fragment.startActivity(VipNavigator.createVipIntent(fragment.requireContext()));
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
