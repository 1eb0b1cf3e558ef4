package android.support.v7.app;

// Stand-in for the support library's AppCompatActivity (not served), which uCrop 2.2.0 extends: the framework Activity and its action bar.

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) { setActionBar(toolbar); }

    public ActionBar getSupportActionBar() { return getActionBar() == null ? null : new ActionBar(getActionBar()); }

    public void supportInvalidateOptionsMenu() { invalidateOptionsMenu(); }
}
