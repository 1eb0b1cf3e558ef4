/*
 * Hosts the word screens in the content view. The manage fragment is added only on a fresh start,
 * because a restored activity brings back its fragments. open replaces the current screen with a
 * fragment that receives an "index" argument and adds the step to the back stack.
 */
package com.raccoon.widget.interesting.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.xxxlin.core.activity.BaseActivity;

public class HotWordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) { getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HotWordManageFragment()).commit(); }
    }

    public void open(Fragment fragment, int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
