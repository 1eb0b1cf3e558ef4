package com.raccoon.widget.sentence;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.db.entities.SentenceCategoryDto;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.sentence.feature.*;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class SentenceWidget extends SDKWidget {
    static final String[][] BUILT_IN = {
            {"人生如逆旅，我亦是行人。", "世界以痛吻我，要我报之以歌。"},
            {"海上生明月，天涯共此时。", "会当凌绝顶，一览众山小。"},
            {"未经审视的人生不值得过。", "知人者智，自知者明。"},
            {"保持热爱，奔赴山海。", "生活明朗，万物可爱。"}};
    private static final Random RANDOM = new Random();

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(14, "句子", 4, 1, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new LyricsCategoryFeature());
        features.add(new HitokotoTypeFeature());
        features.add(new LyricsManagerFeature());
        return features;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        long categoryId = ((Number) res.style.get(0L, Long.class, "lyrics_category_id")).longValue();
        SentenceCategoryDto category = SentenceCategoryDto.find(categoryId);
        String[] lines = category != null && !category.lines.isEmpty() ? category.lines.toArray(new String[0])
                : BUILT_IN[HitokotoTypeFeature.getType(res.style)];
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_design_default);
        views.setTextViewText(R.id.rv_default_text, lines[RANDOM.nextInt(lines.length)]);
        if (!res.preview) {
            views.setOnClickPendingIntent(R.id.rv_default_text, AppWidgetCenter.eventPendingIntent(res, R.id.rv_default_text, "next"));
        }
        return views;
    }
}
