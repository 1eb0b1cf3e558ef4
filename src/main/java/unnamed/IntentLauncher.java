package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens pages and other apps' links; false where no app takes the link. */
public final class IntentLauncher {

    public static boolean openUri(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            AppLogger.log(5, "IntentLauncher", e.getMessage());
            return false;
        }
    }

    public static boolean openWeChatScan(Context context) {
        return openUri(context, "weixin://scanqrcode", null);
    }

    public static boolean openWeChatPayCode(Context context) {
        return openUri(context, "weixin://dl/business/?t=paycode", null);
    }

    public static boolean openWebPage(Context context, String url, String title) {
        return openUri(context, url, null);
    }
}
