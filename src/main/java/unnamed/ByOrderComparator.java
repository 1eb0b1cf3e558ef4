package unnamed;

import com.raccoon.comm.widget.global.activity.SortMultipleAppActivity;

import java.util.Comparator;

public final class ByOrderComparator implements Comparator<Object> {
    public final int kind;
    public final Object owner;

    public ByOrderComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        SortMultipleAppActivity activity = (SortMultipleAppActivity) owner;
        return Integer.compare(rank(activity, (SortMultipleAppActivity.AppEntry) o1), rank(activity, (SortMultipleAppActivity.AppEntry) o2));
    }

    private static int rank(SortMultipleAppActivity activity, SortMultipleAppActivity.AppEntry entry) {
        int i = activity.packages.indexOf(entry.packageName);
        return i < 0 ? Integer.MAX_VALUE : i;
    }
}
