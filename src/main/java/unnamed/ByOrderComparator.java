/*
 * Sorts app entries by where their package name sits in the activity's packages list, so the
 * sorted entries follow that list's order.
 */
package unnamed;

import com.raccoon.comm.widget.global.activity.SortMultipleAppActivity;
import java.util.Comparator;

public final class ByOrderComparator implements Comparator<Object> {
    private final SortMultipleAppActivity activity;

    public ByOrderComparator(int kind, Object owner) { activity = (SortMultipleAppActivity) owner; }

    @Override
    public int compare(Object o1, Object o2) { return Integer.compare(rank(o1), rank(o2)); }

    private int rank(Object entry) {
        int i = activity.packages.indexOf(((SortMultipleAppActivity.AppEntry) entry).packageName);
        // A package not in the list gets Integer.MAX_VALUE. With packages [a, b], an entry for c
        // sorts after b.
        return i < 0 ? Integer.MAX_VALUE : i;
    }
}
