/*
 * Callback for a tapped item with its view and position.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(Object item, View view, int position);

    default void onAction(Object item) { }
}
