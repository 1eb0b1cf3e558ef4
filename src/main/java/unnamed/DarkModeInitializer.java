/*
 * A startup Initializer that reads the stored night mode, applies it as the app-wide AppCompat
 * default and returns it. It declares no dependencies, so it waits on no other initializer.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.startup.Initializer;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import java.util.*;

public final class DarkModeInitializer implements Initializer<Integer> {
    @Override
    public Integer create(Context context) {
        int mode = DarkSettingActivity.getNightMode(context);
        AppCompatDelegate.setDefaultNightMode(mode);
        return mode;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() { return Collections.emptyList(); }
}
