/*
 * Routes several callback interfaces through one object that stores a kind code, a target and an
 * argument, with each callback casting them to the types it needs. Dialog clicks branch on kind to
 * confirm a launch, pick a time zone, delete a header picture, delete a widget or confirm a
 * time-list action. apply, onItemClick and loadAppIconColors ignore kind and each use one fixed
 * pairing. loadAppIconColors reads an app icon from the package manager, extracts dominant colors
 * with Quantizer and Palette, and emits the result once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.raccoon.comm.widget.global.activity.TimeZoneListActivity;
import com.raccoon.comm.widget.global.activity.TimeZoneList;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature;
import com.raccoon.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.raccoon.comm.widget.sdk.WidgetData;
import com.raccoon.widget.check.in.fragment.CheckInDetailFragment;
import com.raccoon.widget.quick.start.feature.QuickAppLaunchAppFeature;
import com.raccoon.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.raccoon.widget.time.fragment.TimeListAddFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class DialogActionHandler implements CommAlertDialog.OnClickListener, LoaderHandler, Mapper, ItemClickListener {
   // selects which call a shared callback method forwards to
   public final int kind;
   public final Object target;
   public final Object arg;

   public DialogActionHandler(int kind, Object target, Object arg) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final Object apply(Object result) throws IOException {
      // Target is the settings fragment and arg a string passed along with the login result to
      // mapResult; any IOException from mapResult reaches the caller.
      return CheckInDetailFragment.SettingsFragment.mapResult((CheckInDetailFragment.SettingsFragment)this.target, (String)this.arg, (LoginResult)result);
   }

   @Override
   public final void onClick(CommAlertDialog dialog, View view) {
      switch(kind) {
      case 0:
         AbsCommLaunchFeature.onLaunchConfirmed((AbsCommLaunchFeature)target, (CommAlertDialog)arg, dialog, view);
         break;
      // Kinds 1, 4, 5 and every unlisted value share the time-zone case, so target must be a
      // TimeZoneListActivity and arg a TimeZoneItem for all of them.
      case 1:
      case 4:
      case 5:
      default: {
         Activity activity = (TimeZoneListActivity)target;
         TimeZoneList.TimeZoneItem zone = (TimeZoneList.TimeZoneItem)arg;
         // Dismisses the dialog, returns the chosen zone id as an OK result, then finishes the
         // activity and removes its task.
         dialog.dismiss();
         // The caller reads the chosen zone from the "TIMEZONE_ID" extra.
         activity.setResult(Activity.RESULT_OK, (new Intent()).putExtra("TIMEZONE_ID", zone.zoneId));
         activity.finishAndRemoveTask();
         break;
      }
      case 2: {
         CommTemplateHeadPicture0Feature feature = (CommTemplateHeadPicture0Feature)target;
         File file = (File)arg;

         // Any exception from the existence check or delete is printed and swallowed, so the style
         // refresh and dismiss below still run.
         try {
            if (file.exists()) {
               file.delete();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         feature.notifyStyle();
         dialog.dismiss();
         break;
      }
      case 3: {
         WidgetData item = (WidgetData)target;
         MainFavoriteFragment.onDeleteWidgetClick((MainFavoriteFragment)arg, item, dialog, view);
         break;
      }
      case 6:
         TimeListAddFragment.onActionConfirmed((AppwidgetTimeListActionDialogBinding)target, (TimeListAddFragment)arg, dialog, view);
      }

   }

   @Override
   public final void onItemClick(Object item, View view, int position) {
      // Target is the settings activity and arg a string array; the clicked item string and its
      // position go with them to applySetting.
      SettingsActivity.applySetting((SettingsActivity)this.target, (String[])this.arg, view, (String)item, position);
   }

   @Override
   public final void loadAppIconColors(Emitter emitter) throws PackageManager.NameNotFoundException {
      QuickAppLaunchAppFeature feature = (QuickAppLaunchAppFeature)this.target;
      String packageName = (String)this.arg;
      QuickAppLaunchAppFeature.IconInfo info = new QuickAppLaunchAppFeature.IconInfo();
      // A package that is not installed throws NameNotFoundException out of this method before
      // anything is emitted.
      Drawable icon = feature.getContext().getPackageManager().getApplicationIcon(packageName);
      info.icon = icon;
      PackageManager packageManager = feature.getContext().getPackageManager();
      packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).applicationInfo.loadLabel(packageManager).toString();
      // Only bitmap icons get colors computed; other drawables are emitted with just the icon set.
      if (icon instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable)icon).getBitmap();
         Palette palette = new Palette.Builder(bitmap).generate();
         info.colors = new ArrayList();
         Quantizer quantizer = new Quantizer(bitmap);
         int width = quantizer.width;
         int height = quantizer.height;
         int maxColors = quantizer.maxColors;
         // Requires at least as many pixels as requested colors; a 3x3 image with maxColors 16 has
         // 9 pixels and is rejected.
         if (width * height < maxColors) {
            throw new IllegalArgumentException("Image({" + width + "}x{" + height + "}) too small to be quantized");
         }

         // Channel bounds are shifted right into coarser units; max1 is shifted when passed to the
         // root box, so all six bounds share one scale.
         int max1 = quantizer.maxOf(1);
         int shift = quantizer.shift;
         int min1 = quantizer.minOf(1) >> shift;
         int max2 = quantizer.maxOf(2) >> shift;
         int min2 = quantizer.minOf(2) >> shift;
         int max3 = quantizer.maxOf(3) >> shift;
         int min3 = quantizer.minOf(3) >> shift;
         Quantizer.Box root = new Quantizer.Box(min1, max1 >> shift, min2, max2, min3, max3, 1 << shift, quantizer.pixelCount);
         PriorityQueue queue = new PriorityQueue(maxColors);
         queue.offer(root);
         // Splitting runs in two passes, first under the boxes' own ordering and then re-sorted by
         // BoxComparator. With maxColors 16 and ratio 0.5, splitBoxes is given 8 and then 16 - 8 +
         // 1 = 9.
         int firstSplits = (int)(maxColors * quantizer.ratio);
         Quantizer.splitBoxes(firstSplits, queue);
         PriorityQueue sortedQueue = new PriorityQueue(maxColors, new BoxComparator());
         sortedQueue.addAll(queue);
         queue.clear();
         Quantizer.splitBoxes(maxColors - firstSplits + 1, sortedQueue);
         queue.addAll(sortedQueue);
         sortedQueue.clear();
         PriorityQueue candidates = new PriorityQueue(maxColors);

         while(!queue.isEmpty()) {
            Quantizer.Box box = (Quantizer.Box)queue.poll();
            // Weight is a box's volume over the root's; volume 40 in a root of 1000 gives 0.04,
            // which falls under the cut.
            double share = (double)box.volume / root.volume;
            // boxes below 5% of the whole are left out
            if (!(share < 0.05D)) {
               candidates.offer(new Quantizer.Candidate(share, box.averageColor()));
            }
         }

         // Copying a PriorityQueue yields its internal heap order rather than a fully sorted one,
         // so colors are added in that order.
         ArrayList candidateList = new ArrayList(candidates);
         Iterator iterator = candidateList.iterator();

         while(iterator.hasNext()) {
            Quantizer.Candidate candidate = (Quantizer.Candidate)iterator.next();
            info.colors.add(candidate.color);
         }

         // Six Palette targets follow the quantized colors, each falling back to 0 when Palette
         // finds no swatch, so all six entries are appended even when a target is missing.
         info.colors.add(palette.getColorForTarget(Target.VIBRANT, 0));
         info.colors.add(palette.getColorForTarget(Target.LIGHT_VIBRANT, 0));
         info.colors.add(palette.getColorForTarget(Target.DARK_VIBRANT, 0));
         info.colors.add(palette.getColorForTarget(Target.MUTED, 0));
         info.colors.add(palette.getColorForTarget(Target.LIGHT_MUTED, 0));
         info.colors.add(palette.getColorForTarget(Target.DARK_MUTED, 0));
      }

      // Emits one IconInfo and then completes, whether or not colors were computed.
      emitter.onNext(info);
      emitter.onComplete();
   }
}
