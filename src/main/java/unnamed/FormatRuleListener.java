/*
 * A TextFormatShowListener preset with AppUsageStatsTextFormatFeature's format key, its default
 * format and the placeholder '%s'.
 */
package unnamed;

import com.raccoon.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;

public final class FormatRuleListener extends TextFormatShowListener {
    public FormatRuleListener(AppUsageStatsTextFormatFeature feature) {
        super(feature, AppUsageStatsTextFormatFeature.KEY_FORMAT, AppUsageStatsTextFormatFeature.DEFAULT_FORMAT, "%s");
    }
}
