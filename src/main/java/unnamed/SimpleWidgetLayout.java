/*
 * Wraps one remote-view element of a widget layout. Kind 1 creates the progress background image
 * view, and any other kind creates the parent linear layout. Both are bound to the given
 * RVContext, which getHost returns.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.remoteviews.rview.RVImageView;
import com.raccoon.comm.widget.global.remoteviews.rview.RVLinearLayout;

import java.util.HashMap;

public final class SimpleWidgetLayout implements WidgetLayoutNode {
    public final int kind;
    public final RemoteView view;

    public final RVContext context;

    @Override
    public final RVContext getHost() {
        return context;
    }

    /**
     * The kind is stored as given, so 0, 2 and every value other than 1 build the linear layout.
     */
    public SimpleWidgetLayout(RVContext context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                HashMap remoteViewList = new HashMap();
                this.context = context;
                view = new RVImageView(context, R.id.progress_bg_img);
                remoteViewList.put(R.id.progress_bg_img, (RVImageView) view);
                return;
            }
            default: {
                HashMap remoteViewList = new HashMap();
                this.context = context;
                view = new RVLinearLayout(context, R.id.parent_layout);
                remoteViewList.put(R.id.parent_layout, (RVLinearLayout) view);
                return;
            }
        }
    }
}
