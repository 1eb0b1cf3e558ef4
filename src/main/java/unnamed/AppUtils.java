/*
 * Bundles unrelated helpers behind one shared instance that also stands in for several callback
 * interfaces. Static helpers turn small integer codes into drawables, date patterns or launch
 * URIs, look up pinyin for CJK characters in packed bit tables, build ARGB text colours from font
 * settings, and keep bubble and card backgrounds in step with their views. The instance methods
 * read an advertising identifier through one of two content-provider paths chosen by providerType,
 * write ByteBuffers to files, and answer logger, cache and lifecycle calls with fixed results or
 * nothing. The identifier paths keep their cached values in the helper classes they call, not in
 * this object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommRemoteviewsChipLeftPreviewBinding;
import com.raccoon.comm.widget.global.feature.CommFontAlphaFeature;
import com.raccoon.comm.widget.global.feature.CommFontColorFeature;
import com.raccoon.comm.widget.global.service.CommNotificationListenerService;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AppUtils implements OaidSupplier, TaskHost, FileCache, FileEncoder, ILoggerFactory, ResourceTransformer, Resettable {
    /**
     * Built with provider type 1, so getOaid on this shared instance always takes the default
     * branch, never the case-20 branch.
     */
    public static final AppUtils INSTANCE = new AppUtils(1);

    /**
     * Entry r is the bubble background whose resource name carries radius r, so the 33 entries
     * cover 0 through 32; getBubbleBgRes is the bounds-checked way to read it.
     */
    public static final int[] BUBBLE_BG_RES = new int[]{R.drawable.drawable_bubble_bg_radius_00dp_white, R.drawable.drawable_bubble_bg_radius_01dp_white, R.drawable.drawable_bubble_bg_radius_02dp_white, R.drawable.drawable_bubble_bg_radius_03dp_white, R.drawable.drawable_bubble_bg_radius_04dp_white, R.drawable.drawable_bubble_bg_radius_05dp_white, R.drawable.drawable_bubble_bg_radius_06dp_white, R.drawable.drawable_bubble_bg_radius_07dp_white, R.drawable.drawable_bubble_bg_radius_08dp_white, R.drawable.drawable_bubble_bg_radius_09dp_white, R.drawable.drawable_bubble_bg_radius_10dp_white, R.drawable.drawable_bubble_bg_radius_11dp_white, R.drawable.drawable_bubble_bg_radius_12dp_white, R.drawable.drawable_bubble_bg_radius_13dp_white, R.drawable.drawable_bubble_bg_radius_14dp_white, R.drawable.drawable_bubble_bg_radius_15dp_white, R.drawable.drawable_bubble_bg_radius_16dp_white, R.drawable.drawable_bubble_bg_radius_17dp_white, R.drawable.drawable_bubble_bg_radius_18dp_white, R.drawable.drawable_bubble_bg_radius_19dp_white, R.drawable.drawable_bubble_bg_radius_20dp_white, R.drawable.drawable_bubble_bg_radius_21dp_white, R.drawable.drawable_bubble_bg_radius_22dp_white, R.drawable.drawable_bubble_bg_radius_23dp_white, R.drawable.drawable_bubble_bg_radius_24dp_white, R.drawable.drawable_bubble_bg_radius_25dp_white, R.drawable.drawable_bubble_bg_radius_26dp_white, R.drawable.drawable_bubble_bg_radius_27dp_white, R.drawable.drawable_bubble_bg_radius_28dp_white, R.drawable.drawable_bubble_bg_radius_29dp_white, R.drawable.drawable_bubble_bg_radius_30dp_white, R.drawable.drawable_bubble_bg_radius_31dp_white, R.drawable.drawable_bubble_bg_radius_32dp_white};
    /**
     * Same layout as BUBBLE_BG_RES for the top-bubble variant, read through getBubbleTopBgRes.
     */
    public static final int[] BUBBLE_TOP_BG_RES = new int[]{R.drawable.drawable_bubble_top_bg_radius_0dp_white, R.drawable.drawable_bubble_top_bg_radius_1dp_white, R.drawable.drawable_bubble_top_bg_radius_2dp_white, R.drawable.drawable_bubble_top_bg_radius_3dp_white, R.drawable.drawable_bubble_top_bg_radius_4dp_white, R.drawable.drawable_bubble_top_bg_radius_5dp_white, R.drawable.drawable_bubble_top_bg_radius_6dp_white, R.drawable.drawable_bubble_top_bg_radius_7dp_white, R.drawable.drawable_bubble_top_bg_radius_8dp_white, R.drawable.drawable_bubble_top_bg_radius_9dp_white, R.drawable.drawable_bubble_top_bg_radius_10dp_white, R.drawable.drawable_bubble_top_bg_radius_11dp_white, R.drawable.drawable_bubble_top_bg_radius_12dp_white, R.drawable.drawable_bubble_top_bg_radius_13dp_white, R.drawable.drawable_bubble_top_bg_radius_14dp_white, R.drawable.drawable_bubble_top_bg_radius_15dp_white, R.drawable.drawable_bubble_top_bg_radius_16dp_white, R.drawable.drawable_bubble_top_bg_radius_17dp_white, R.drawable.drawable_bubble_top_bg_radius_18dp_white, R.drawable.drawable_bubble_top_bg_radius_19dp_white, R.drawable.drawable_bubble_top_bg_radius_20dp_white, R.drawable.drawable_bubble_top_bg_radius_21dp_white, R.drawable.drawable_bubble_top_bg_radius_22dp_white, R.drawable.drawable_bubble_top_bg_radius_23dp_white, R.drawable.drawable_bubble_top_bg_radius_24dp_white, R.drawable.drawable_bubble_top_bg_radius_25dp_white, R.drawable.drawable_bubble_top_bg_radius_26dp_white, R.drawable.drawable_bubble_top_bg_radius_27dp_white, R.drawable.drawable_bubble_top_bg_radius_28dp_white, R.drawable.drawable_bubble_top_bg_radius_29dp_white, R.drawable.drawable_bubble_top_bg_radius_30dp_white, R.drawable.drawable_bubble_top_bg_radius_31dp_white, R.drawable.drawable_bubble_top_bg_radius_32dp_white};

    // 20: Meizu OpenID, otherwise vivo
    public final int providerType;

    /**
     * providerType is fixed at construction and only steers getOaid: 20 selects the first branch,
     * any other value the second.
     */
    public AppUtils(int providerType) {
        this.providerType = providerType;
    }

    /**
     * Clears the JVM property for key, then deletes .SystemConfig/key under external storage only
     * when PinyinTableC.zfromLocal("") is true. Returns the initial empty string when that check
     * is false or when the file existed and deletion was attempted; returns null when the check
     * passed but there was no SD card, no file, or an exception.
     */
    public static String deleteSystemConfig(String key) {
        try {
            // Failures here, such as a SecurityException or an empty key, are swallowed so the
            // file step still runs.
            System.clearProperty(key);
        } catch (Throwable th) {
        }
        String config = "";
        if (PinyinTableC.zfromLocal("")) {
            String filePath = new StringBuilder(".SystemConfig").append(File.separator).append(key).toString();
            try {
                boolean hasSDCard = StorageChecker.hasSdCard();
                if (hasSDCard) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), filePath);
                    if (file.exists()) {
                        // The boolean from delete() is not checked; reaching this point alone
                        // decides the empty-string result.
                        file.delete();
                        return config;
                    }
                }
            } catch (Exception e) {
                //下面已经返回null
            }
            // Reached on every path of the check that did not delete a file, including a caught
            // exception.
            config = null;
        }
        return config;
    }

    /**
     * Splits on "=" and keeps only the second piece with every double quote removed: key="abc"
     * gives abc, a=b=c gives b, and key or key= gives null because split drops trailing empty
     * pieces.
     */
    public static String parseValue(String result) {
        String[] results = result.split("=");
        String value = null;
        if (results.length > 1) {
            value = results[1];
            if (value.contains("\"")) {
                value = value.replaceAll("\"", "");
            }
        }
        return value;
    }

    /**
     * 用户已购买 -> 用户未购买 -> 弹框购买界面
     */
    public static boolean isPurchaseRequired(long currentTimeMillis, long installTimeMillis, long purchaseTimeMillis, long vipTimeMillis) {
        // Logs all three timestamps before deciding, so the log shows the inputs for each prompt
        // decision.
        AppLogger.log("appInstallTime:" + installTimeMillis + " bootUserPurchaseTime:" + purchaseTimeMillis + " vipExpiryDate:" + vipTimeMillis);
        // An unexpired VIP time wins over everything else: while vipTimeMillis is later than now,
        // no purchase is required.
        if (vipTimeMillis - currentTimeMillis > 0) {
            return false;
        }
        //未购买,安装时间大于24小时
        if (purchaseTimeMillis == 0) {
            // With no purchase recorded, the prompt starts once a full 24 hours (86,400,000 ms)
            // have passed since install, inclusive: install 0 and now 86,400,000 gives true, one
            // millisecond less gives false. After a purchase the limit is 72 hours from
            // purchaseTimeMillis and exactly 72 hours still gives false.
            return currentTimeMillis - installTimeMillis >= 24 * 3600000L;
        } else {
            //上次购买的时间大于72小时
            return currentTimeMillis - purchaseTimeMillis > 72 * 3600000L;
        }
    }

    /**
     * Throws IllegalArgumentException with no message when expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Only type 1 gets a CountStrategy, built with 3; 0 and every unknown type fall back to
     * NoOpStrategy.
     */
    public static Strategy createStrategy(int type) {
        switch (type) {
            case 0: {
                return new NoOpStrategy();
            }
            case 1: {
                return new CountStrategy(3);
            }
            default: {
                return new NoOpStrategy();
            }
        }
    }

    /**
     * Builds a 9-bit value: the low 8 bits come from table[index] (masked with 0xFF so a negative
     * byte such as -1 reads as 255), and bit 8 is set when array[index / 8] has the bit selected
     * by PinyinIndexTable.MASKS[index % 8]. Example: index 13 reads array[1] with mask slot 5; a
     * table byte of 0x2A gives 42, or 0x12A (298) when that bit is set.
     */
    public static short readPinyinBit(byte[] array, int index, byte[] table) {
        int byteIndex = index / 8;
        int slot = index % 8;
        short pinyinIndex = (short) (table[index] & 0xFF);
        if ((array[byteIndex] & PinyinIndexTable.MASKS[slot]) != 0) {
            pinyinIndex = (short) (pinyinIndex | 0x100);
        }
        return pinyinIndex;
    }

    /**
     * Any r outside 0..32, such as -1 or 40, falls back to entry 8 instead of throwing.
     */
    public static int getBubbleBgRes(@IntRange(from = 0, to = 32) int r) {
        return r >= 0 && r <= 32 ? BUBBLE_BG_RES[r] : BUBBLE_BG_RES[8];
    }

    /**
     * Casts the delegate to CardView$1 and returns its mCardBackground as a CardDrawable; a
     * delegate of any other class fails with ClassCastException, so setCardRadius and
     * updateCardPadding depend on it too.
     */
    public static CardDrawable getCardState(CardDelegate cardDelegate) {
        return (CardDrawable) ((CardView$1) cardDelegate).mCardBackground;
    }

    public static CommRemoteviewsChipLeftPreviewBinding inflateChipView(NotificationInfo info) {
        // Inflated from info.context, so the binding uses that context's theme and resources.
        CommRemoteviewsChipLeftPreviewBinding binding = CommRemoteviewsChipLeftPreviewBinding.inflate(LayoutInflater.from(info.context));
        try {
            // submit(...).get() blocks until Glide has decoded the avatar at its original size and
            // cropped it to a circle, so this must run off the main thread; any load failure is
            // rethrown as RuntimeException and no binding is returned.
            Bitmap bitmap = Glide.with(info.context).asBitmap().load(R.drawable.img_avatar_15).circleCrop().submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            binding.headImg.setImageBitmap(bitmap);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //设置文字颜色和大小
        binding.contentTv.setTextColor(info.textColor);
        // Size is set in dip so it scales with screen density but not with the user's font scale.
        binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        //设置背景色
        binding.chipBgImg.setColorFilter(info.backgroundColor);
        return binding;
    }

    /**
     * Alpha comes from the font alpha feature (255 when unset) and RGB from the font colour
     * feature (color when unset); alpha is shifted into the top byte and RGB keeps its low 24
     * bits. Example: alpha 128 and colour 0xFF112233 give 0x80112233.
     */
    public static int withAlpha(FontColorInfo fontColorInfo, @ColorInt int color) {
        int a = CommFontAlphaFeature.getAlpha(fontColorInfo, 255);
        int rgb = CommFontColorFeature.getFontColor(fontColorInfo, color);
        return ((a << 24) & 0xFF000000) | (rgb & 0x00FFFFFF);
    }

    public static int resolveTextColor(NotificationInfo info) {
        // Unlike withAlpha, the fallback alpha is the current text colour's own alpha, so an unset
        // feature keeps existing transparency instead of forcing it opaque.
        int a = CommFontAlphaFeature.getAlpha(info.fontColorInfo, Color.alpha(info.textColor));
        int rgb = CommFontColorFeature.getFontColor(info.fontColorInfo, info.textColor);
        return ((a << 24) & 0xFF000000) | (rgb & 0x00FFFFFF);
    }

    /**
     * Produces the same result as withAlpha(info.fontColorInfo, color): no mixing of colours
     * happens, only the same alpha and RGB composition.
     */
    public static int blendColor(NotificationInfo info, int color) {
        int mode = CommFontAlphaFeature.getAlpha(info.fontColorInfo, 255);
        int colorRes = CommFontColorFeature.getFontColor(info.fontColorInfo, color);
        return ((mode << 24) & 0xFF000000) | (colorRes & 0x00FFFFFF);
    }

    // 获取汉字对应拼音索引
    public static int getPinyinIndex(char character) {
        // The offset from U+4E00 picks one of three tables of 7000 entries each and is rebased to
        // that table: offset 7005 reads index 5 of table B, offset 14002 reads index 2 of table C.
        int index = character - 0x4E00;
        if (index >= 0 && index < 7000) {
            return readPinyinBit(PinyinTableA.HIGH_BITS, index, PinyinTableA.LOW_BYTES);
        }
        if (7000 <= index && index < 14000) {
            index -= 7000;
            return readPinyinBit(PinyinTableB.HIGH_BITS, index, PinyinTableB.LOW_BYTES);
        }
        index -= 14000;
        return readPinyinBit(PinyinTableC.HIGH_BITS, index, PinyinTableC.LOW_BYTES);
    }

    /**
     * Any i outside 0..32 falls back to entry 8 of the top-bubble table.
     */
    public static int getBubbleTopBgRes(@IntRange(from =0, to = 32) int i) {
        return i >= 0 && i <= 32 ? BUBBLE_TOP_BG_RES[i] : BUBBLE_TOP_BG_RES[8];
    }

    /**
     * Style codes 0 to 3 follow the java.text.DateFormat order FULL, LONG, MEDIUM, SHORT; time
     * styles 0 and 1 share one pattern that ends with the zone. Example: (2, 3) builds "MMM d,
     * yyyy h:mm a". Locale.US fixes English month and day names whatever the device locale.
     */
    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        String str = "";
        switch (dateStyle) {
            case 0:
                str = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                str = "MMMM d, yyyy";
                break;
            case 2:
                str = "MMM d, yyyy";
                break;
            case 3:
                str = "M/d/yy";
                break;
            default:
                // Unknown codes are rejected before any pattern is built, and so are unknown time
                // codes below, so no partial format is returned.
                throw new IllegalArgumentException(
                        MessageFormatter.concatNumber(dateStyle, "Unknown DateFormat style: "));
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(" ");
        switch (timeStyle) {
            case 0:
            case 1:
                str = "h:mm:ss a z";
                break;
            case 2:
                str = "h:mm:ss a";
                break;
            case 3:
                str = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException(
                        MessageFormatter.concatNumber(timeStyle, "Unknown DateFormat style: "));
        }
        stringBuilder.append(str);
        return new SimpleDateFormat(stringBuilder.toString(), Locale.US);
    }

    /**
     * Falls back to the 2x2 shape for any size not listed. spanX 2 and spanX 4 ignore spanY; 3x3
     * also gets 2x2, 6x3 gets 4x2, and sizes such as 5x1 or 6x4 keep the 2x2 default.
     */
    public static int getWidgetShapeRes(int spanX, int spanY) {
        int resId = R.drawable.drawable_widget_shape_2x2;
        if (spanX == 2) {
            resId = R.drawable.drawable_widget_shape_2x2;
        } else if (spanX == 3 && spanY == 3) {
            resId = R.drawable.drawable_widget_shape_2x2;
        } else if (spanX == 3 && spanY == 2) {
            resId = R.drawable.drawable_widget_shape_3x2;
        } else if (spanX == 4) {
            resId = R.drawable.drawable_widget_shape_4x2;
        } else if (spanX == 6) {
            if (spanY == 2) {
                resId = R.drawable.drawable_widget_shape_6x2;
            } else if (spanY == 3) {
                resId = R.drawable.drawable_widget_shape_4x2;
            }
        }
        return resId;
    }

    /**
     * 判断通知使用权是否开启
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        // The checker matches on the listener service's fully qualified class name, so renaming or
        // moving that service changes the result.
        return new ListenerChecker(CommNotificationListenerService.class.getName()).isEnabled(context, true);
    }

    /**
     * A null shortcut returns quietly. Each id maps to one fixed URI or a dedicated launcher
     * method, and only a false result produces a toast.
     */
    public static void launchShortcut(Context context, ShortcutInfo shortcut) {
        if (shortcut == null) {
            return;
        }
        // Starts true so ids with no case, e.g. 0, 16, 21, 22 or anything above 31, do nothing and
        // show no toast.
        boolean result = true;
        switch (shortcut.id) {
            case 1: {
                result = IntentLauncher.openUri(context, "alipayqr://platformapi/startapp?saId=10000007&sourceId=shortcut&source=shortcut", null);
                break;
            }
            case 2: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000056", null);
                break;
            }
            case 3: {
                // Ids 3 and 4 use dedicated IntentLauncher methods instead of a raw URI.
                result = IntentLauncher.openWeChatScan(context);
                break;
            }
            case 4: {
                result = IntentLauncher.openWeChatPayCode(context);
                break;
            }
            case 5: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=60000002", null);
                break;
            }
            case 6: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=66666674", null);
                break;
            }
            case 7: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000754", null);
                break;
            }
            case 8: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=60000155", null);
                break;
            }
            case 9: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=200011235", null);
                break;
            }
            case 10: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=2018051660134749", null);
                break;
            }
            case 11: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000199", null);
                break;
            }
            case 12: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000032", null);
                break;
            }
            case 13: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000778", null);
                break;
            }
            case 14: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000168", null);
                break;
            }
            case 15: {
                result = IntentLauncher.openUri(context, "sinaweibo://fragmentpage?containerid=102803&needlocation=1", null);
                break;
            }
            case 17: {
                result = IntentLauncher.openUri(context, "orpheus://radio", null);
                break;
            }
            case 18: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000193", null);
                break;
            }
            case 19: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000120", null);
                break;
            }
            case 20: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=68687009", null);
                break;
            }
            case 23: {
                result = IntentLauncher.openUri(context, "upwallet://native/scanCode", null);
                break;
            }
            case 24: {
                result = IntentLauncher.openUri(context, "upwallet://native/codepay", null);
                break;
            }
            case 25: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=68687564", null);
                break;
            }
            case 26: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000178", null);
                break;
            }
            case 27: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=20000150", null);
                break;
            }
            case 28: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=68687742", null);
                break;
            }
            case 29: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=68687599", null);
                break;
            }
            case 30: {
                result = IntentLauncher.openUri(context, "alipays://platformapi/startapp?appId=68687328", null);
                break;
            }
            case 31: {
                result = IntentLauncher.openUri(context, "weixin://dl/business/?t=QDZVQEO2z9f", null);
                break;
            }
        }
        //启动失败提示
        if (!result) {
            // The message joins the shortcut's name and appName, so both need to be set for any
            // shortcut that can fail to launch.
            ToastUtils.show(shortcut.name + "启动失败，请安装" + shortcut.appName);
        }
    }

    /**
     * Does not throw by itself: it builds a ProtocolViolationException naming the consumer class
     * and passes it to ErrorReporter.report.
     */
    public static void throwAlreadySubscribed(Class consumerClass) {
        ErrorReporter.report(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + consumerClass.getName() + " multiple times. Please create a fresh instance of " + consumerClass.getName() + " and subscribe that to the target source instead."));
    }


    /**
     * Does nothing unless the background is a BubbleDrawable, so it is safe to call on any
     * ViewGroup.
     */
    public static void setBubbleRadius(ViewGroup viewGroup, float radius) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof BubbleDrawable) {
            ((BubbleDrawable) background).setRadius(radius);
        }
    }

    /**
     * Returns early when the bubble has no style or the style is disabled. Otherwise it sums the
     * elevation of every ancestor that is a View, stopping at the first parent that is not a View,
     * and stores the sum as parentOffset. Example: ancestors with elevation 2 and 4 give 6.
     */
    public static void accumulateScrollOffset(@NonNull View view, @NonNull BubbleDrawable bubbleDrawable) {
        BubbleStyle style = bubbleDrawable.state.style;
        if (style == null || !style.enabled) {
            return;
        }

        //向上遍历所有父视图，累加偏移
        float offsetY = 0f;
        ViewParent viewParent = view.getParent();
        while (viewParent instanceof View) {
            offsetY += androidx.core.view.ViewCompat.getElevation(((View) viewParent));
            viewParent = viewParent.getParent();
        }
        BubbleDrawable.BubbleState mBubbleState = bubbleDrawable.state;
        // Calls updateOffset only when the sum changed, so repeated layout passes with the same
        // elevations do no extra work.
        if (mBubbleState.parentOffset != offsetY) {
            mBubbleState.parentOffset = offsetY;
            bubbleDrawable.updateOffset();
        }
    }

    /**
     * Starts from the view's own background; views without a BubbleDrawable background are
     * skipped.
     */
    public static void refreshBubbleOffset(@NonNull ViewGroup parent) {
        Drawable background = parent.getBackground();
        if (background instanceof BubbleDrawable) {
            accumulateScrollOffset(parent, (BubbleDrawable) background);
        }
    }

    public static Intent createPurchaseIntent(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity context such as a
        // widget or service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is named by a string, so renaming or moving that class breaks this only
        // when the intent is started.
        intent.setClassName(context, "com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity");
        return intent;
    }

    /**
     * Characters in U+4E00..U+9FA5 with a non-zero table index map to an entry of
     * PinyinIndexTable.PINYINS; index 0 counts as "no pinyin" and falls through. U+3007 maps to
     * "LING", and anything else comes back as a one-character string of itself.
     */
    public static String toPinyin(char character) {
        if ('\u4E00' <= character && character <= '\u9FA5') {
            if (getPinyinIndex(character) > 0) {
                return PinyinIndexTable.PINYINS[getPinyinIndex(character)];
            }
        }
        if ('\u3007' == character) {
            return "LING";
        }
        return String.valueOf(character);
    }

    @Override
    public String getOaid(@Nullable Context context) {
        // Stays null on every failure path, which is what callers get back.
        String oaid = null;
        switch (providerType) {
            // Needs both a non-null context and the current Application, which is fetched by
            // reflection; the Method is cached in ActivityThreadHolder so the lookup runs only
            // once.
            case 20: {
                if (context == null) {
                    return null;
                }
                Context application;
                try {
                    if (ActivityThreadHolder.currentApplication == null) {
                        ActivityThreadHolder.currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                        ActivityThreadHolder.currentApplication.setAccessible(true);
                    }
                    application = (Context) ActivityThreadHolder.currentApplication.invoke(null);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                    application = null;
                }
                // The support check runs against the reflected Application before the cached value
                // is trusted.
                if (application == null || !OpenIdManager.getInstance().isSupported(application, false)) {
                    return null;
                }
                OpenIdManager manager = OpenIdManager.getInstance();
                Context applicationContext = context.getApplicationContext();
                OpenIdInfo info = manager.oaidInfo;
                // 未过期时直接使用缓存
                if (info.expireTime > System.currentTimeMillis()) {
                    return info.value;
                }
                // Checked again with the second argument true on the application context before
                // querying the provider.
                if (!manager.isSupported(applicationContext, true)) {
                    return null;
                }
                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                Cursor cursor = null;
                try {
                    // Passes info.type as the only selection argument; the provider's reply is
                    // parsed by OpenIdManager.parseResult.
                    cursor = applicationContext.getContentResolver().query(uri, null, null, new String[]{info.type}, null);
                    if (cursor != null) {
                        // The value and expiry are stored in the shared info even when the code is
                        // not 1000, and a non-1000 code also refreshes the support state before
                        // the value is returned.
                        OpenIdResult result = OpenIdManager.parseResult(cursor);
                        oaid = result.value;
                        info.value = oaid;
                        info.expireTime = result.expireTime;
                        if (result.code != 1000) {
                            manager.refreshSupport(applicationContext);
                            if (!manager.isSupported(applicationContext, false)) {
                                manager.isSupported(applicationContext, true);
                            }
                        }
                    } else if (manager.isSupported(applicationContext, false)) {
                        manager.isSupported(applicationContext, true);
                    }
                } catch (Exception e) {
                } finally {
                    // The cursor is closed on every path, including after an exception.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return oaid;
            }
            default: {
                if (context == null) {
                    return null;
                }
                // getInstance sets up the helper's static state, and its supported flag decides
                // whether any identifier is returned.
                VivoOpenIdHelper.getInstance(context);
                if (!VivoOpenIdHelper.supported) {
                    return null;
                }
                VivoOpenIdHelper.getInstance(context);
                if (!VivoOpenIdHelper.supported) {
                    return null;
                }
                oaid = VivoOpenIdHelper.oaid;
                // With no cached value, it asks for id 0 and registers one content observer on the
                // identifier URI, reading the helper's value again afterwards; that value can
                // still be null.
                if (oaid == null) {
                    VivoOpenIdHelper.queryId(0);
                    // The null check keeps repeated calls from registering a second observer.
                    if (VivoOpenIdHelper.oaidObserver == null) {
                        Context appContext = VivoOpenIdHelper.appContext;
                        VivoOpenIdHelper helper = VivoOpenIdHelper.instance;
                        IdentifierObserver observer = new IdentifierObserver(null);
                        observer.helper = helper;
                        observer.type = 0;
                        VivoOpenIdHelper.oaidObserver = observer;
                        appContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, VivoOpenIdHelper.oaidObserver);
                    }
                    oaid = VivoOpenIdHelper.oaid;
                }
                return oaid;
            }
        }
    }

    @Override
    public boolean writeToFile(Object o, File file, EncodeOptions encodeOptions) {
        // Only ByteBuffer input works; any other object fails with ClassCastException, not a false
        // return.
        ByteBuffer data = (ByteBuffer) o;
        try {
            ByteBufferWriter.toFile(data, file);
            return true;
        } catch (IOException ex) {
            // An IOException is logged only when debug logging is enabled for the tag, then
            // reported as false.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", ex);
            }
            return false;
        }
    }

    @Override
    public Resource transform(Resource transformation, EncodeOptions options) {
        // Returns the given resource unchanged, so this transformer has no effect.
        return transformation;
    }

    public void setRefreshing(boolean refreshing) {
        throw null;
    }

    /**
     * Reads compat padding and corner-overlap flags from the enclosing CardView. When radius or
     * either flag differs from the drawable's state, it stores radius in cardState.padding,
     * updates the insets, recomputes bounds and redraws.
     */
    public void setCardRadius(CardDelegate cardDelegate, float radius) {
        CardDrawable cardState = getCardState(cardDelegate);
        CardView$1 cardView = (CardView$1) cardDelegate;
        boolean useCompatPadding = cardView.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.this$0.getPreventCornerOverlap();
        if (radius != cardState.padding || cardState.insetForPadding != useCompatPadding || cardState.insetForRadius != preventCornerOverlap) {
            cardState.padding = radius;
            cardState.insetForPadding = useCompatPadding;
            cardState.insetForRadius = preventCornerOverlap;
            cardState.updateBounds(null);
            cardState.invalidateSelf();
        }

        // Runs on every call, even when nothing changed, so the shadow padding always matches the
        // current flags.
        updateCardPadding(cardDelegate);
    }

    /**
     * Without compat padding the shadow padding is cleared to zero. Otherwise CardMath computes it
     * from cardState.padding and cardState.radius, and each side is rounded up, e.g. 3.2 becomes
     * 4, so no shadow pixel is cut off. The horizontal value goes to left and right, the vertical
     * value to top and bottom.
     */
    public void updateCardPadding(CardDelegate cardDelegate) {
        CardView$1 cardView = (CardView$1) cardDelegate;
        if (!cardView.this$0.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
        } else {
            float s = getCardState(cardDelegate).padding;
            float s2 = getCardState(cardDelegate).radius;
            CardView c = cardView.this$0;
            int ceil = (int) Math.ceil(CardMath.calculateHorizontalPadding(s, s2, c.getPreventCornerOverlap()));
            int ceil2 = (int) Math.ceil(CardMath.calculateVerticalPadding(s, s2, c.getPreventCornerOverlap()));
            cardView.setShadowPadding(ceil, ceil2, ceil, ceil2);
        }
    }

    public void setLoading(boolean loading) {
        throw null;
    }

    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }

    @Override
    public void startTask(TaskRunner task) {
        task.onStart();
    }

    /**
     * Does nothing; load results passed here are dropped.
     */
    @Override
    public void onLoadFinished(CacheKey key, LoadResult result) {

    }

    @Override
    public void onSubscribe(TaskRunner comp) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public File getCachedFile(CacheKey safeKey) {
        return null;
    }
}
