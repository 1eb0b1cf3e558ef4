/*
 * App-wide LiveData of widget actions; post publishes an action name and count, but only once some
 * code has set the static instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class WidgetActionLiveData extends MutableLiveData<WidgetActionLiveData.Action> {
    public static WidgetActionLiveData instance;

    public static void post(String action, int count) {
        if (instance != null) {
            // postValue may be called from any thread; several posts made before delivery collapse
            // to the last one.
            instance.postValue(new Action(action, count));
        }
    }

    public static final class Action {
        public final String action;
        public final int count;

        public Action(String action, int count) {
            this.action = action;
            this.count = count;
        }
    }
}
