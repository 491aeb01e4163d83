package profileselector;

import a0.i_2;
import a0.k0_2;
import a0.m0_2;
import a0.n0_2;

import android.content.Context;

import modifier.j_2;

import app.profile.ui.ProfileData;

import app.theme.Theme;

import h1.q1_2;

import ib.v_2;

import java.util.ArrayList;
import java.util.Iterator;

import m0.d0_2;
import m0.u0_2;

import o0.g2_2;
import o0.m_2;
import o0.p_2;
import o0.q2_2;
import o0.s2_2;
import o0.w3_2;
import o0.x_2;

import app.expense.ui.DrawableIds;
import app.expense.ui.StringIds;

import p2.y_2;

import u1.g0_2;
import u1.w_2;

import ub.l_2;
import ub.q_2;

import w1.g_2;

public abstract class ProfileListViewKt {
    public static final void ProfileListItem(final ProfileData profile, final String hintText, final q_2 icon, final l_2 onClick, m_2 parentComposer, final int changed) {
        int dirtyFlags;
        vb.o_2.f(profile, "profile");
        vb.o_2.f(icon, "icon");
        vb.o_2.f(onClick, "onClick");
        m_2 composer = parentComposer.r(24387188);
        if ((changed & 14) == 0) {
            dirtyFlags = changed | (composer.Q(profile) ? 4 : 2);
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 112) == 0) {
            dirtyFlags |= composer.Q(hintText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirtyFlags |= composer.l(icon) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirtyFlags |= composer.l(onClick) ? 2048 : 1024;
        }
        int dirty = dirtyFlags;
        if ((dirty & 5851) == 1170 && composer.u()) {
            composer.z();
        } else {
            if (p_2.G()) {
                p_2.S(24387188, dirty, -1, "com.example.expense.ui.profileSelector.ProfileListItem (ProfileListView.kt:71)");
            }
            j_2.a_2 companion = j_2.a_5;
            final class ProfileItemClick extends vb.p_2 implements ub.a_2 {
                ProfileItemClick() {
                    super(0);
                }

                public final void invokeClick() {
                    onClick.j(profile);
                }

                @Override
                public Object c() {
                    invokeClick();
                    return v_2.a;
                }
            }
            j_2 clickableModifier = androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.p_2.h(companion, 0.0F, 1, null), false, null, null, new ProfileItemClick(), 7, null);
            composer.e(693286680);
            a0.b_2 arrangement = a0.b_2.a;
            a0.b_2.d_2 rowArrangement = arrangement.d();
            b1.c_2.a_2 alignment = b1.c_2.a;
            g0_2 outerRowPolicy = k0_2.a(rowArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int outerRowHash = o0.j_2.a(composer, 0);
            x_2 outerRowLocals = composer.E();
            g_2.a_2 node = g_2.o;
            ub.a_2 outerRowFactory = node.a();
            q_2 outerRowContent = w_2.a(clickableModifier);
            if (!(composer.v() instanceof o0.f_2)) {
                o0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(outerRowFactory);
            } else {
                composer.G();
            }
            m_2 outerRowUpdater = w3_2.a(composer);
            w3_2.b(outerRowUpdater, outerRowPolicy, node.c());
            w3_2.b(outerRowUpdater, outerRowLocals, node.e());
            ub.p_2 outerRowSetHash = node.b();
            if (outerRowUpdater.n() || !vb.o_2.b(outerRowUpdater.g(), outerRowHash)) {
                outerRowUpdater.H(outerRowHash);
                outerRowUpdater.P(outerRowHash, outerRowSetHash);
            }
            outerRowContent.g(s2_2.a(s2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            m0_2 rowScope = n0_2.a;
            composer.e(-483455358);
            g0_2 outerColumnPolicy = i_2.a(arrangement.e(), alignment.j(), composer, 0);
            composer.e(-1323940314);
            int outerColumnHash = o0.j_2.a(composer, 0);
            x_2 outerColumnLocals = composer.E();
            ub.a_2 outerColumnFactory = node.a();
            q_2 outerColumnContent = w_2.a(companion);
            if (!(composer.v() instanceof o0.f_2)) {
                o0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(outerColumnFactory);
            } else {
                composer.G();
            }
            m_2 outerColumnUpdater = w3_2.a(composer);
            w3_2.b(outerColumnUpdater, outerColumnPolicy, node.c());
            w3_2.b(outerColumnUpdater, outerColumnLocals, node.e());
            ub.p_2 outerColumnSetHash = node.b();
            if (outerColumnUpdater.n() || !vb.o_2.b(outerColumnUpdater.g(), outerColumnHash)) {
                outerColumnUpdater.H(outerColumnHash);
                outerColumnUpdater.P(outerColumnHash, outerColumnSetHash);
            }
            outerColumnContent.g(s2_2.a(s2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            a0.l_2 columnScope = a0.l_2.a;
            composer.e(693286680);
            g0_2 iconRowPolicy = k0_2.a(arrangement.d(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int iconRowHash = o0.j_2.a(composer, 0);
            x_2 iconRowLocals = composer.E();
            ub.a_2 iconRowFactory = node.a();
            q_2 iconRowContent = w_2.a(companion);
            if (!(composer.v() instanceof o0.f_2)) {
                o0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(iconRowFactory);
            } else {
                composer.G();
            }
            m_2 iconRowUpdater = w3_2.a(composer);
            w3_2.b(iconRowUpdater, iconRowPolicy, node.c());
            w3_2.b(iconRowUpdater, iconRowLocals, node.e());
            ub.p_2 iconRowSetHash = node.b();
            if (iconRowUpdater.n() || !vb.o_2.b(iconRowUpdater.g(), iconRowHash)) {
                iconRowUpdater.H(iconRowHash);
                iconRowUpdater.P(iconRowHash, iconRowSetHash);
            }
            iconRowContent.g(s2_2.a(s2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            j_2 iconModifier = rowScope.b(companion, alignment.h());
            int shiftedDirty = dirty >> 3;
            icon.g(iconModifier, composer, shiftedDirty & 112);
            composer.e(-483455358);
            g0_2 textColumnPolicy = i_2.a(arrangement.e(), alignment.j(), composer, 0);
            composer.e(-1323940314);
            int textColumnHash = o0.j_2.a(composer, 0);
            x_2 textColumnLocals = composer.E();
            ub.a_2 textColumnFactory = node.a();
            q_2 textColumnContent = w_2.a(companion);
            if (!(composer.v() instanceof o0.f_2)) {
                o0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(textColumnFactory);
            } else {
                composer.G();
            }
            m_2 textColumnUpdater = w3_2.a(composer);
            w3_2.b(textColumnUpdater, textColumnPolicy, node.c());
            w3_2.b(textColumnUpdater, textColumnLocals, node.e());
            ub.p_2 textColumnSetHash = node.b();
            if (textColumnUpdater.n() || !vb.o_2.b(textColumnUpdater.g(), textColumnHash)) {
                textColumnUpdater.H(textColumnHash);
                textColumnUpdater.P(textColumnHash, textColumnSetHash);
            }
            textColumnContent.g(s2_2.a(s2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(693286680);
            g0_2 titleRowPolicy = k0_2.a(arrangement.d(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int titleRowHash = o0.j_2.a(composer, 0);
            x_2 titleRowLocals = composer.E();
            ub.a_2 titleRowFactory = node.a();
            q_2 titleRowContent = w_2.a(companion);
            if (!(composer.v() instanceof o0.f_2)) {
                o0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(titleRowFactory);
            } else {
                composer.G();
            }
            m_2 titleRowUpdater = w3_2.a(composer);
            w3_2.b(titleRowUpdater, titleRowPolicy, node.c());
            w3_2.b(titleRowUpdater, titleRowLocals, node.e());
            ub.p_2 titleRowSetHash = node.b();
            if (titleRowUpdater.n() || !vb.o_2.b(titleRowUpdater.g(), titleRowHash)) {
                titleRowUpdater.H(titleRowHash);
                titleRowUpdater.P(titleRowHash, titleRowSetHash);
            }
            titleRowContent.g(s2_2.a(s2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            String profileName = String.valueOf(profile.getProfileName());
            long nameSize = y_2.e(16);
            h2.q_2.a_2 fontWeights = h2.q_2.q;
            h2.q_2 nameWeight = fontWeights.a();
            float largePadding = 16;
            float startPadding = p2.i_2.j(largePadding);
            float smallPadding = 8;
            j_2 nameModifier = androidx.compose.foundation.layout.m_2.l(companion, startPadding, p2.i_2.j(smallPadding), 0.0f, 0.0f, 12, null);
            m0.g0_2 materialTheme = m0.g0_2.a;
            int themeFlags = m0.g0_2.b;
            u0_2.b(profileName, nameModifier, materialTheme.a(composer, themeFlags | 0).t(), nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199728, 3072, 122832);
            String defaultIndicator = String.valueOf(profile.getDefaultIndicator());
            long indicatorSize = y_2.e(12);
            h2.q_2 indicatorWeight = fontWeights.a();
            int textAlign = n2.i_2.b.b();
            u0_2.b(defaultIndicator, rowScope.a(androidx.compose.foundation.layout.m_2.l(companion, p2.i_2.j(largePadding), p2.i_2.j(smallPadding), p2.i_2.j(smallPadding), 0.0f, 8, null), 1.0f, true), materialTheme.a(composer, themeFlags | 0).t(), indicatorSize, null, indicatorWeight, null, 0L, null, n2.i_2.h(textAlign), 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122320);
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            String purpose = String.valueOf(profile.getProfilePurpose());
            long purposeSize = y_2.e(14);
            u0_2.b(purpose, androidx.compose.foundation.layout.p_2.h(androidx.compose.foundation.layout.m_2.l(companion, p2.i_2.j(largePadding), 0.0f, 0.0f, p2.i_2.j(smallPadding), 6, null), 0.0f, 1, null), materialTheme.a(composer, themeFlags | 0).t(), purposeSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072, 122864);
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            composer.e(-302328575);
            // The hint row is shown only when a hint is given and the profile has no accounts.
            if (!(hintText == null ? true : dc.f_2.l(hintText)) && profile.getAccountsCount() == 0) {
                j_2 hintRowModifier = androidx.compose.foundation.layout.m_2.l(companion, p2.i_2.j(56), 0.0f, 0.0f, p2.i_2.j(0), 6, null);
                composer.e(693286680);
                g0_2 hintRowPolicy = k0_2.a(arrangement.d(), alignment.k(), composer, 0);
                composer.e(-1323940314);
                int hintRowHash = o0.j_2.a(composer, 0);
                x_2 hintRowLocals = composer.E();
                ub.a_2 hintRowFactory = node.a();
                q_2 hintRowContent = w_2.a(hintRowModifier);
                if (!(composer.v() instanceof o0.f_2)) {
                    o0.j_2.c();
                }
                composer.t();
                if (composer.n()) {
                    composer.R(hintRowFactory);
                } else {
                    composer.G();
                }
                m_2 hintRowUpdater = w3_2.a(composer);
                w3_2.b(hintRowUpdater, hintRowPolicy, node.c());
                w3_2.b(hintRowUpdater, hintRowLocals, node.e());
                ub.p_2 hintRowSetHash = node.b();
                if (hintRowUpdater.n() || !vb.o_2.b(hintRowUpdater.g(), hintRowHash)) {
                    hintRowUpdater.H(hintRowHash);
                    hintRowUpdater.P(hintRowHash, hintRowSetHash);
                }
                hintRowContent.g(s2_2.a(s2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                k1.c_2 hintPainter = z1.c_2.d(DrawableIds.empty_profile_icon, composer, 0);
                long hintTint = q1_2.b.e();
                d0_2.a(hintPainter, hintText, androidx.compose.foundation.layout.p_2.i(rowScope.b(companion, alignment.k()), p2.i_2.j(24)), hintTint, composer, (dirty & 112) | 3080, 0);
                long hintSize = y_2.e(14);
                u0_2.b(hintText, androidx.compose.foundation.layout.p_2.h(rowScope.b(androidx.compose.foundation.layout.m_2.l(companion, p2.i_2.j(largePadding), 0.0f, 0.0f, p2.i_2.j(smallPadding), 6, null), alignment.h()), 0.0f, 1, null), materialTheme.a(composer, themeFlags | 0).t(), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, (shiftedDirty & 14) | 3072, 3072, 122864);
                composer.M();
                composer.N();
                composer.M();
                composer.M();
            }
            composer.M();
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            if (p_2.G()) {
                p_2.R();
            }
        }
        q2_2 scope = composer.x();
        if (scope != null) {
            final class ProfileItemRecomposer extends vb.p_2 implements ub.p_2 {
                ProfileItemRecomposer() {
                    super(2);
                }

                public final void renderProfileItem(m_2 restartComposer, int force) {
                    ProfileListViewKt.ProfileListItem(profile, hintText, icon, onClick, restartComposer, g2_2.a(changed | 1));
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    renderProfileItem((m_2) composerArg, ((Number) forceArg).intValue());
                    return v_2.a;
                }
            }
            scope.a(new ProfileItemRecomposer());
        }
    }

    public static final void ProfileListItemPreview(m_2 parentComposer, final int changed) {
        m_2 composer = parentComposer.r(-876394990);
        if (changed != 0 || !composer.u()) {
            if (p_2.G()) {
                p_2.S(-876394990, changed, -1, "com.example.expense.ui.profileSelector.ProfileListItemPreview (ProfileListView.kt:147)");
            }
            Theme.AppThemePreview(ProfileListViewSingletons.instance.getItemPreviewContent(), composer, 6);
            if (p_2.G()) {
                p_2.R();
            }
        } else {
            composer.z();
        }
        q2_2 scope = composer.x();
        if (scope != null) {
            final class ProfilePreviewRecomposer extends vb.p_2 implements ub.p_2 {
                ProfilePreviewRecomposer() {
                    super(2);
                }

                public final void renderPreview(m_2 restartComposer, int force) {
                    ProfileListViewKt.ProfileListItemPreview(restartComposer, g2_2.a(changed | 1));
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    renderPreview((m_2) composerArg, ((Number) forceArg).intValue());
                    return v_2.a;
                }
            }
            scope.a(new ProfilePreviewRecomposer());
        }
    }

    public static final void ProfileListPreview(m_2 parentComposer, final int changed) {
        m_2 composer = parentComposer.r(621664613);
        if (changed != 0 || !composer.u()) {
            if (p_2.G()) {
                p_2.S(621664613, changed, -1, "com.example.expense.ui.profileSelector.ProfileListPreview (ProfileListView.kt:173)");
            }
            j_2 paddedModifier = androidx.compose.foundation.layout.m_2.h(j_2.a_5, p2.i_2.j(16));
            composer.e(-483455358);
            g0_2 columnPolicy = i_2.a(a0.b_2.a.e(), b1.c_2.a.j(), composer, 0);
            composer.e(-1323940314);
            int columnHash = o0.j_2.a(composer, 0);
            x_2 columnLocals = composer.E();
            g_2.a_2 node = g_2.o;
            ub.a_2 columnFactory = node.a();
            q_2 columnContent = w_2.a(paddedModifier);
            if (!(composer.v() instanceof o0.f_2)) {
                o0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.R(columnFactory);
            } else {
                composer.G();
            }
            m_2 columnUpdater = w3_2.a(composer);
            w3_2.b(columnUpdater, columnPolicy, node.c());
            w3_2.b(columnUpdater, columnLocals, node.e());
            ub.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !vb.o_2.b(columnUpdater.g(), columnHash)) {
                columnUpdater.H(columnHash);
                columnUpdater.P(columnHash, columnSetHash);
            }
            columnContent.g(s2_2.a(s2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            a0.l_2 columnScope = a0.l_2.a;
            ProfileListItemPreview(composer, 0);
            ProfileListItemPreview(composer, 0);
            ProfileListItemPreview(composer, 0);
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            if (p_2.G()) {
                p_2.R();
            }
        } else {
            composer.z();
        }
        q2_2 scope = composer.x();
        if (scope != null) {
            final class ProfileListPreviewRecomposer extends vb.p_2 implements ub.p_2 {
                ProfileListPreviewRecomposer() {
                    super(2);
                }

                public final void renderPreviewList(m_2 restartComposer, int force) {
                    ProfileListViewKt.ProfileListPreview(restartComposer, g2_2.a(changed | 1));
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    renderPreviewList((m_2) composerArg, ((Number) forceArg).intValue());
                    return v_2.a;
                }
            }
            scope.a(new ProfileListPreviewRecomposer());
        }
    }

    public static final void ProfileListView(final Context context, final ArrayList profiles, j_2 modifier, boolean showHint, final l_2 onClick, m_2 parentComposer, final int changed, final int defaults) {
        boolean resolvedShowHint;
        j_2 resolvedModifier;
        vb.o_2.f(context, "context");
        vb.o_2.f(profiles, "profiles");
        vb.o_2.f(onClick, "onClick");
        m_2 composer = parentComposer.r(160836898);
        if ((defaults & 4) != 0) {
            resolvedModifier = j_2.a_5;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 8) == 0) {
            resolvedShowHint = showHint;
        } else {
            resolvedShowHint = false;
        }
        final boolean finalShowHint = resolvedShowHint;
        if (p_2.G()) {
            p_2.S(160836898, changed, -1, "com.example.expense.ui.profileSelector.ProfileListView (ProfileListView.kt:34)");
        }
        final String defaultText = context.getString(StringIds.default_text);
        vb.o_2.e(defaultText, "context.getString(R.string.default_text)");
        j_2.a_2 companion = j_2.a_5;
        final j_2 finalModifier = resolvedModifier;
        float horizontalPadding = 16;
        j_2 paddedModifier = resolvedModifier.a(androidx.compose.foundation.layout.m_2.l(companion, p2.i_2.j(horizontalPadding), 0.0f, p2.i_2.j(horizontalPadding), 0.0f, 10, null));
        final class ProfileItemsBuilder extends vb.p_2 implements l_2 {
            ProfileItemsBuilder() {
                super(1);
            }

            // Adds one lazy list item per profile.
            public final void populateItems(b0.x_2 lazyListScope) {
                vb.o_2.f(lazyListScope, "$this$LazyColumn");
                Iterable items = profiles;
                String itemDefaultText = defaultText;
                boolean itemShowHint = finalShowHint;
                Context itemContext = context;
                l_2 itemClick = onClick;
                int itemChanged = changed;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    b0.w_2.a(lazyListScope, null, null, w0.c_2.c(1324287752, true, new ProfileItemContent((ProfileData) iterator.next(), itemDefaultText, itemShowHint, itemContext, itemClick, itemChanged)), 3, null);
                }
            }

            @Override
            public Object j(Object scope) {
                populateItems((b0.x_2) scope);
                return v_2.a;
            }
        }
        ProfileItemsBuilder itemsBuilder = new ProfileItemsBuilder();
        b0.a_2.a(paddedModifier, null, null, false, null, null, null, false, itemsBuilder, composer, 0, 254);
        if (p_2.G()) {
            p_2.R();
        }
        q2_2 scope = composer.x();
        if (scope != null) {
            final class ProfileListViewRecomposer extends vb.p_2 implements ub.p_2 {
                ProfileListViewRecomposer() {
                    super(2);
                }

                public final void renderListView(m_2 restartComposer, int force) {
                    ProfileListViewKt.ProfileListView(context, profiles, finalModifier, finalShowHint, onClick, restartComposer, g2_2.a(changed | 1), defaults);
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    renderListView((m_2) composerArg, ((Number) forceArg).intValue());
                    return v_2.a;
                }
            }
            scope.a(new ProfileListViewRecomposer());
        }
    }
}
