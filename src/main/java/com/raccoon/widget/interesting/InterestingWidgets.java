/*
 * Groups four widget definitions, each passing an id, a title, sizes and feature constructors to
 * ModuleApi.Widget and building its RemoteViews from the widget style. KaoGongWidget shows a title
 * and the items that are not hidden. ZiTieWidget repeats a grid glyph, AirConditionWidget shows
 * the temperature, and HotWordWidget lists the stored words with their counts.
 */
package com.raccoon.widget.interesting;

import android.widget.RemoteViews;
import com.raccoon.widget.interesting.feature.*;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.StringJoiner;
import unnamed.*;

public final class InterestingWidgets {
    public static class KaoGongWidget extends ModuleApi.Widget {
        public KaoGongWidget() {
            super(61, "考公提示", 4, 2, 21, KaoGongTip1Feature::new, KaoGongTip2Feature::new, KaoGongTip3Feature::new, KaoGongTip4Feature::new,
                    KaoGongTip10Feature::new);
        }

        public RemoteViews onCreateRemoteViews(DesignResource res) {
            // shownItems has already removed every entry listed under "kaogong_hidden", so only
            // checked items appear, one per line below the title.
            return ModuleApi.textViews(res, (String) res.style.get("考公倒计时", String.class, "kaogong_title"), String.join("\n", KaoGongTipBaseFeature.shownItems(res.style)));
        }
    }

    public static class ZiTieWidget extends ModuleApi.Widget {
        public ZiTieWidget() { super(62, "字帖", 4, 2, 21, ZiTie1NumFeature::new, ZiTie4NumFeature::new, ZiTie4NumDoubleFeature::new, ZiTieGridStyleFeature::new); }

        public RemoteViews onCreateRemoteViews(DesignResource res) {
            // Takes the first character of the grid style name and repeats it zitie_num times;
            // e.g. style "米字格" with num 3 gives "米米米".
            String row = ("" + res.style.getOrDefault("zitie_grid_style", "田字格")).substring(0, 1).repeat((int) res.style.get(1, Integer.class, "zitie_num"));
            // When zitie_double is TRUE the same row is shown twice on two lines; a missing flag
            // shows it once.
            return text(res, Boolean.TRUE.equals(res.style.get("zitie_double")) ? row + "\n" + row : row);
        }
    }

    public static class AirConditionWidget extends ModuleApi.Widget {
        public AirConditionWidget() { super(63, "空调", 2, 2, 21, AirConditionTempFeature::new); }

        public RemoteViews onCreateRemoteViews(DesignResource res) { return text(res, "制冷 " + AirConditionTempFeature.getTemp(res.style) + "°C"); }
    }

    public static class HotWordWidget extends ModuleApi.Widget {
        public HotWordWidget() { super(64, "热词", 4, 2, 21); }

        public RemoteViews onCreateRemoteViews(DesignResource res) {
            var words = new StringJoiner("\n");
            // Each line is a word, two spaces and its count, in the order load returns them.
            for (HotWordItem item : HotWordItem.load()) { words.add(item.word + "  " + item.count); }
            return text(res, words.toString());
        }
    }
}
