/*
 * Packs several view click actions into one View.OnClickListener. The constructor stores a kind
 * code, a target and an argument, and onClick casts target and arg to the types that kind expects
 * before forwarding to a static handler or acting inline. The kind fixed at construction must
 * match the objects passed, otherwise onClick fails with a ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.example.raccoon.dialogwidget.app.activity.other.OpenSourceActivity;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.widget.check.in.activity.CheckInManagerActivity;
import com.raccoon.widget.check.in.activity.CheckInItemAdapter;
import com.raccoon.widget.check.in.data.db.entities.CheckInItem;
import com.raccoon.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.raccoon.widget.interesting.feature.KaoGongTip1Feature;
import com.raccoon.widget.todo.databinding.AppwidgetTodoViewEditTodoBinding;

public final class ClickHandler implements View.OnClickListener {
   // selects which call onClick forwards to
   public final int kind;
   /**
    * Target and arg are typed only by kind, so callers must pair a kind with objects of the
    * matching classes.
    */
   public final Object target;
   public final Object arg;

   public ClickHandler(int kind, Object target, Object arg) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final void onClick(View view) {
      // Each case reads target and arg under its own types; the break after each case keeps one
      // click from running the next case's handler on wrongly typed objects.
      switch(this.kind) {
      case 0:
         AbsCommLaunchFeature.onLaunchDialogClick((AbsCommLaunchFeature)this.target, (AlertDialog)this.arg, view);
         break;
      case 1: {
         CheckInManagerActivity activity = (CheckInManagerActivity)this.target;
         CheckInItem item = (CheckInItem)this.arg;
         CheckInItemAdapter.onCheckInClick(activity, item, view);
         break;
      }
      case 2: {
         CommAlertDialog dialog = (CommAlertDialog)this.target;
         CommAlertDialog.OnClickListener listener = (CommAlertDialog.OnClickListener)this.arg;
         CommAlertDialog.dispatchClick(dialog, listener, view);
         break;
      }
      case 3: {
         DiscoverFragmentAdapter adapter = (DiscoverFragmentAdapter)this.target;
         DiscoverMoreWidgetAdapter.WidgetPreviewBean bean = (DiscoverMoreWidgetAdapter.WidgetPreviewBean)this.arg;
         DiscoverFragmentAdapter.onPreviewClick(adapter, bean, view);
         break;
      }
      case 4: {
         KaoGongTip1Feature feature = (KaoGongTip1Feature)this.target;
         AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding = (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding)this.arg;
         KaoGongTip1Feature.onItemClick(feature, binding, view);
         break;
      }
      case 5: {
         OpenSourceActivity activity = (OpenSourceActivity)this.target;
         OpenSourceActivity.OpenSourceItem item = (OpenSourceActivity.OpenSourceItem)this.arg;
         OpenSourceActivity.Adapter.onItemClick(activity, item, view);
         break;
      }
      case 6: {
         ToastHost host = (ToastHost)this.target;
         AppwidgetTodoViewEditTodoBinding binding = (AppwidgetTodoViewEditTodoBinding)this.arg;
         // The edit field's text is read at click time, so edits made after this handler was built
         // are copied. The host's context is used for the copy, then the copied toast confirms it.
         PinyinIndexTable.copyText(host.getContext(), binding.txtEt.getText().toString());
         host.toast(R.string.copied);
         break;
      }
      // Every kind other than 0 to 6 lands here, treating target as a WordPoolLayout and arg as
      // the picked word.
      default: {
         WordPoolLayout layout = (WordPoolLayout)this.target;
         String word = (String)this.arg;
         WordPoolLayout.Listener listener = layout.listener;
         // The layout's listener may be unset; the click is then dropped instead of throwing.
         if (listener != null) {
            listener.onWordPicked(word);
         }
      }
      }

   }
}
