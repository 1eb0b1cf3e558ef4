package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.dialog.CommDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.CommChooseWorkTimeFeature;
import com.raccoon.widget.check.in.activity.CheckInManagerActivity;
import com.raccoon.widget.check.in.activity.CheckInItemAdapter;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.interesting.feature.KaoGongTip3Feature;
import com.raccoon.widget.interesting.feature.KaoGongTip4Feature;
import com.raccoon.widget.interesting.fragment.HotWordManageAdapter;
import com.raccoon.widget.todo.ListTodoWidget;
import com.raccoon.widget.todo.bean.ToDoItemBean;

import java.util.ArrayList;

/** Shared click listener; {@code kind} selects which handler runs. */
public final class WidgetTodoClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a case; any other value runs the default settings handler.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public WidgetTodoClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Hands the launch feature its sixth option click, together with the dialog.
                AbsCommLaunchFeature.onSixthOptionClick((AbsCommLaunchFeature) this.target, (AlertDialog) this.payload, view);
                return;
            case 1:
                // The target is cast to the manager activity, not to the adapter whose static
                // handler is called.
                CheckInItemAdapter.onItemClick((CheckInManagerActivity) this.target, (CheckInItem) this.payload, view);
                return;
            case 2:
                CommAlertDialog.handleBtnClick((CommAlertDialog) this.target, (CommAlertDialog.BtnConfig) this.payload, view);
                return;
            case 3:
                CommChooseWorkTimeFeature.onEndTimeClick((CommChooseWorkTimeFeature) this.target, (FontColorInfo) this.payload, view);
                return;
            case 4:
                // The payload pairs the host activity with the dialog whose text field holds the
                // input.
                ActivityDialogPair pair = (ActivityDialogPair) this.payload;
                WidgetHostActivity activity = (WidgetHostActivity) pair.activity;
                CommDialog commDialog2 = (CommDialog) pair.dialog;
                // Trimming the whole text first removes leading and trailing blank lines before
                // the split.
                String trim = commDialog2.binding.txtEt.getText().toString().trim();
                ArrayList<ToDoItemBean> arrayList = new ArrayList<>();
                // Each non-blank line, trimmed, becomes one todo item
                String[] strings = trim.split("\\s*\n\\s*");
                // For example, " a\r\n \nb\n" gives two items and "" gives none.
                for (String trim2 : strings) {
                    if (!TextUtils.isEmpty(trim2)) {
                        ToDoItemBean toDoItemBean = new ToDoItemBean();
                        toDoItemBean.setTitle(trim2);
                        // Each item gets a new id from IdGenerator and the current time as its
                        // creation time.
                        toDoItemBean.setId(IdGenerator.nextId());
                        toDoItemBean.setCreateTime(System.currentTimeMillis());
                        arrayList.add(toDoItemBean);
                    }
                }
                // When no line survives, a prompt toast is shown and the dialog stays open, so the
                // user can keep typing.
                if (arrayList.size() == 0) {
                    activity.toast(R.string.please_input_context);
                    return;
                } else if (arrayList.size() > 30) {
                    activity.toast(R.string.appwidget_todo_multiline_max_tips);
                    return;
                } else {
                    // The items are inserted into the activity's widget store, and only then is
                    // the widget notified and the dialog dismissed.
                    ListTodoWidget.TodoStoreTool.insert(activity.getWidgetStore(), arrayList);
                    activity.toast(R.string.save_success);
                    activity.notifyWidget();
                    commDialog2.dialog.dismiss();
                    return;
                }
            case 5:
                // The adapter receives the widget type of the clicked entry.
                DiscoverFragmentAdapter.onWidgetTypeClick((DiscoverFragmentAdapter) this.target, (WidgetTypeEnumPlus) this.payload, view);
                return;
            case 6:
                HotWordManageAdapter.onItemClick((HotWordManageAdapter) this.target, (HotWordItem) this.payload, view);
                return;
            case 7:
                KaoGongTip3Feature.onSettingClick((KaoGongTip3Feature) this.target, (FontColorInfo) this.payload, view);
                return;
            default:
                KaoGongTip4Feature.onSettingClick((KaoGongTip4Feature) this.target, (FontColorInfo) this.payload, view);
                return;
        }
    }
}
