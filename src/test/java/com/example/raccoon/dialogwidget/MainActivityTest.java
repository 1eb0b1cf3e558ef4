package com.example.raccoon.dialogwidget;

import static org.junit.Assert.*;
import androidx.fragment.app.Fragment;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    public void startsOnFavouritesAndSwitchesPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFavoriteFragment favorite = page(activity, MainFavoriteFragment.class);
        assertTrue(favorite.isVisible());
        activity.findViewById(R.id.tab_discover).performClick();
        assertTrue(page(activity, DiscoverFragment.class).isAdded());
        assertTrue(favorite.isHidden());
    }
}
