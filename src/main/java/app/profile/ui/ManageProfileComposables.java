/*
 * Registry that wraps each content singleton once through w0.c_2.c, using as key the same number
 * that singleton passes to o0.p_2.S, and hands the wrapped values out through getters;
 * HeaderContent and AppBarContent read them at render time rather than the singletons directly.
 */
package app.profile.ui;

import ub.q_2;

import w0.c_2;

public final class ManageProfileComposables {
    public static final ManageProfileComposables INSTANCE;

    /**
     * Public and non-final, so any code can replace these wrappers; the getters return whatever is
     * stored at the moment of the call.
     */
    public static ub.p_2 manageIconContent;
    public static ub.p_2 profileIconContent;
    public static ub.p_2 deleteLabelContent;
    public static q_2 appBarContent;
    public static ub.p_2 infoIconContent;
    public static ub.p_2 headerContent;

    static {
        INSTANCE = new ManageProfileComposables();
        // Each wrapper is built once when the class initializes; changing a key here stops it
        // matching the S key in the wrapped class.
        manageIconContent = c_2.c(58031201, false, ManageIconContent.INSTANCE);
        profileIconContent = c_2.c(-1703799483, false, ProfileIconContent.INSTANCE);
        deleteLabelContent = c_2.c(2035683169, false, DeleteLabelContent.INSTANCE);
        appBarContent = c_2.c(141588228, false, AppBarContent.INSTANCE);
        infoIconContent = c_2.c(958802501, false, InfoIconContent.INSTANCE);
        headerContent = c_2.c(-94232957, false, HeaderContent.INSTANCE);
    }

    public final ub.p_2 getManageIconContent() {
        return manageIconContent;
    }

    public final ub.p_2 getProfileIconContent() {
        return profileIconContent;
    }

    public final ub.p_2 getDeleteLabelContent() {
        return deleteLabelContent;
    }

    public final q_2 getAppBarContent() {
        return appBarContent;
    }

    public final ub.p_2 getInfoIconContent() {
        return infoIconContent;
    }
}
