/*
 * Fragment that shows a message with a link button below it, built from its arguments. newInstance
 * puts the message, link text and url in the argument bundle, and onCreateView reads them back
 * with the same keys. The fragment must be given these arguments, because requireArguments throws
 * when there are none.
 */
package unnamed;

import android.os.Bundle;
import android.view.*;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.raccoon.widget.weather.api.ModuleApi;

public class HostFragment extends Fragment {
    public static HostFragment newInstance(String message, String linkText, String url) {
        var args = new Bundle();
        args.putString("msg", message);
        args.putString("link", linkText);
        args.putString("url", url);
        var fragment = new HostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var args = requireArguments();
        var msg = new TextView(inflater.getContext());
        msg.setText(args.getString("msg"));
        return ModuleApi.column(msg, ModuleApi.button(msg.getContext(), args.getString("link"), new WidgetOptionClickListener(8, this, args.getString("url"))));
    }
}
