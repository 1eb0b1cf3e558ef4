/*
 * Fixed catalogue of shortcuts with id, display name and owning app, parsed into ALL once at class
 * load; find looks one up by id.
 */
package unnamed;

import java.util.ArrayList;

public final class ShortcutInfo {
    public static final ArrayList<ShortcutInfo> ALL = new ArrayList<>();
    public final int id;
    public final String name;
    public final String appName;

    static {
        // Rows are comma-separated "id name [app]"; some ids are skipped, such as 16.
        for (String row : (
                "1 支付宝扫一扫,2 支付宝付款码,3 微信扫一扫 微信,4 微信付款码 微信,5 蚂蚁森林,6 蚂蚁庄园," +
                "7 支付宝收款,8 支付宝健康码,9 乘车码,10 饿了么,11 支付宝转账,12 余额宝,13 我的快递," +
                "14 记账本,15 微博热搜 微博,17 网易云私人FM 网易云音乐,18 生活缴费,19 电影演出,20 蚂蚁新村," +
                "23 云闪付扫一扫 云闪付,24 云闪付付款码 云闪付,25 芭芭农场,26 支付宝红包,27 支付宝车主," +
                "28 神奇海洋,29 支付宝医保码,30 支付宝小程序收藏,31 微信小程序 微信").split(",")) {
            // The appended default fills f[2] for two-field rows; a row that names its app keeps
            // it at f[2], and the extra field is ignored.
            String[] f = (row + " 支付宝").split(" ");
            ALL.add(new ShortcutInfo(Integer.parseInt(f[0]), f[1], f[2]));
        }
    }

    public ShortcutInfo(int id, String name, String appName) {
        this.id = id;
        this.name = name;
        this.appName = appName;
    }

    /**
     * Linear scan; an absent id such as 16 gives null.
     */
    public static ShortcutInfo find(int id) { return ALL.stream().filter(s -> s.id == id).findFirst().orElse(null); }
}
