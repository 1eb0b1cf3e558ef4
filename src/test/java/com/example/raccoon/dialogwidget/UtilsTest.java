package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.DesignTest.*;
import static com.example.raccoon.dialogwidget.FeaturesMediaTest.*;
import static com.example.raccoon.dialogwidget.FeaturesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppUtils.*;

import android.os.Environment;
import android.view.*;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.eventsource.*;
import com.launchdarkly.logging.LDLogLevel;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.sun.net.httpserver.HttpServer;
import com.xxxlin.core.widget.FixTextClock;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.io.File;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowEnvironment;
import org.slf4j.event.*;
import org.slf4j.helpers.SubstituteLogger;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test public void helpers() {
        assertEquals("MMM d, yyyy h:mm a", createDateTimeFormat(2, 3).toPattern());
        assertEquals("Unknown DateFormat style: 7", assertThrows(IllegalArgumentException.class, () -> createDateTimeFormat(0, 7)).getMessage());
        assertNull(new AppUtils(20).getOaid(X));
        assertNull(INSTANCE.getOaid(X));
        assertEquals("v", parseValue("k=\"v\"=w"));
        assertEquals(R.drawable.drawable_widget_shape_4x2, getWidgetShapeRes(6, 3));
    }

    @Test public void logAndJson() {
        var q = new LinkedList<SubstituteLoggingEvent>();
        var s = new DatabasePreferenceStore(new EventRecordingLogger(new SubstituteLogger("l", q, true), q));
        s.logMessage(LDLogLevel.WARN, "a{}", 1);
        s.logValue(LDLogLevel.INFO, null);
        assertEquals(Level.WARN, q.get(0).getLevel());
        assertEquals("", q.get(1).getMessage());
        assertEquals(EnumSet.noneOf(Level.class), new DatabasePreferenceStore(new TypeToken<EnumSet<Level>>() {}.getType()).createEnumSet());
    }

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

    @Test public void configAndDrawables() throws Exception {
        ShadowEnvironment.setExternalStorageState("mounted");
        var c = new File(Environment.getExternalStorageDirectory(), ".SystemConfig/k");
        c.getParentFile().mkdirs();
        c.createNewFile();
        assertEquals("", deleteSystemConfig("k"));
        assertNull(deleteSystemConfig("k"));
        assertTrue(createStrategy(1).shouldRetry());
        ViewGroup g = new FrameLayout(X), v = new FrameLayout(X);
        g.setElevation(5);
        g.addView(v);
        var b = new BubbleDrawable();
        (b.state.style = new BubbleStyle()).enabled = true;
        v.setBackground(b);
        setBubbleRadius(v, 4);
        refreshBubbleOffset(v);
        assertEquals(9, b.state.parentOffset + b.getCornerRadius(), 0);
        var d = new CardView$1();
        (d.this$0 = new CardView(X)).setUseCompatPadding(true);
        d.mCardBackground = new CardDrawable();
        INSTANCE.setCardRadius(d, 4);
        assertEquals(6, d.this$0.getContentPaddingTop());
        assertTrue(INSTANCE.writeToFile(ByteBuffer.wrap(new byte[3]), c, null) && c.length() == 3);
        var e = new Throwable[1];
        RxJavaPlugins.setErrorHandler(t -> e[0] = t);
        throwAlreadySubscribed(String.class);
        RxJavaPlugins.reset();
        assertTrue(e[0].getMessage().contains("java.lang.String multiple"));
        var h = new Thread(() -> e[0] = new Error("" + inflateChipView(new NotificationInfo(X, null, 7, 0)).contentTv.getCurrentTextColor()));
        h.start();
        h.join();
        assertEquals("7", e[0].getMessage());
    }

    @Test public void eventStream() throws Exception {
        var h = HttpServer.create(new InetSocketAddress(0), 0);
        h.createContext("/", e -> {
            e.sendResponseHeaders(200, 0);
            e.getResponseBody().write(":c\ndata:m\n\n".getBytes());
            e.close();
        });
        h.start();
        var s = new StringBuilder();
        var c = new StreamConnection[1];
        c[0] = new StreamConnection(URI.create("http://localhost:" + h.getAddress().getPort()), new EventSourceListener() {
            public void onClosed() { c[0].readyState.set(ReadyState.SHUTDOWN); }
            public void onComment(String t) { s.append(t); }
            public void onError(Throwable t) { s.append(t.getClass().getSimpleName()); }
            public void onMessage(String n, MessageEvent m) { s.append(n + m.getData()); }
            public void onOpen() { s.append("open "); }
        });
        new DispatchRunnable(3, c[0]).run();
        assertEquals("open cmessagemStreamClosedByServerException", s + "");
    }

    @Test public void smallParts() {
        var l = new ChunkedArrayList<Integer>();
        for (int i = 0; i < 5; i++) l.add(i);
        assertEquals(4, ((Object[]) l.head[4])[0]);
        var a = Robolectric.setupActivity(android.app.Activity.class);
        a.setContentView(new FixTextClock(a, null));
        idle();
        assertEquals(1, shadowOf(X.getContentResolver()).getContentObservers(android.provider.Settings.System.CONTENT_URI).size());
    }
}
