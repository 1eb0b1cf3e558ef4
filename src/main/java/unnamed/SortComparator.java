package unnamed;

import com.raccoon.comm.widget.global.activity.MusicAppActivity;

import java.util.Comparator;

public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        MusicAppActivity.AppItem a = (MusicAppActivity.AppItem) o1;
        MusicAppActivity.AppItem b = (MusicAppActivity.AppItem) o2;
        if (a.initial != b.initial) return a.initial < b.initial ? -1 : 1;
        return a.label.toString().compareTo(b.label.toString());
    }
}
