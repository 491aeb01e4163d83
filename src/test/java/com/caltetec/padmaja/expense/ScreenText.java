package com.caltetec.padmaja.expense;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.ContinuationInterceptor;

/** What a screen shows, read from its view tree (and Compose semantics) the way a user sees it. */
final class ScreenText {
    private ScreenText() {}

    /** Lets posted work, animations and Compose frames run, then lays the window out. */
    static void settle(Activity activity) {
        resumeComposeDispatch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        layoutCompose(decor);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        layoutCompose(decor);
    }

    /** Runs Compose's own measure and layout pass, which runs when drawing: Robolectric draws no frames. */
    private static void layoutCompose(View v) {
        if (v instanceof RootForTest) ((RootForTest) v).measureAndLayoutForTest();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layoutCompose(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * Compose's main-thread dispatcher is shared by every test in the JVM; when a test ends with
     * Compose work queued, Robolectric drops the message and frame callback the dispatcher waits
     * for, and screens of later tests stop recomposing. Posts them again.
     */
    private static void resumeComposeDispatch() {
        try {
            Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Object callback = field(dispatcher, "dispatchCallback");
            if ((Boolean) field(dispatcher, "scheduledTrampolineDispatch")) {
                Handler handler = (Handler) field(dispatcher, "handler");
                handler.removeCallbacks((Runnable) callback);
                handler.post((Runnable) callback);
            }
            if ((Boolean) field(dispatcher, "scheduledFrameDispatch")) {
                Choreographer choreographer = ((AndroidUiDispatcher) dispatcher).getChoreographer();
                choreographer.removeFrameCallback((Choreographer.FrameCallback) callback);
                choreographer.postFrameCallback((Choreographer.FrameCallback) callback);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The texts of the visible views under root, Compose texts included. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        walk(root, "", out, null);
        return out;
    }

    /** One line per visible view: class, id name and text; Compose nodes add their semantics texts. */
    static String dump(View root) {
        StringBuilder sb = new StringBuilder();
        walk(root, "", new ArrayList<>(), sb);
        return sb.toString();
    }

    /** The first visible view under root with this id, or null. */
    static View find(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first visible view under root of this class, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T v = find(g.getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    static boolean anyContains(List<String> texts, String part) {
        for (String t : texts) if (t.contains(part)) return true;
        return false;
    }

    private static void walk(View v, String indent, List<String> out, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
        if (text != null && !text.isEmpty()) out.add(text);
        if (sb != null) {
            sb.append(indent).append(v.getClass().getSimpleName()).append(' ').append(idName(v));
            if (text != null) sb.append(" \"").append(text).append('"');
            sb.append('\n');
        }
        if (v instanceof RootForTest) {
            try {
                semantics(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ", out, sb);
            } catch (RuntimeException e) {
                if (sb != null) sb.append(indent).append("  (no semantics: ").append(e).append(")\n");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), indent + "  ", out, sb);
        }
    }

    private static void semantics(SemanticsNode node, String indent, List<String> out, StringBuilder sb) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> e : node.getConfig()) {
            String key = e.getKey().getName();
            if (key.equals("Text") || key.equals("EditableText") || key.equals("ContentDescription")) {
                Object value = e.getValue();
                List<?> values = value instanceof List ? (List<?>) value : java.util.Collections.singletonList(value);
                for (Object o : values) {
                    String s = String.valueOf(o);
                    out.add(s);
                    if (sb != null) sb.append(indent).append("compose ").append(key).append(" \"").append(s).append("\"\n");
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) semantics(child, indent + "  ", out, sb);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }
}
