package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.DesignTest.*;
import static com.example.raccoon.dialogwidget.FeaturesMediaTest.*;
import static com.example.raccoon.dialogwidget.FeaturesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    CommViewFeatureF2ActionBinding b(int i) { return vb(i); }

    int n() { return ((ViewGroup) a.findViewById(R.id.picture_container)).getChildCount(); }

    @Test public void picture() throws Exception {
        shadowOf(X).grantPermissions(IMG);
        open(56);
        for (int i = 0; i < 3; i++) assertEquals(pick(b(i).actionBtn, "picture_path_" + i).getName(), t(b(i).valueTv));
        assertEquals(3, n());
        c(b(2).clearBtn);
        c(b(1).clearBtn);
        assertEquals("删除图片?", msg());
        dialogClick(R.id.secondly_btn);
        idle();
        assertEquals(1, n());
    }
}
