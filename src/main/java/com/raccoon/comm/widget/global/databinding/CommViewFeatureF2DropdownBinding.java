/*
 * Holds the title, the AutoCompleteTextView and the end icon of a dropdown feature row. They are
 * found once in the constructor from the inflated view.
 */
package com.raccoon.comm.widget.global.databinding;

import android.view.*;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureF2DropdownBinding extends BaseBinding {
    public final TextView titleTv;
    public final AutoCompleteTextView dropdownTv;
    public final ImageView endIcon;

    private CommViewFeatureF2DropdownBinding(View v) {
        super(v);
        titleTv = v.findViewById(R.id.title_tv);
        dropdownTv = v.findViewById(R.id.dropdown_tv);
        endIcon = v.findViewById(R.id.end_icon);
    }

    /**
     * With attach true the view given to the constructor is parent, so the id lookups then search
     * every child of parent.
     */
    public static CommViewFeatureF2DropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CommViewFeatureF2DropdownBinding(inflater.inflate(R.layout.comm_view_feature_f2_dropdown, parent, attach));
    }
}
