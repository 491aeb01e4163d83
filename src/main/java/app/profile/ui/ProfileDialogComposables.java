/*
 * Holds a single wrapper built once through w0.c_2.c around ProfileDialogTextButton, keyed
 * -367931777 to match that class's S call, and returns it from getDialogContent.
 */
package app.profile.ui;

import ub.q_2;

import w0.c_2;

public final class ProfileDialogComposables {

    public static final ProfileDialogComposables INSTANCE;

    public static q_2 dialogContent;

    static {
        INSTANCE = new ProfileDialogComposables();
        dialogContent = c_2.c(-367931777, false, ProfileDialogTextButton.INSTANCE);
    }

    public final q_2 getDialogContent() {
        return dialogContent;
    }
}
