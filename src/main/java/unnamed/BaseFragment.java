/*
 * Fragment base that returns its host activity; requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package unnamed;

import android.app.Activity;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public Activity getHostActivity() { return requireActivity(); }
}
