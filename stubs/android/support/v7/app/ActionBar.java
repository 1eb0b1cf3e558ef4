package android.support.v7.app;

// Stand-in for the support library's ActionBar (not served): the framework action bar that AppCompatActivity gives.

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    public void setDisplayShowTitleEnabled(boolean show) { bar.setDisplayShowTitleEnabled(show); }
}
