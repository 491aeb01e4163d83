package app.profile.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ManageProfileComposables {
    public static final ManageProfileComposables INSTANCE;

    public static Function2 manageIconContent;
    public static Function2 profileIconContent;
    public static Function2 deleteLabelContent;
    public static Function3 appBarContent;
    public static Function2 infoIconContent;
    public static Function2 headerContent;

    static {
        INSTANCE = new ManageProfileComposables();
        manageIconContent = ComposableLambdaKt.composableLambdaInstance(58031201, false, ManageIconContent.INSTANCE);
        profileIconContent = ComposableLambdaKt.composableLambdaInstance(-1703799483, false, ProfileIconContent.INSTANCE);
        deleteLabelContent = ComposableLambdaKt.composableLambdaInstance(2035683169, false, DeleteLabelContent.INSTANCE);
        appBarContent = ComposableLambdaKt.composableLambdaInstance(141588228, false, AppBarContent.INSTANCE);
        infoIconContent = ComposableLambdaKt.composableLambdaInstance(958802501, false, InfoIconContent.INSTANCE);
        headerContent = ComposableLambdaKt.composableLambdaInstance(-94232957, false, HeaderContent.INSTANCE);
    }

    public final Function2 getManageIconContent() {
        return manageIconContent;
    }

    public final Function2 getProfileIconContent() {
        return profileIconContent;
    }

    public final Function2 getDeleteLabelContent() {
        return deleteLabelContent;
    }

    public final Function3 getAppBarContent() {
        return appBarContent;
    }

    public final Function2 getInfoIconContent() {
        return infoIconContent;
    }
}
