/*
 * Holds the app bar's shared composable lambdas. Each is built once from a singleton slot class by
 * composableLambdaInstance without tracking, under the same key its slot passes to
 * traceEventStart. AppBar falls back to emptyActions and its back button draws backIcon. The
 * sample bar uses deleteAction, whose button draws deleteIcon.
 */
package app.ui.appbar;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AppBarComposables {
    public static final AppBarComposables instance = new AppBarComposables();
    public static Function3 emptyActions = ComposableLambdaKt.composableLambdaInstance(-1606162740, false, EmptyActionSlot.instance);
    public static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(-996631056, false, BackIconSlot.instance);
    public static Function2 deleteIcon = ComposableLambdaKt.composableLambdaInstance(-1014716865, false, DeleteIconSlot.instance);
    public static Function3 deleteAction = ComposableLambdaKt.composableLambdaInstance(1882670498, false, ActionsSlot.instance);
    /**
     * Has no getter; it draws AppBar with a sample title.
     */
    public static Function2 preview = ComposableLambdaKt.composableLambdaInstance(318338859, false, AppBarTitleSlot.instance);

    public final Function3 getEmptyActions() {
        return emptyActions;
    }

    public final Function2 getBackIcon() {
        return backIcon;
    }

    public final Function2 getDeleteIcon() {
        return deleteIcon;
    }

    public final Function3 getDeleteAction() {
        return deleteAction;
    }
}
