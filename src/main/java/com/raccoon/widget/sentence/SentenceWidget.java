/*
 * Widget that shows one random sentence per render, taken from the category chosen in its style.
 * When that category is missing or empty, it shows the built-in sentence for the selected type
 * instead. A tap sends the "next" action.
 */
package com.raccoon.widget.sentence;

import android.widget.RemoteViews;
import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.widget.sentence.feature.*;
import com.raccoon.widget.text.FeatureViews;
import java.util.*;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class SentenceWidget extends ModuleApi.Widget {
    public SentenceWidget() { super(14, "句子", 4, 1, 21, LyricsCategoryFeature::new, HitokotoTypeFeature::new, LyricsManagerFeature::new); }

    static final String[] BUILT_IN = {"人生如逆旅，我亦是行人。", "海上生明月，天涯共此时。", "知人者智，自知者明。", "保持热爱，奔赴山海。"};

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        SentenceCategoryDto category = SentenceCategoryDto.find((long) res.style.get(0L, Long.class, "lyrics_category_id"));
        // The built-in fallback holds one sentence per type index, so BUILT_IN needs at least as
        // many entries as HitokotoTypeFeature.TYPES.
        List<String> lines = category != null && !category.lines.isEmpty() ? category.lines
                : Arrays.asList(BUILT_IN[HitokotoTypeFeature.getType(res.style)]);
        return FeatureViews.textWidget(res, lines.get(new Random().nextInt(lines.size())), "next");
    }
}
