package views;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/** Finds a binding's views by id below its root (the bindings call it under three names). */
public final class ViewFinder {
    private ViewFinder() {}

    @Nullable
    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @Nullable
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
