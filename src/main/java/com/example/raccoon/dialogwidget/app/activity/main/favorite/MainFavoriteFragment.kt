/*
 * Shows the user's favorite widgets in a two-column grid and takes an add-to-desktop request
 * through a chain of checks before pinning. loadData reads the favorites table, rebuilds
 * itemBeanList and hands it to FavoriteFragmentAdapter, whose callbacks route clicks back into
 * this fragment. The grid's span lookup reads the same list, so the two must stay in step. An add
 * request goes through checkInstallShortcutPermissionNext, then checkVipNext, then
 * createWidgetToDesktop, and each step either shows a dialog or calls the next.
 * createWidgetToDesktop starts a five-second timer that reports failure unless the widget-added
 * action observed in onInit disposes it first.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite

import android.app.Activity
import android.app.AppOpsManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity
import com.example.raccoon.dialogwidget.app.activity.main.IBackTop
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity
import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig
import com.example.raccoon.dialogwidget.app.utils.ReportTool
import com.example.raccoon.dialogwidget.databinding.FragmentMainAddedBinding
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x1Provider
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x2Provider
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x4Provider
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget
import com.raccoon.comm.widget.global.base.BaseAppActivity
import com.raccoon.comm.widget.global.dialog.AddWgtStepCommDialog
import com.raccoon.comm.widget.global.dialog.AddWgtStepVivoDialog
import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.sdk.AppWidgetCenter
import com.raccoon.comm.widget.sdk.WidgetData
import com.raccoon.comm.widget.sdk.db.WidgetDatabase
import com.raccoon.jni.RaccoonComm
import com.xxxlin.core.utils.ToastUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.AppPrefs
import unnamed.BaseBindingFragment
import unnamed.DeviceInfo
import unnamed.FontColorInfo
import unnamed.Fragment2
import unnamed.IReportTool
import unnamed.IntentLauncher
import unnamed.PermissionSettingsLauncher
import unnamed.RxSchedulers
import unnamed.VipNavigator
import unnamed.WidgetActionLiveData

open class MainFavoriteFragment : BaseBindingFragment<FragmentMainAddedBinding>(), IBackTop {

    /**
     * Created in onInit. loadData dereferences it, so a reload before onInit has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: FavoriteFragmentAdapter
    /**
     * The adapter and the span lookup both hold this same list by reference. loadData clears and
     * refills it in place rather than replacing it, so both always see the same contents.
     */
    private val itemBeanList = mutableListOf<FavoriteFragmentAdapter.ItemBean>()

    //add widget timer
    private var addWgtCheckTimerDisposable: Disposable? = null

    //report tool
    private val reportTool: IReportTool = ReportTool()

    /**
     * Fills the grid when the base fragment sets up observation. The same reload also runs after a
     * delete, when the fragment is shown again and after a search result.
     */
    override fun onObserve() {
        loadData()
    }

    override fun onInit() {
        vb.widgetRecyclerView.layoutManager = GridLayoutManager(
            context,
            2
        ).apply {
            // Widgets wider than two cells take both columns and narrower ones take one. Any
            // non-widget bean, such as the trailing AddMoreBean, spans the full row. Example:
            // spanX 4 gives 2, spanX 2 gives 1.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (val itemBean = itemBeanList[position]) {
                        is FavoriteFragmentAdapter.WidgetViewBean -> {
                            if (itemBean.widgetData.widgetInfo.spanX > 2) {
                                2
                            } else {
                                1
                            }
                        }
                        else -> {
                            2
                        }
                    }
                }
            }
        }
        // The tip shows unless edit_widget_mode has been stored as false. A missing key counts as
        // true, so a fresh install shows it.
        vb.editWidgetTipTv
            .visibility = if (AppPrefs.sharedPreferences.getBoolean("edit_widget_mode", true)) View.VISIBLE else View.GONE

        // The adapter gets the shared list and function references, so its later clicks re-enter
        // this fragment. The host activity must be a BaseAppActivity; a null host throws here.
        mAdapter = FavoriteFragmentAdapter(
            (activity as BaseAppActivity?)!!.getUiContext(),
            itemBeanList,
            ::bindWidgetViewHolder,
            ::handleWidgetClick,
            ::onWidgetMoreClick,
            ::requestAddWidget,
            ::onAddMoreClick
        )
        vb.addWidgetLayout.setOnClickListener(::onHelpClick)

        //listener widget added action
        if (WidgetActionLiveData.instance == null) {
            // Creates the shared holder on first use so the observe call below never dereferences
            // null.
            WidgetActionLiveData.instance = WidgetActionLiveData()
        }
        // The observer is tied to this fragment's lifecycle. An added action disposes the pending
        // check timer, so neither the failure toast nor the failure report fires. A deleted action
        // shows a toast with the removed count. Any other action is ignored.
        WidgetActionLiveData.instance!!
            .observe(this) { installAction ->
                installAction?.apply {
                    when {
                        "WIDGET_ADDED_LOCAL_ACTION" == this.action -> {
                            addWgtCheckTimerDisposable?.run {
                                //clear state of check
                                this.dispose()
                            }
                            //default show to added
                            ToastUtils.show(
                                R.string.installed_wgt_to_desktop
                            )
                        }
                        "WIDGET_DELETED_LOCAL_ACTION" == this.action -> {
                            //show remove tips
                            ToastUtils.showText(
                                getString(
                                    R.string.desktop_remove_wgt_format,
                                    this.count
                                )
                            )
                        }
                        else -> {

                        }
                    }
                }
            }
    }

    /**
     * Disposes a pending add check so its toast and report cannot fire after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        addWgtCheckTimerDisposable?.run {
            this.dispose()
        }
    }

    /**
     * widgetData is not read. The install label is hidden only when the running class has the same
     * simple name as Fragment2, so for any other class every row keeps the label.
     */
    private fun bindWidgetViewHolder(
        widgetData: WidgetData?,
        widgetViewHolder: FavoriteFragmentAdapter.WidgetViewHolder
    ) {
        val fragmentCls: Class<*> = this@MainFavoriteFragment.javaClass
        val hasInstalled = fragmentCls.simpleName.equals(Fragment2::class.java.simpleName)
        widgetViewHolder.binding.installTv.visibility = if (hasInstalled) View.GONE else View.VISIBLE
    }

    /**
     * Default widgets open the chooser. All others open the design editor with their serial id.
     */
    private fun handleWidgetClick(widgetData: WidgetData) {
        if (widgetData.sdkWidget.isDefaultWidget) {
            startSetFeature(widgetData)
        } else {
            startWidgetDesignLayout(widgetData)
        }
    }

    private fun onWidgetMoreClick(widgetData: WidgetData) {
        showActionDialog(widgetData)
    }

    private fun requestAddWidget(widgetData: WidgetData) {
        checkInstallShortcutPermissionNext(widgetData)
    }

    /**
     * Order matters. The launcher pin-support test comes first, so on launchers without pin
     * support the manual-steps dialog appears whatever the brand. Brand matching is a
     * case-sensitive substring test on DeviceInfo.brand. Only the second brand branch consults the
     * app-op check; the final branch goes straight to checkVipNext.
     */
    private fun checkInstallShortcutPermissionNext(widgetData: WidgetData) {
        //no support pin widget interface
        when {
            !AppWidgetManager.getInstance(
                requireContext()
            ).isRequestPinAppWidgetSupported -> {
                requireContext().run {
                    AddWgtStepCommDialog(this).show()
                }
            }
            // Even with pin support, this brand only gets a manual-steps dialog and no pin request
            // is made.
            DeviceInfo.brand.contains("vivo") -> {
                requireContext().run {
                    AddWgtStepVivoDialog(this).show()
                }
            }
            DeviceInfo.brand.contains("xiaomi") -> {
                if (isShortcutPermissionDeniedOnMIUI(requireContext())) {
                    // The flow stops at this dialog. The user can cancel or open settings, and
                    // must tap add again after granting.
                    val dialog = CommAlertDialog(requireContext(),
                        false)
                        .setTitleText(R.string.cannot_be_added_to_desktop)
                        .setContentView(
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.dialog_request_shortcut_permission,
                                    null))
                        .setFirstBtnText(R.string.cancel)
                        .setFirstBtnOnClickEvent(::onDismissClick)
                        .setSecondlyBtnText(R.string.entry_setting)
                        .setSecondlyBtnOnClickEvent(::onEntrySettingClick)
                    dialog.show()
                } else {
                    checkVipNext(widgetData) //next step
                }
            }
            else -> {
                checkVipNext(widgetData)
            }
        }
    }

    /**
     * Reads the MIUI app-op state through the hidden AppOpsManager.checkOpNoThrow;
     * only the result "1" counts as denied, any other result or failure lets the add go on.
     */
    private fun isShortcutPermissionDeniedOnMIUI(context: Context): Boolean {
        AppLogger.log(Log.DEBUG, "ShortcutPermissionCheck", "checkOnMIUI")
        try {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            val packageName = context.applicationContext.packageName
            val uid = context.applicationInfo.uid
            // The hidden method is looked up by its (int, int, String) signature. If it is absent,
            // NoSuchMethodException reaches the catch and the add is allowed.
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getDeclaredMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            // The op code is passed through unchanged. A null AppOpsManager makes invoke throw,
            // which also ends in the catch and returns false.
            val result = checkOpNoThrowMethod.invoke(appOpsManager, 10017, uid, packageName)
            if (result == null) {
                AppLogger.log(Log.DEBUG, "ShortcutPermissionCheck",
                    "MIUI check permission checkOpNoThrowMethod(AppOpsManager) invoke result is null")
                return false
            }
            val resultText = result.toString()
            AppLogger.log(Log.DEBUG, "ShortcutPermissionCheck",
                "MIUI check permission checkOpNoThrowMethod(AppOpsManager) invoke result = $resultText")
            return resultText == "1"
        } catch (e: Exception) {
            AppLogger.log(Log.DEBUG, "ShortcutPermissionCheck", e.message)
            return false
        }
    }

    /**
     * Only widgets flagged needVip are gated. A logged-out user gets login or trial, and a
     * logged-in non-VIP gets unlock or trial. Trial still calls createWidgetToDesktop, so the gate
     * offers an upsell but never blocks the add. Each dialog branch returns early so the final
     * call runs only for ungated widgets or VIP users.
     */
    private fun checkVipNext(widgetData: WidgetData) {
        if (needVip(widgetData)) {
            //is login ?
            if (!RaccoonComm.isLogin()) {
                CommAlertDialog(requireContext(), false)
                    .setTitleText(R.string.tips)
                    .setMessage(R.string.on_trial_widget_login_tips)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setFirstBtnText(R.string.go_login)
                    .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                    .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT)
                    .setBtnLayoutOrientation(1)
                    .setFirstBtnOnClickEvent(::onLoginClick)
                    .setSecondlyBtnText(R.string.on_trial)
                    .setSecondlyBtnOnClickEvent { dialog, view ->
                        onContinueAddClick(widgetData, dialog, view)
                    }
                    .show()
                return
            }

            //is vip?
            if (!RaccoonComm.isVip()) {
                CommAlertDialog(requireContext(), false)
                    .setTitleText(R.string.tips)
                    .setMessage(R.string.on_trial_widget_vip_tips)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setFirstBtnText(R.string.unlock_vip)
                    .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                    .setBtnLayoutOrientation(1)
                    .setFirstBtnOnClickEvent(::onOpenVipClick)
                    .setSecondlyBtnText(R.string.on_trial)
                    .setSecondlyBtnStyle(
                        CommAlertDialog.BtnStyle.TRANSPARENT)
                    .setSecondlyBtnOnClickEvent { dialog, view ->
                        onTrialWidgetClick(widgetData, dialog, view)
                    }
                    .show()
                return
            }
        }
        createWidgetToDesktop(widgetData)
    }

    /**
     * Picks a provider class, asks AppWidgetCenter to pin with the widget's stored style, then
     * arms the failure timer.
     */
    private fun createWidgetToDesktop(widgetData: WidgetData) {
        val fontColorInfo: FontColorInfo =
            AppWidgetCenter.get().getWidgetStyle(widgetData.widgetSerialId)

        //ready widget provider class
        var widgetProvider: Class<*>? = widgetData.sdkWidget.widgetProvider
        // A provider set on the SDK widget wins. Otherwise, outside multi-provider mode, the span
        // pair maps to fixed providers for 2x1, 4x1, 4x2 and 4x4. Any other size, e.g. 3x2 or 2x2,
        // falls back to FrameWorkWidget.
        if (null == widgetProvider) {
            if (!AppWidgetConfig.isMultiProviderMode()) {
                if (widgetData.widgetInfo.spanX == 2 &&
                    widgetData.widgetInfo.spanY == 1) {
                    widgetProvider = AppWidget2x1Provider::class.java
                } else if (widgetData.widgetInfo.spanX == 4 &&
                    widgetData.widgetInfo.spanY == 1) {
                    widgetProvider = AppWidget4x1Provider::class.java
                } else if (widgetData.widgetInfo.spanX == 4 &&
                    widgetData.widgetInfo.spanY == 2) {
                    widgetProvider = AppWidget4x2Provider::class.java
                } else if (widgetData.widgetInfo.spanX == 4 &&
                    widgetData.widgetInfo.spanY == 4) {
                    widgetProvider = AppWidget4x4Provider::class.java
                } else {
                    widgetProvider = FrameWorkWidget::class.java
                }
            } else {
                // Takes the first class in providerClasses whose component has no widget ids on
                // the home screen. If all are occupied, FrameWorkWidget is used. Example: with
                // three providers where only the first already has an id, the second is chosen.
                val context = AppContextHolder.getContext()
                if (AppWidgetConfig.isMultiProviderMode()) {
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    // take the first provider that has no widget on the desktop yet
                    for (appWidgetProvider in AppWidgetConfig.providerClasses) {
                        val cn = ComponentName(context,
                            appWidgetProvider.name)
                        val appWidgetIds = appWidgetManager.getAppWidgetIds(cn)
                        if (appWidgetIds.isEmpty()) {
                            widgetProvider = appWidgetProvider
                            break
                        }
                    }

                    if (widgetProvider == null) {
                        widgetProvider = FrameWorkWidget::class.java
                    }

                } else {
                    widgetProvider = FrameWorkWidget::class.java
                }
            }
        }

        //request add app widget
        val appWidgetProviderComponentName =
            ComponentName(requireContext(), widgetProvider!!)
        // The result is only logged. Whether the widget really lands is learned later, from the
        // added action or from the timer below.
        val result = AppWidgetCenter.get()
            .createWidgetToDesktop(appWidgetProviderComponentName,
                widgetData.widgetInfo.widgetType,
                widgetData.sdkWidget.widgetSerialId, fontColorInfo, Bundle())
        AppLogger.log(Log.DEBUG, TAG,
            "requestPinAppWidget result $result")

        //start check
        addWgtCheckTimerDisposable?.run {
            this.dispose()
        }
        // Any earlier timer is disposed first so only the latest request can report. After five
        // seconds on the main scheduler, unless the added action disposed it, a failure toast
        // shows and manufacturer, brand, model and SDK level are reported as one space-separated
        // string.
        addWgtCheckTimerDisposable =
            Observable.timer(5,
                TimeUnit.SECONDS, RxSchedulers.main).subscribe {
                    //show fail
                    ToastUtils.show(R.string.no_can_one_click_add_wgt_tip)

                    //report
                    reportTool.reportAddWidgetFail(
                        (Build.MANUFACTURER
                                + " "
                                + Build.BRAND
                                + " "
                                + Build.MODEL
                                + " "
                                + Build.VERSION.SDK_INT))
                }
    }

    /**
     * Rebuilds itemBeanList from the favorites table. Widgets with spanX up to 2 and wider ones
     * are queued separately, each queue keeping table order.
     */
    private fun loadData() {
        itemBeanList.clear()
        val widgetList = WidgetDatabase.instance.favoriteDao().getAll()

        val singleSize = mutableListOf<WidgetData>()
        val doubleSize = mutableListOf<WidgetData>()
        val idArray = IntArray(widgetList.size)
        widgetList.forEachIndexed { index, entity ->
            AppWidgetCenter.get().createWidget(entity.widgetSerialId, entity.widgetId).apply {
                if (this.widgetInfo.spanX > 2) {
                    doubleSize.add(this)
                } else {
                    singleSize.add(this)
                }
            }
            idArray[index] = entity.widgetId
        }

        //item bean assemble
        while (true) {
            if (singleSize.isNotEmpty() || doubleSize.isNotEmpty()) {
                for (i in 0..3) {
                    if (singleSize.isNotEmpty()) {
                        itemBeanList.add(FavoriteFragmentAdapter.WidgetViewBean(singleSize.removeAt(0)))
                    }
                }
                if (doubleSize.isNotEmpty()) {
                    itemBeanList.add(
                        FavoriteFragmentAdapter.WidgetViewBean(
                            doubleSize.removeAt(0)
                        )
                    )
                }
            } else {
                break
            }
        }
        // The count is read before AddMoreBean is appended, so it equals the number of favorites,
        // zero when the table is empty.
        vb.myWidgetCountNumTv.text = itemBeanList.size.toString()
        // The add-more entry is always last, and the span lookup gives it the full row.
        itemBeanList.add(FavoriteFragmentAdapter.AddMoreBean())
        mAdapter.notifyDataSetChanged()
        // Setting the adapter on every reload also covers the first load, when the RecyclerView
        // has no adapter yet.
        vb.widgetRecyclerView.adapter = mAdapter
    }

    private fun needVip(widgetData: WidgetData): Boolean {
        return widgetData.widgetInfo.needVip
    }

    /**
     * The rename button only shows a toast and leaves the dialog open.
     */
    private fun onUnsupportedClick(dialog: CommAlertDialog, view: View) {
        ToastUtils.show(R.string.unsupport)
    }

    private fun onLoginClick(dialog: CommAlertDialog, view: View) {
        dialog.dismiss()
        startActivity(Intent(context, LoginActivity::class.java))
    }

    private fun onOpenVipClick(dialog: CommAlertDialog, view: View) {
        dialog.dismiss()
        startActivity(VipNavigator.createVipIntent(context))
    }

    /**
     * Trial from the login dialog skips login and pins directly.
     */
    private fun onContinueAddClick(
        widgetData: WidgetData,
        dialog: CommAlertDialog,
        view: View
    ) {
        dialog.dismiss()
        createWidgetToDesktop(widgetData)
    }

    /**
     * Trial from the VIP dialog pins without a membership check.
     */
    private fun onTrialWidgetClick(
        widgetData: WidgetData,
        dialog: CommAlertDialog,
        view: View
    ) {
        dialog.dismiss()
        createWidgetToDesktop(widgetData)
    }

    private fun onDismissClick(dialog: CommAlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Opens the permission settings screen, then closes the dialog; the add is not retried
     * automatically.
     */
    private fun onEntrySettingClick(dialog: CommAlertDialog, view: View) {
        PermissionSettingsLauncher.open(context)
        dialog.dismiss()
    }

    private fun onAddMoreClick(v: Void?) {
        onAddMoreWidget()
    }

    private fun onHelpClick(view: View) {
        IntentLauncher.openWebPage(
            context,
            "https://docs.example/#/android/guides/hand_add_widget",
            null
        )
    }

    /**
     * Scans from the end and refreshes only the last row with a matching serial id. A null or
     * empty id changes nothing, and earlier duplicates keep their old views.
     */
    private fun refreshByWidgetSerialId(widgetSerialId: String?) {
        if (!TextUtils.isEmpty(widgetSerialId)) {
            for (i in itemBeanList.size - 1 downTo 0) {
                if (itemBeanList[i] is FavoriteFragmentAdapter.WidgetViewBean) {
                    if ((itemBeanList[i] as FavoriteFragmentAdapter.WidgetViewBean).widgetData.widgetSerialId.equals(widgetSerialId)) {
                        mAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }

    }

    /**
     * With no host activity, nothing is shown.
     */
    private fun showActionDialog(widgetData: WidgetData) {
        val host = activity
        if (null != host) {
            CommAlertDialog(host, false)
                .setTitle(R.string.action)
                .setMessage(getString(R.string.how_option_wgt_format,
                    widgetData.widgetInfo.name))
                .setFirstBtnText(R.string.delete)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtnOnClickEvent { dialog, view ->
                    onDeleteWidgetClick(widgetData, dialog, view)
                }
                .setSecondlyBtnText(R.string.rename)
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                .setSecondlyBtnOnClickEvent(::onUnsupportedClick)
                .setCanceledOnTouchOutside(true)
                .show()
        }
    }

    /**
     * Deletes the favorite, then rebuilds the whole list rather than removing one row, so the
     * count and the grouping are recomputed.
     */
    private fun onDeleteWidgetClick(widgetData: WidgetData, dialog: CommAlertDialog, view: View) {
        AppWidgetCenter.get().deleteFavorite(widgetData.widgetSerialId)
        loadData()
        dialog.dismiss()
    }

    /**
     * A design result refreshes one row by the serial id it returns, and a search result reloads
     * the whole list. Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_WIDGET_CHOOSE && resultCode == Activity.RESULT_OK && null != data) {
            data.getIntExtra("_system_widget_id", -1)
            return
        } else if (requestCode == REQUEST_CODE_WIDGET_DESIGN && resultCode == Activity.RESULT_OK && null != data) {
            refreshByWidgetSerialId(data.getStringExtra("_widget_serial_id"))
            return
        } else if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
            loadData()
            return
        }
    }

    /**
     * go add more wgt
     */
    open fun onAddMoreWidget() {
        (activity as? MainActivity)?.switchPage(0)
    }

    /**
     * Reloads each time the fragment becomes visible again, so changes made while it was hidden
     * appear.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadData()
        }
    }


    /**
     * Opens the widget chooser and expects its reply under REQUEST_CODE_WIDGET_CHOOSE.
     */
    fun startSetFeature(widgetData: WidgetData?) {
        startActivityForResult(
            Intent(context, WidgetChooseActivity::class.java),
            REQUEST_CODE_WIDGET_CHOOSE
        )
    }

    /**
     * The serial id sent here comes back in the design result, where refreshByWidgetSerialId uses
     * it.
     */
    open fun startWidgetDesignLayout(widgetData: WidgetData) {
        val intent = Intent(context, WidgetDesignActivity::class.java)
        intent.putExtra("_widget_serial_id", widgetData.widgetSerialId)
        startActivityForResult(
            intent,
            REQUEST_CODE_WIDGET_DESIGN
        )
    }

    /**
     * Scrolls the grid back to its first item.
     */
    override fun onBackTop() {
        (vb.widgetRecyclerView.layoutManager as GridLayoutManager?)?.scrollToPositionWithOffset(0, 0)
    }

    companion object {
        /**
         * TAG
         */
        private const val TAG = "MainFavoriteFragment"

        /**
         * REQUEST_CODE
         */
        private const val REQUEST_CODE_WIDGET_CHOOSE = 1
        private const val REQUEST_CODE_WIDGET_DESIGN = 2
        private const val REQUEST_CODE_SEARCH = 3

        /**
         * These static forwarders let callers invoke the private handlers on a given fragment
         * instance.
         */
        @JvmStatic fun handleWidgetClick(f: MainFavoriteFragment, w: WidgetData) = f.handleWidgetClick(w)
        @JvmStatic fun onWidgetMoreClick(f: MainFavoriteFragment, w: WidgetData) = f.onWidgetMoreClick(w)
        @JvmStatic fun requestAddWidget(f: MainFavoriteFragment, w: WidgetData) = f.requestAddWidget(w)
        @JvmStatic fun onAddMoreClick(f: MainFavoriteFragment, v: Void?) = f.onAddMoreClick(v)
        @JvmStatic fun onHelpClick(f: MainFavoriteFragment, v: View) = f.onHelpClick(v)
        @JvmStatic fun onTrialWidgetClick(f: MainFavoriteFragment, w: WidgetData, d: CommAlertDialog, v: View) =
            f.onTrialWidgetClick(w, d, v)
        @JvmStatic fun onDeleteWidgetClick(f: MainFavoriteFragment, w: WidgetData, d: CommAlertDialog, v: View) =
            f.onDeleteWidgetClick(w, d, v)
        /**
         * Starts the fragment with an empty argument bundle.
         */
        fun newInstance(): MainFavoriteFragment {
            val mainAddedFragment = MainFavoriteFragment()
            val args = Bundle()
            //Bundle args
            mainAddedFragment.arguments = args
            return mainAddedFragment
        }
    }

}
