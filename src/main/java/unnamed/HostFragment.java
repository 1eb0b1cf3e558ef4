package unnamed;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

public class HostFragment extends Fragment {
    public static HostFragment newInstance(String message, String linkText, String url) {
        Bundle args = new Bundle();
        args.putString("msg", message);
        args.putString("link", linkText);
        args.putString("url", url);
        HostFragment fragment = new HostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView msg = new TextView(inflater.getContext());
        msg.setText(args.getString("msg"));
        root.addView(msg);
        Button link = new Button(inflater.getContext());
        link.setText(args.getString("link"));
        link.setOnClickListener(new WidgetOptionClickListener(8, this, args.getString("url")));
        root.addView(link);
        return root;
    }
}
