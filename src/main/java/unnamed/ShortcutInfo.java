package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShortcutInfo {
    public final int id;
    public final String name;
    public final String appName;

    public ShortcutInfo(int id, String name, String appName) {
        this.id = id;
        this.name = name;
        this.appName = appName;
    }

    public static final List<ShortcutInfo> ALL = Arrays.asList(
            new ShortcutInfo(1, "支付宝扫一扫", "支付宝"), new ShortcutInfo(2, "支付宝付款码", "支付宝"),
            new ShortcutInfo(3, "微信扫一扫", "微信"), new ShortcutInfo(4, "微信付款码", "微信"),
            new ShortcutInfo(5, "蚂蚁森林", "支付宝"), new ShortcutInfo(6, "蚂蚁庄园", "支付宝"),
            new ShortcutInfo(7, "支付宝收款", "支付宝"), new ShortcutInfo(8, "支付宝健康码", "支付宝"),
            new ShortcutInfo(9, "乘车码", "支付宝"), new ShortcutInfo(10, "饿了么", "支付宝"),
            new ShortcutInfo(11, "支付宝转账", "支付宝"), new ShortcutInfo(12, "余额宝", "支付宝"),
            new ShortcutInfo(13, "我的快递", "支付宝"), new ShortcutInfo(14, "记账本", "支付宝"),
            new ShortcutInfo(15, "微博热搜", "微博"), new ShortcutInfo(17, "网易云私人FM", "网易云音乐"),
            new ShortcutInfo(18, "生活缴费", "支付宝"), new ShortcutInfo(19, "电影演出", "支付宝"),
            new ShortcutInfo(20, "蚂蚁新村", "支付宝"), new ShortcutInfo(23, "云闪付扫一扫", "云闪付"),
            new ShortcutInfo(24, "云闪付付款码", "云闪付"), new ShortcutInfo(25, "芭芭农场", "支付宝"),
            new ShortcutInfo(26, "支付宝红包", "支付宝"), new ShortcutInfo(27, "支付宝车主", "支付宝"),
            new ShortcutInfo(28, "神奇海洋", "支付宝"), new ShortcutInfo(29, "支付宝医保码", "支付宝"),
            new ShortcutInfo(30, "支付宝小程序收藏", "支付宝"), new ShortcutInfo(31, "微信小程序", "微信"));

    public static ShortcutInfo find(int id) {
        for (ShortcutInfo info : ALL) {
            if (info.id == id) {
                return info;
            }
        }
        return null;
    }
}
