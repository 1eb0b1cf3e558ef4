package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.raccoon.comm.widget.global.activity.AppListActivity;

import java.util.Comparator;

/**
 * Kind 0 orders AppListActivity items. Any other kind orders LocalMedia newest first.
 */
public final class SortingComparator implements Comparator {

    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                AppListActivity.AppItem item1 = (AppListActivity.AppItem) o1;
                AppListActivity.AppItem item2 = (AppListActivity.AppItem) o2;
                // Lower initial comes first, and equal initials are ordered by label text.
                return item2.initial == item1.initial ? item1.label.toString().compareTo(item2.label.toString()) : item2.initial < item1.initial ? 1 : -1;
            
            default:
                return Long.compare(((LocalMedia) o2).getDateAddedTime(), ((LocalMedia) o1).getDateAddedTime());
        }
    }
}
