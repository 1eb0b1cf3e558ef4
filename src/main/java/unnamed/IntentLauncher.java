/*
 * Starts activities from any context: scheme URIs through a view intent, which report failure as
 * false, and web pages in the built-in web activity.
 */
package unnamed;

import android.content.*;
import android.net.Uri;
import com.raccoon.comm.widget.global.activity.BuiltInWebActivity;

public final class IntentLauncher {
    public static boolean openUri(Context context, String uri, String packageName) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it, a null package lets the
            // system pick the handler, and any exception, such as no handler, returns false.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean openWeChatScan(Context context) { return openUri(context, "weixin://scanqrcode", null); }

    public static boolean openWeChatPayCode(Context context) { return openUri(context, "weixin://dl/business/?t=paycode", null); }

    public static boolean openWebPage(Context context, String url, String title) {
        // This start is not caught, so a failure propagates; otherwise the result is true.
        context.startActivity(new Intent(context, BuiltInWebActivity.class).putExtra("url", url).putExtra("title", title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
