/*
 * Implements many callback interfaces in one object holding a kind code and a single target.
 * onClick, onColorPicked, onItemSelected and onResult branch on kind, sending the listed codes to
 * their handlers and every other code to a default case. The remaining callbacks ignore kind and
 * cast target to the one type each expects. Each method only forwards to a feature, activity or
 * fragment, so callers must pair kind and target consistently.
 */
package unnamed;

import android.view.View;
import android.widget.RemoteViews;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.raccoon.comm.widget.global.activity.MusicAppActivity;
import com.raccoon.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.CommBgColorFeature;
import com.raccoon.comm.widget.global.feature.CommFontColorFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor0Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateColor3Feature;
import com.raccoon.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.raccoon.comm.widget.global.view.ColorListPickerView;
import com.raccoon.widget.check.in.fragment.CheckInDetailFragment;
import com.raccoon.widget.mihoyo.activity.MihoyoLoginActivity;
import com.raccoon.widget.news.feature.RssSubFeature;
import com.raccoon.widget.picture.PictureStyle3Widget;
import com.xxxlin.core.activity.BaseVBActivity;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class DispatchCallback implements CommAlertDialog.OnClickListener, ActivityResultCallback, PurchasePresenter.PurchaseListener, UserObserver, ExtraListener, Preference.OnPreferenceClickListener, ColorListPickerView.Listener, Action, ItemPicker.PickerListener, ItemClickListener, androidx.core.view.OnApplyWindowInsetsListener {
   // selects which call a shared callback method forwards to
   public final int kind;
   public final Object target;

   public DispatchCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Target must be a Kotlin Function1; the activity result is handed to it unchanged.
      Function1 callback = (Function1)this.target;
      callback.invoke(result);
   }

   @Override
   public final void onClick(CommAlertDialog dialog, View view) {
      switch(this.kind) {
      // Kind 0 starts a launch feature; any other kind is treated as an RSS subscription click.
      case 0:
         AbsCommLaunchFeature.onLaunchClick((AbsCommLaunchFeature)this.target, dialog, view);
         break;
      default:
         RssSubFeature.onRssClick((RssSubFeature)this.target, dialog, view);
      }

   }

   @Override
   public final void onColorPicked(int color) {
      // Kinds 6 to 9 set the color on the matching feature; any other kind sends it to the
      // dark-mode setting screen.
      switch(this.kind) {
      case 6:
         ((CommBgColorFeature)this.target).setBgColor(color);
         break;
      case 7:
         ((CommFontColorFeature)this.target).setFontColor(color);
         break;
      case 8:
         ((CommTemplateColor0Feature)this.target).setColor(color);
         break;
      case 9:
         ((CommTemplateColor3Feature)this.target).setColor(color);
         break;
      default:
         DarkSettingActivity.onColorChosen((DarkSettingActivity)this.target, color);
      }

   }

   @Override
   public final RemoteViews buildRemoteViews(int index, Object item) {
      NotificationInfo info = (NotificationInfo)this.target;
      // Target carries the NotificationInfo, and item must be a String, which is used with index
      // to build that entry's RemoteViews.
      return PictureStyle3Widget.buildRemoteViews(info, index, (String)item);
   }

   @Override
   public final void onItemSelected(int position, String value) {
      switch(this.kind) {
      // Only the position is forwarded; neither branch uses the selected value string.
      case 11:
         CustomSchemeActivity.onSchemeSelected((CustomSchemeActivity)this.target, position);
         break;
      default:
         MusicAppActivity.onMusicAppSelected((MusicAppActivity)this.target, position);
      }

   }

   /**
    * The clicked item must be a File, applied as the header picture on the target feature.
    */
   @Override
   public final void onItemClick(Object item, View view, int position) {
      ((CommTemplateHeadPicture0Feature)this.target).applyHeadPicture((File)item);
   }

   @Override
   public final void onResult(Object result) {
      switch(this.kind) {
      case 13:
         // Kind 13 expects a Void result from the add-more flow; every other kind passes a String
         // result to the login activity.
         MainFavoriteFragment.onAddMoreClick((MainFavoriteFragment)this.target, (Void)result);
         break;
      default:
         MihoyoLoginActivity.onLoginResult((MihoyoLoginActivity)this.target, (String)result);
      }

   }

   /**
    * Reports the purchase to the boot presenter with false, records the current time in
    * milliseconds under boot_user_purchase_time, then closes the presenter's dialog.
    */
   @Override
   public final void onPurchaseDone(PurchasePresenter presenter) {
      ((BaseMainActivity)this.target).bootPresenter.bootPurchaseResult(false);
      long now = System.currentTimeMillis();
      MoshiWrapper.instance.putLong("boot_user_purchase_time", now);
      CommAlertDialog dialog = presenter.dialog;
      dialog.dismiss();
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      // Whatever handlePreferenceClick returns is what the preference framework receives as
      // whether the click was handled.
      CheckInDetailFragment.SettingsFragment fragment = (CheckInDetailFragment.SettingsFragment)this.target;
      return CheckInDetailFragment.SettingsFragment.handlePreferenceClick(fragment, preference);
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Insets returned by applyWindowInsets replace the ones the view would otherwise pass on.
      BaseVBActivity activity = (BaseVBActivity)this.target;
      return BaseVBActivity.applyWindowInsets(activity, view, insets);
   }

   @Override
   public final void onUserUpdated(final Subscriber user) {
      // Forwards the updated user to the profile fragment's static handler.
      BaseProfileFragment fragment = (BaseProfileFragment)this.target;
      BaseProfileFragment.onUserUpdated(fragment, user);
   }
}
