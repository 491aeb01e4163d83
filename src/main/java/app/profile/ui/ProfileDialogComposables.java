package app.profile.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileDialogComposables {

    public static final ProfileDialogComposables INSTANCE;

    public static Function3 dialogContent;

    static {
        INSTANCE = new ProfileDialogComposables();
        dialogContent = ComposableLambdaKt.composableLambdaInstance(-367931777, false, ProfileDialogTextButton.INSTANCE);
    }

    public final Function3 getDialogContent() {
        return dialogContent;
    }
}
