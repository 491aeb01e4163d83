package com.caltetec.padmaja.expense;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Taps Compose content the way a user does: on the node showing a text or content description. */
final class ComposeClick {
    private ComposeClick() {}

    /** Lays out a window's root (a dialog's decor view, say) and lets Compose frames run. */
    static void settle(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Clicks the nearest clickable node at or above the first Compose node under root whose text or
     * content description is label; false when there is none.
     */
    static boolean click(View root, String label) {
        SemanticsNode node = find(root, label);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        if (node == null) return false;
        AccessibilityAction<?> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((Function0<?>) action.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return true;
    }

    /** Like click, on the topmost window that shows label: Compose dialogs and menus open their own windows. */
    static boolean clickInAnyWindow(String label) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            settle(windows.get(i));
            if (click(windows.get(i), label)) return true;
        }
        return false;
    }

    private static SemanticsNode find(View v, String label) {
        if (v instanceof RootForTest) {
            SemanticsNode found = find(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
            if (found != null) return found;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                SemanticsNode found = find(g.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object text : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (label.equals(text.toString())) return node;
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            List<String> descriptions = config.get(SemanticsProperties.INSTANCE.getContentDescription());
            if (descriptions.contains(label)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) return found;
        }
        return null;
    }
}
