/*
 * Routes one View click to one of eleven branches, chosen by an int fixed at construction, so many
 * unrelated buttons can share a single listener class. The constructor stores a kind, a target and
 * a payload. onClick casts target and payload to the types that kind expects, then either calls a
 * static handler or does the work inline. Kinds 0 to 9 each have a case, and every other value
 * runs the default branch, which saves the design activity's widget and closes it. A kind paired
 * with objects of the wrong types fails with ClassCastException only when the view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.raccoon.comm.widget.global.base.fragment.CommDesignViewModel;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor3Feature;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.raccoon.widget.interesting.feature.KaoGongTip10Feature;
import com.raccoon.widget.interesting.feature.KaoGongTip2Feature;
import com.raccoon.widget.interesting.feature.KaoGongTip4Feature;
import com.raccoon.widget.quick.start.activity.QuickStartEditActivity;
import com.raccoon.widget.quick.start.feature.QuickSortFeature;
import com.raccoon.widget.random.feature.SetRandomNumFeature;
import com.raccoon.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.raccoon.widget.time.feature.LifeDateFeature;
import com.raccoon.widget.time.fragment.TimeListEditFragment;
import com.raccoon.widget.todo.db.WidgetTodoDatabase;
import com.raccoon.widget.todo.db.entities.ToDoItem;

/** Shared click listener; {@code kind} selects which handler runs. */
public final class WidgetActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 9, negatives included, runs the default
     * branch.
     */
    public final int kind;
    /**
     * Usually the object that owns the handler, such as a feature, adapter, fragment or activity;
     * its runtime type must match the cast used by the chosen kind.
     */
    public final Object target;
    /**
     * Second argument for the handler, such as a dialog, data item, binding or info object; it is
     * cast per kind just like target.
     */
    public final Object payload;

    public WidgetActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Passes the dialog and the clicked view on, so the launch feature handles its
                // second option.
                AbsCommLaunchFeature.onSecondOptionClick((AbsCommLaunchFeature) this.target, (AlertDialog) this.payload, view);
                return;
            case 1:
                TodoListAdapter todoListAdapter = (TodoListAdapter) this.target;
                ToDoItem toDoItem = (ToDoItem) this.payload;
                // The item is written through the DAO before the adapter reloads, so the reload
                // follows the write. The reload is keyed by the item's calendar time and serial
                // id; the list is then redrawn and the widget with the adapter's widgetSerialId is
                // told to refresh.
                WidgetTodoDatabase.getInstance().toDoItemDao().update(toDoItem);
                todoListAdapter.reloadItems(toDoItem.calendarTime, toDoItem.serialId);
                todoListAdapter.notifyDataSetChanged();
                AppWidgetCenter.get().notifyWidget(todoListAdapter.widgetSerialId);
                return;
            case 2:
                CommTemplateColor3Feature commTemplateColor3Feature = (CommTemplateColor3Feature) this.target;
                // The picker starts from the "template_color_3" value in the info, with 16777215
                // passed as the default, and reports the chosen color back to the feature through
                // a UniversalDispatchCallback of kind 9.
                new ColorPickerDialog(commTemplateColor3Feature.getContext(), (Integer) ((FontColorInfo) this.payload).get(16777215, int.class, "template_color_3"), new UniversalDispatchCallback(9, commTemplateColor3Feature)).show();
                return;
            case 3:
                KaoGongTip10Feature.onItemClick((KaoGongTip10Feature) this.target, (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) this.payload, view);
                return;
            case 4:
                KaoGongTip2Feature.onItemClick((KaoGongTip2Feature) this.target, (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) this.payload, view);
                return;
            case 5:
                // Here the roles are reversed compared with kinds 3 and 4: target is the CheckBox
                // and payload is the feature.
                KaoGongTip4Feature.onCheckBoxClick((CheckBox) this.target, (KaoGongTip4Feature) this.payload, view);
                return;
            case 6:
                LifeDateFeature.onStartDateClick((LifeDateFeature) this.target, (FontColorInfo) this.payload, view);
                return;
            case 7:
                QuickSortFeature quickSortFeature = (QuickSortFeature) this.target;
                // Opens the edit screen with the ids read from the info. startForResult on the
                // hosting fragment sends the result to a FeatureResultCallback tagged 2 for this
                // feature.
                Intent intent = new Intent(quickSortFeature.getContext(), QuickStartEditActivity.class);
                intent.putExtra("ids", QuickSortFeature.getIds((FontColorInfo) this.payload));
                quickSortFeature.getSuperFragment().startForResult(intent, new FeatureResultCallback(quickSortFeature, 2));
                return;
            case 8:
                SetRandomNumFeature.onMinClick((SetRandomNumFeature) this.target, (FontColorInfo) this.payload, view);
                return;
            case 9:
                TimeListEditFragment.onActionClick((TimeListEditFragment) this.target, (AppwidgetTimeListActionDialogBinding) this.payload, view);
                return;
            default:
                WidgetDesignActivity widgetDesignActivity = (WidgetDesignActivity) this.target;
                CommDesignViewModel.Data data = (CommDesignViewModel.Data) this.payload;
                // The design is saved before the result intent is built and the widget is
                // notified, so both follow the save.
                widgetDesignActivity.designFragment.saveOrFavorite();
                Intent intent2 = new Intent();
                // Only the serial id is returned here, unlike the favorite path, which also sets
                // "_type".
                intent2.putExtra("_widget_serial_id", data.widgetSerialId);
                // The result is set before finishAndRemoveTask, because a result set after finishing
                // is not delivered.
                widgetDesignActivity.setResult(Activity.RESULT_OK, intent2);
                // The widget refresh is requested before the activity finishes; the success toast
                // is raised after finishAndRemoveTask.
                AppWidgetCenter.get().notifyWidget(data.widgetSerialId);
                widgetDesignActivity.finishAndRemoveTask();
                widgetDesignActivity.toast(R.string.save_success);
                return;
        }
    }
}
