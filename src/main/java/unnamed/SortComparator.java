/*
 * Orders AppItems by initial character, then by label text when the initials match; the kind
 * argument has no effect.
 */
package unnamed;

import com.raccoon.comm.widget.global.activity.MusicAppActivity.AppItem;
import java.util.Comparator;

public final class SortComparator implements Comparator<Object> {
    public SortComparator(int kind) { }

    @Override
    public int compare(Object o1, Object o2) {
        // Comparing anything other than an AppItem throws ClassCastException.
        var a = (AppItem) o1;
        var b = (AppItem) o2;
        return a.initial != b.initial ? Character.compare(a.initial, b.initial) : a.label.toString().compareTo(b.label.toString());
    }
}
