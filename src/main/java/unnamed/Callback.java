package unnamed;

import android.view.View;

public interface Callback {
    void onItemClick(Object item, View view, int position);
}
