/*
 * Hosts the check-in detail screen by placing a CheckInDetailFragment in the content view; the
 * fragment reads the item id from this activity's intent.
 */
package com.raccoon.widget.check.in.activity;

import android.os.Bundle;
import com.raccoon.widget.check.in.fragment.CheckInDetailFragment;
import com.xxxlin.core.activity.BaseActivity;

public class CheckInDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) { getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CheckInDetailFragment()).commitNow(); }
    }
}
