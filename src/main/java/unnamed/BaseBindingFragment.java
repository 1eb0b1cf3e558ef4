/*
 * Fragment base that inflates the binding named by the subclass's type argument into vb and
 * returns the binding root as the view. Once the view exists it calls onInit, then onObserve.
 */
package unnamed;

import android.os.Bundle;
import android.view.*;
import androidx.fragment.app.Fragment;

public abstract class BaseBindingFragment<VB> extends Fragment {
    protected VB vb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BindingInflater inflates with attachToRoot false, so the fragment manager adds the
        // returned view itself.
        vb = BindingInflater.inflate(getClass(), inflater, container);
        return BindingInflater.getRoot(vb);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInit();
        onObserve();
    }

    public abstract void onInit();

    public void onObserve() { }
}
