/*
 * Builds RemoteViews for the item at a given index.
 */
package unnamed;

import android.widget.RemoteViews;

public interface ExtraListener {
    RemoteViews buildRemoteViews(int index, Object item);
}
