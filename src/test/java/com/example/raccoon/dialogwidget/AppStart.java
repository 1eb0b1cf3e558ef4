/*
 * Starts the account and module stub servers and stores their base URLs in the app preferences. It
 * then launches MainActivity under Robolectric, prints every visible non-empty text in the window
 * and saves a 1080x1920 PNG of the drawn window. The preference writes come before the activity is
 * built, so the activity can read the stub URLs when it is created.
 */
package com.example.raccoon.dialogwidget;

import android.graphics.*;
import android.view.*;
import android.widget.TextView;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.raccoon.stub.AccountServer;
import com.raccoon.stub.ModuleServerStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;
import unnamed.AppPrefs;

/**
 * NATIVE graphics mode makes Bitmap and Canvas produce real pixels, which the PNG capture at the
 * end relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AccountServer accounts = new AccountServer().start();
        ModuleServerStub modules = ModuleServerStub.start();
        // commit() writes synchronously, so both URLs are stored before MainActivity is created
        // two statements later.
        AppPrefs.INSTANCE.getSharedPreferences().edit().putString("api_base_url", accounts.baseUrl())
                .putString("module_server_url", modules.baseUrl()).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Exact 1080x1920 measure specs and a matching layout give the decor view a concrete size
        // before draw. The bitmap uses the same size so the whole window fits in it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the test's working directory, and try-with-resources
        // closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Recurses depth first. A view that is not VISIBLE returns before its children are visited, so
     * text inside a hidden container is never printed, even when the child itself is VISIBLE.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView text && text.length() > 0) {
            System.out.println(text.getText());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
