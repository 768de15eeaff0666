package app.paywall;

import androidx.compose.ui.platform.w3_2;
import androidx.compose.ui.platform.z0_2;

import b0.g_2;

import bi.q_2;

import ci.o_2;

import e0.o1_2;
import e0.v0_2;

import g0.h2_2;
import g0.i_2;
import g0.j_2;
import g0.k1_2;
import g0.l_2;
import g0.m1_2;

import h2.e_2;
import h2.p_2;
import h2.r_2;

import l1.k0_2;
import l1.y_2;

import n1.f_2;

import qh.z_2;

import resources.ColorResources;
import resources.StringResources;

import s0.h_2;

import t.b0_2;
import t.p0_2;

import t1.g0_2;

import ui.AppTypography;
import app.worldclock.ui.ColorPalette;
import app.worldclock.ui.WorldClockComponents;

import x.j0_2;
import x.n_2;
import x.q0_2;
import x.r0_2;
import x.s0_2;
import x.t0_2;
import x.u_2;
import x.w_2;

import x0.c2_2;

import y.f0_2;

import y1.v_2;

/** Renders the subscription paywall content. */
public final class PaywallContentView {
    /** Shows one benefit with an icon, a title and a description. */
    public static final void BenefitItem(int iconRes, int titleRes, int descRes, h_2 modifier, j_2 composer,
            int changed, int defaults) {
        // Each parameter owns a three-bit slot in flags, starting at bit 1: iconRes 0xe, titleRes
        // 0x70, descRes 0x380, modifier 0x1c00. Bit 0 sits outside every slot. A slot the caller
        // left at 0 is filled here from the composer2 check, with 4 when it returns true and 2
        // otherwise.
        int flags = changed;
        j_2 composer2 = composer.i(347019958);
        // The bits of defaults follow parameter order: 1 for iconRes, 2 for titleRes, 4 for
        // descRes and 8 for modifier. A set bit turns that slot into 6, for example 0x30 for
        // titleRes.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer2.d(iconRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composer2.d(titleRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= composer2.d(descRes) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        h_2 actualModifier;
        if (modifierDefault != 0) {
            flags |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            flags |= composer2.Q(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // With every slot at 2 the value is 2|16|128|1024 = 1170, which passes. A slot of 6 from
        // defaults also passes, since all four at 6 gives 3510 & 0x16db = 1170. A 4 in any slot,
        // or bit 0 set, fails the test.
        int dirty = flags;
        // Skip when no parameter changed since the last composition.
        if ((dirty & 0x16db) == 1170 && composer2.j()) {
            composer2.I();
        } else {
            // The modifier is only replaced after the skip test. With defaults bit 8 set, any
            // passed modifier is ignored each time the body runs.
            if (modifierDefault != 0) {
                actualModifier = h_2.s0_3;
            }
            if (l_2.O()) {
                l_2.Z(347019958, dirty, -1, "com.velmebex.shared.sheet.BenefitItem (PaywallContentView.kt:148)");
            }
            // One padding value of 16 feeds start, top and end. The bottom is 8.
            float padding = 16;
            float startPadding = h2.h_2.f(padding);
            float endPadding = h2.h_2.f(padding);
            h_2 contentModifier = j0_2.l(actualModifier, startPadding, h2.h_2.f(padding), endPadding, h2.h_2.f(8));
            // The column and the icon box below both use width 240, so changing it resizes both.
            float width = 240;
            h_2 columnModifier = u_2.a(t0_2.u(contentModifier, h2.h_2.f(width)), w_2.Min);
            x.c_2 arrangement = x.c_2.a;
            // Items in this column are spaced 10 apart.
            x.c_2.e_2 spacedArrangement = arrangement.o(h2.h_2.f(10));
            composer2.z(-483455358);
            s0.b_2.a_2 alignment = s0.b_2.a;
            k0_2 columnMeasurePolicy = n_2.a(spacedArrangement, alignment.h(), composer2, 6);
            composer2.z(-1323940314);
            e_2 density = composer2.r(z0_2.d());
            p_2 layoutDirection = composer2.r(z0_2.g());
            w3_2 viewConfiguration = composer2.r(z0_2.i());
            f_2.a_2 nodeCompanion = f_2.p0;
            bi.a_2<f_2> factory = nodeCompanion.a();
            q_2<m1_2<f_2>, j_2, Integer, z_2> materializerOf = y_2.a(columnModifier);
            if (!(composer2.l() instanceof g0.f_2)) {
                i_2.c();
            }
            composer2.F();
            if (composer2.g()) {
                composer2.L(factory);
            } else {
                composer2.p();
            }
            composer2.G();
            j_2 columnUpdater = h2_2.a(composer2);
            h2_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            h2_2.b(columnUpdater, density, nodeCompanion.b());
            h2_2.b(columnUpdater, layoutDirection, nodeCompanion.c());
            h2_2.b(columnUpdater, viewConfiguration, nodeCompanion.f());
            composer2.c();
            materializerOf.j0(m1_2.a(m1_2.b(composer2)), composer2, 0);
            composer2.z(2058660585);
            composer2.z(-1163856341);
            x.p_2 columnScope = x.p_2.a;
            b0.f_2 iconShape = g_2.c(h2.h_2.f(18));
            h_2.a_2 companionModifier = h_2.s0_3;
            h_2 iconModifier = t0_2.l(companionModifier, h2.h_2.f(width));
            float elevation = h2.h_2.f(4);
            // dirty & 0xe hands the image lookup only the iconRes slot, which sits in the same bit
            // position there.
            final class BenefitIconContent extends o_2 implements bi.p_2 {
                BenefitIconContent() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    if ((nestedChanged & 0xb) == 2 && nestedComposer.j()) {
                        nestedComposer.I();
                    } else {
                        if (l_2.O()) {
                            l_2.Z(-604478851, nestedChanged, -1,
                                    "com.velmebex.shared.sheet.BenefitItem.<anonymous>.<anonymous> (PaywallContentView.kt:166)");
                        }
                        b0_2.a(q1.f_2.d(iconRes, nestedComposer, dirty & 0xe), "benefit image", null, null,
                                l1.f_2.a.b(), 0.0F, null, nestedComposer, 24632, 108);
                        if (l_2.O()) {
                            l_2.Y();
                        }
                    }
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            n0.a_2 iconContent = n0.c_2.b(composer2, -604478851, true, new BenefitIconContent());
            e0.j_2.a(iconModifier, iconShape, 0L, 0L, null, elevation, (bi.p_2) iconContent, composer2, 1769478, 28);
            composer2.z(-483455358);
            k0_2 textColumnMeasurePolicy = n_2.a(arrangement.h(), alignment.h(), composer2, 0);
            composer2.z(-1323940314);
            e_2 density2 = composer2.r(z0_2.d());
            p_2 layoutDirection2 = composer2.r(z0_2.g());
            w3_2 viewConfiguration2 = composer2.r(z0_2.i());
            bi.a_2<f_2> factory2 = nodeCompanion.a();
            q_2<m1_2<f_2>, j_2, Integer, z_2> materializerOf2 = y_2.a(companionModifier);
            if (!(composer2.l() instanceof g0.f_2)) {
                i_2.c();
            }
            composer2.F();
            if (composer2.g()) {
                composer2.L(factory2);
            } else {
                composer2.p();
            }
            composer2.G();
            j_2 textColumnUpdater = h2_2.a(composer2);
            h2_2.b(textColumnUpdater, textColumnMeasurePolicy, nodeCompanion.d());
            h2_2.b(textColumnUpdater, density2, nodeCompanion.b());
            h2_2.b(textColumnUpdater, layoutDirection2, nodeCompanion.c());
            h2_2.b(textColumnUpdater, viewConfiguration2, nodeCompanion.f());
            composer2.c();
            materializerOf2.j0(m1_2.a(m1_2.b(composer2)), composer2, 0);
            composer2.z(2058660585);
            composer2.z(-1163856341);
            // dirty >> 3 & 0xe moves the titleRes slot from 0x70 down to 0xe for the string
            // lookup. The description below uses >> 6 to do the same for descRes at 0x380.
            String title = q1.h_2.b(titleRes, composer2, dirty >> 3 & 0xe);
            g0_2 titleStyle = new g0_2(0L, r_2.c(16), null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 0L, null, 262141, null);
            o1_2.c(title, null, 0L, 0L, null, y1.z_2.c.f(), null, 0L, null, null, 0L, 0, false, 0, null, titleStyle,
                    composer2, 196608, 0, 32734);
            o1_2.c(q1.h_2.b(descRes, composer2, dirty >> 6 & 0xe), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 4, null, AppTypography.getInstance().getBodyStyle(), composer2, 0, 3072, 24574);
            // These ten calls mirror the openings of the two columns in reverse order: inner
            // column first, then outer. Keep their count and order in step with the z and F calls
            // above.
            composer2.P();
            composer2.P();
            composer2.t();
            composer2.P();
            composer2.P();
            composer2.P();
            composer2.P();
            composer2.t();
            composer2.P();
            composer2.P();
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            // restartModifier holds the modifier as resolved here. The rerun also passes defaults
            // unchanged, so bit 8 replaces the modifier again.
            h_2 restartModifier = actualModifier;
            final class BenefitItemRestart extends o_2 implements bi.p_2 {
                BenefitItemRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    // changed | 1 sets bit 0, which every skip mask here includes. A rerun
                    // therefore never takes the skip path.
                    PaywallContentView.BenefitItem(iconRes, titleRes, descRes, restartModifier, nestedComposer,
                            changed | 1, defaults);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new BenefitItemRestart());
        }
    }

    /** Shows the benefit items in a horizontally scrolling row. */
    public static final void BenefitsHorizontalList(j_2 composer, int changed) {
        j_2 composer2 = composer.i(420902392);
        // With no parameters, the skip test needs changed to be exactly 0. The restart passes
        // changed | 1, so a rerun always draws.
        if (changed == 0 && composer2.j()) {
            composer2.I();
        } else {
            if (l_2.O()) {
                l_2.Z(420902392, changed, -1,
                        "com.velmebex.shared.sheet.BenefitsHorizontalList (PaywallContentView.kt:114)");
            }
            f0_2 lazyListState = y.g0_2.a(0, 0, composer2, 0, 3);
            u.n_2 flingBehavior = v.d_2.e(lazyListState, composer2, 0);
            // The row gets top padding 12 and bottom padding 8. Its items come from
            // BenefitsListContent.
            y.f_2.b(j0_2.m(h_2.s0_3, 0.0F, h2.h_2.f(12), 0.0F, h2.h_2.f(8), 5, null), lazyListState, null, false,
                    null, null, flingBehavior, false, BenefitsListContent.INSTANCE, composer2, 100663302, 188);
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            final class BenefitsListRestart extends o_2 implements bi.p_2 {
                BenefitsListRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    PaywallContentView.BenefitsHorizontalList(nestedComposer, changed | 1);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new BenefitsListRestart());
        }
    }

    /** Shows the normal price in a colored chip. */
    public static final void DiscountPercentageLabel(String normalPrice, j_2 composer, int changed) {
        ci.n_2.h(normalPrice, "normalPrice");
        j_2 composer2 = composer.i(-1583395542);
        // The normalPrice slot is derived only when the caller sent 0 in bits 1-3. The combined
        // value is used only for this test; the trace call below still receives the raw changed.
        if ((((changed & 0xe) == 0 ? (composer2.Q(normalPrice) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer2.j()) {
            composer2.I();
        } else {
            if (l_2.O()) {
                l_2.Z(-1583395542, changed, -1,
                        "com.velmebex.shared.sheet.DiscountPercentageLabel (PaywallContentView.kt:225)");
            }
            // normalPrice is the only format argument for StringResources.discountFormat.
            String discountText = q1.h_2.c(StringResources.discountFormat, new Object[]{normalPrice}, composer2, 64);
            WorldClockComponents.coloredChip(discountText,
                    q1.c_2.a(ColorResources.discountTextColor, composer2, 0), c2_2.b.g(), composer2, 384);
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            final class DiscountLabelRestart extends o_2 implements bi.p_2 {
                DiscountLabelRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    // Bit 0 forces the body on this rerun.
                    PaywallContentView.DiscountPercentageLabel(normalPrice, nestedComposer, changed | 1);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new DiscountLabelRestart());
        }
    }

    /** Shows the headline with a highlighted middle part. */
    public static final void HeaderText(j_2 composer, int changed) {
        j_2 composer2 = composer.i(-427762468);
        if (changed == 0 && composer2.j()) {
            composer2.I();
        } else {
            if (l_2.O()) {
                l_2.Z(-427762468, changed, -1, "com.velmebex.shared.sheet.HeaderText (PaywallContentView.kt:69)");
            }
            composer2.z(2064160799);
            // The result reads prefix, space, middle, space, suffix. Only the middle part and the
            // space after it take the primary color.
            t1.c_2.a_2 builder = new t1.c_2.a_2(0, 1, null);
            builder.b(q1.h_2.b(StringResources.headerPrefix, composer2, 0));
            builder.b(" ");
            composer2.z(2064160916);
            int pushStyle = builder.e(new t1.y_2(ColorPalette.INSTANCE.getPrimaryColor(), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 16382, null));
            // pushStyle is released in finally, so a throwing lookup cannot leave the colored span
            // open over the suffix.
            try {
                builder.b(q1.h_2.b(StringResources.headerMiddle, composer2, 0));
                builder.b(" ");
                z_2 unit = z_2.a;
            } finally {
                builder.d(pushStyle);
            }
            composer2.P();
            builder.b(q1.h_2.b(StringResources.headerSuffix, composer2, 0));
            t1.c_2 annotatedString = builder.f();
            composer2.P();
            g0_2 headlineStyle = AppTypography.getInstance().getHeadlineStyle();
            h_2.a_2 companionModifier = h_2.s0_3;
            // The text is padded 16 at start and end, 24 at top and 8 at bottom.
            float padding = 16;
            float startPadding = h2.h_2.f(padding);
            float endPadding = h2.h_2.f(padding);
            o1_2.b(annotatedString, j0_2.l(companionModifier, startPadding, h2.h_2.f(24), endPadding, h2.h_2.f(8)),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, headlineStyle, composer2, 0,
                    0, 65532);
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            final class HeaderTextRestart extends o_2 implements bi.p_2 {
                HeaderTextRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    PaywallContentView.HeaderText(nestedComposer, changed | 1);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new HeaderTextRestart());
        }
    }

    /** Shows the dismiss button. */
    public static final void NoThanksButton(bi.a_2<z_2> onBackPress, j_2 composer, int changed) {
        int dirty = changed;
        ci.n_2.h(onBackPress, "onBackPress");
        j_2 composer2 = composer.i(-1546350538);
        if ((changed & 0xe) == 0) {
            dirty = (composer2.Q(onBackPress) ? 4 : 2) | changed;
        }
        if ((dirty & 0xb) == 2 && composer2.j()) {
            composer2.I();
        } else {
            if (l_2.O()) {
                l_2.Z(-1546350538, dirty, -1,
                        "com.velmebex.shared.sheet.NoThanksButton (PaywallContentView.kt:258)");
            }
            e0.i_2.a(onBackPress, null, false, null, null, null, null,
                    e0.g_2.a.a(q1.c_2.a(ColorResources.noThanksTextColor, composer2, 0), 0L, 0L, 0L, composer2, 32768,
                            14),
                    null, PaywallComposableSingletons.INSTANCE.getLambda4(), composer2, dirty & 0xe | 0x30006000, 366);
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            final class NoThanksRestart extends o_2 implements bi.p_2 {
                NoThanksRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    PaywallContentView.NoThanksButton(onBackPress, nestedComposer, changed | 1);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new NoThanksRestart());
        }
    }

    /** Renders header, benefits, price, and purchase actions for the paywall. */
    public static final void PaywallContentView(h_2 modifier, String price, String normalPrice, boolean isLoading,
            boolean hasFreeTrial, bi.a_2<z_2> onPurchaseBtnClick, bi.a_2<z_2> onNoThanksBtnClick, j_2 composer,
            int changed, int defaults) {
        // Slots in dirty are three bits each, from bit 1: modifier 0xe, price 0x70, normalPrice
        // 0x380, isLoading 0x1c00, hasFreeTrial 0xe000, onPurchaseBtnClick 0x70000,
        // onNoThanksBtnClick 0x380000. The defaults bits 0x1 through 0x40 follow the same order.
        int dirty = changed;
        ci.n_2.h(modifier, "modifier");
        ci.n_2.h(price, "price");
        ci.n_2.h(onPurchaseBtnClick, "onPurchaseBtnClick");
        j_2 composer2 = composer.i(-973055055);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.Q(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.Q(price) ? 32 : 16;
        }
        int normalPriceDefault = defaults & 4;
        String actualNormalPrice;
        if (normalPriceDefault != 0) {
            dirty |= 0x180;
            actualNormalPrice = normalPrice;
        } else if ((changed & 0x380) == 0) {
            actualNormalPrice = normalPrice;
            dirty |= composer2.Q(normalPrice) ? 256 : 128;
        } else {
            actualNormalPrice = normalPrice;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.a(isLoading) ? 2048 : 1024;
        }
        int freeTrialDefault = defaults & 0x10;
        if (freeTrialDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer2.a(hasFreeTrial) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer2.Q(onPurchaseBtnClick) ? 131072 : 65536;
        }
        int noThanksDefault = defaults & 0x40;
        bi.a_2<z_2> actualOnNoThanks;
        if (noThanksDefault != 0) {
            dirty |= 0x180000;
            actualOnNoThanks = onNoThanksBtnClick;
        } else if ((0x380000 & changed) == 0) {
            actualOnNoThanks = onNoThanksBtnClick;
            dirty |= composer2.Q(onNoThanksBtnClick) ? 1048576 : 524288;
        } else {
            actualOnNoThanks = onNoThanksBtnClick;
        }
        // The expected value has all seven slots at 2: 2|16|128|1024|8192|65536|524288 = 599186.
        if ((dirty & 0x2db6db) == 599186 && composer2.j()) {
            composer2.I();
        } else {
            // Only three parameters are substituted when their defaults bit is set: normalPrice
            // with null, hasFreeTrial with false and onNoThanksBtnClick with null. The other
            // defaults bits only mark their slot as 6.
            if (normalPriceDefault != 0) {
                actualNormalPrice = null;
            }
            if (freeTrialDefault != 0) {
                hasFreeTrial = false;
            }
            if (noThanksDefault != 0) {
                actualOnNoThanks = null;
            }
            if (l_2.O()) {
                l_2.Z(-973055055, dirty, -1,
                        "com.velmebex.shared.sheet.PaywallContentView (PaywallContentView.kt:35)");
            }
            // The padding value 12 is reused for the column bottom and for the start and end of
            // the button row.
            float padding = 12;
            float bottomPadding = h2.h_2.f(padding);
            // The top padding is 16 only when hasFreeTrial is true, otherwise 0.
            h_2 scrollableModifier = p0_2.d(
                    j0_2.m(modifier, 0.0F, h2.h_2.f(hasFreeTrial ? (float) 16 : 0), 0.0F, bottomPadding, 5, null),
                    p0_2.a(0, composer2, 0, 1), false, null, false, 14, null);
            s0.b_2.a_2 alignment = s0.b_2.a;
            s0.b_2.b_3 horizontalAlignment = alignment.d();
            composer2.z(-483455358);
            x.c_2 arrangement = x.c_2.a;
            k0_2 columnMeasurePolicy = n_2.a(arrangement.h(), horizontalAlignment, composer2, 48);
            composer2.z(-1323940314);
            e_2 density = composer2.r(z0_2.d());
            p_2 layoutDirection = composer2.r(z0_2.g());
            w3_2 viewConfiguration = composer2.r(z0_2.i());
            f_2.a_2 nodeCompanion = f_2.p0;
            bi.a_2<f_2> factory = nodeCompanion.a();
            q_2<m1_2<f_2>, j_2, Integer, z_2> materializerOf = y_2.a(scrollableModifier);
            if (!(composer2.l() instanceof g0.f_2)) {
                i_2.c();
            }
            composer2.F();
            if (composer2.g()) {
                composer2.L(factory);
            } else {
                composer2.p();
            }
            composer2.G();
            j_2 columnUpdater = h2_2.a(composer2);
            h2_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            h2_2.b(columnUpdater, density, nodeCompanion.b());
            h2_2.b(columnUpdater, layoutDirection, nodeCompanion.c());
            h2_2.b(columnUpdater, viewConfiguration, nodeCompanion.f());
            composer2.c();
            materializerOf.j0(m1_2.a(m1_2.b(composer2)), composer2, 0);
            composer2.z(2058660585);
            composer2.z(-1163856341);
            x.p_2 columnScope = x.p_2.a;
            HeaderText(composer2, 0);
            composer2.z(-1500420341);
            // SubHeaderText is shown only when there is no free trial.
            if (!hasFreeTrial) {
                SubHeaderText(composer2, 0);
            }
            composer2.P();
            BenefitsHorizontalList(composer2, 0);
            // These shifts move each slot into the callee's position. For PriceLabel, price moves
            // from 0x70 >> 3 to 0xe, normalPrice from 0x380 >> 3 to 0x70, and hasFreeTrial from
            // 0xe000 >> 6 to 0x380.
            int shiftedBy3 = dirty >> 3;
            int shiftedBy6 = dirty >> 6;
            int freeTrialBits = shiftedBy6 & 0x380;
            // actualNormalPrice may be null here when its default was taken.
            PriceLabel(price, actualNormalPrice, hasFreeTrial, composer2,
                    shiftedBy3 & 0x70 | shiftedBy3 & 0xe | freeTrialBits);
            h_2 rowModifier = j0_2.m(h_2.s0_3, h2.h_2.f(padding), 0.0F, h2.h_2.f(padding), h2.h_2.f(4), 2, null);
            x.c_2.e_2 horizontalArrangement = arrangement.e();
            s0.b_2.c_2 verticalAlignment = alignment.f();
            composer2.z(693286680);
            k0_2 rowMeasurePolicy = q0_2.a(horizontalArrangement, verticalAlignment, composer2, 54);
            composer2.z(-1323940314);
            e_2 density2 = composer2.r(z0_2.d());
            p_2 layoutDirection2 = composer2.r(z0_2.g());
            w3_2 viewConfiguration2 = composer2.r(z0_2.i());
            bi.a_2<f_2> factory2 = nodeCompanion.a();
            q_2<m1_2<f_2>, j_2, Integer, z_2> materializerOf2 = y_2.a(rowModifier);
            if (!(composer2.l() instanceof g0.f_2)) {
                i_2.c();
            }
            composer2.F();
            if (composer2.g()) {
                composer2.L(factory2);
            } else {
                composer2.p();
            }
            composer2.G();
            j_2 rowUpdater = h2_2.a(composer2);
            h2_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
            h2_2.b(rowUpdater, density2, nodeCompanion.b());
            h2_2.b(rowUpdater, layoutDirection2, nodeCompanion.c());
            h2_2.b(rowUpdater, viewConfiguration2, nodeCompanion.f());
            composer2.c();
            materializerOf2.j0(m1_2.a(m1_2.b(composer2)), composer2, 0);
            composer2.z(2058660585);
            composer2.z(-678309503);
            s0_2 rowScope = s0_2.a;
            // onPurchaseBtnClick moves from 0x70000 >> 15 to 0xe, and isLoading from 0x1c00 >> 6
            // to 0x70. freeTrialBits is reused because hasFreeTrial is the third parameter of both
            // PriceLabel and PurchaseButton.
            PurchaseButton(onPurchaseBtnClick, isLoading, hasFreeTrial, composer2,
                    dirty >> 15 & 0xe | shiftedBy6 & 0x70 | freeTrialBits);
            // The dismiss button needs both a free trial and a non-null callback. Its slot moves
            // from 0x380000 >> 18 to 0xe.
            if (hasFreeTrial && actualOnNoThanks != null) {
                NoThanksButton(actualOnNoThanks, composer2, dirty >> 18 & 0xe);
            }
            composer2.P();
            composer2.P();
            composer2.t();
            composer2.P();
            composer2.P();
            composer2.P();
            composer2.P();
            composer2.t();
            composer2.P();
            composer2.P();
            if (l_2.O()) {
                l_2.Y();
            }
        }
        // The rerun gets the resolved values together with the original defaults, so the same
        // substitutions apply again.
        bi.a_2<z_2> restartOnNoThanks = actualOnNoThanks;
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            String restartNormalPrice = actualNormalPrice;
            boolean restartHasFreeTrial = hasFreeTrial;
            final class PaywallRestart extends o_2 implements bi.p_2 {
                PaywallRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    // Bit 0 in changed | 1 makes the rerun skip the skip test.
                    PaywallContentView.PaywallContentView(modifier, price, restartNormalPrice, isLoading,
                            restartHasFreeTrial, onPurchaseBtnClick, restartOnNoThanks, nestedComposer, changed | 1,
                            defaults);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new PaywallRestart());
        }
    }

    /** Shows the price with trial or regular detail text. */
    public static final void PriceLabel(String price, String normalPrice, boolean hasFreeTrial, j_2 composer,
            int changed) {
        // The slots here are price 0xe, normalPrice 0x70 and hasFreeTrial 0x380. The skip test
        // below expects 146, which is 2|16|128.
        String displayedNormalPrice = normalPrice;
        int flags = changed;
        ci.n_2.h(price, "price");
        j_2 composer2 = composer.i(1929294933);
        if ((changed & 0xe) == 0) {
            flags = (composer2.Q(price) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer2.Q(normalPrice) ? 32 : 16;
        }
        int dirty = (changed & 0x380) == 0 ? flags | (composer2.a(hasFreeTrial) ? 256 : 128) : flags;
        if ((dirty & 0x2db) == 146 && composer2.j()) {
            composer2.I();
        } else {
            if (l_2.O()) {
                l_2.Z(1929294933, dirty, -1, "com.velmebex.shared.sheet.PriceLabel (PaywallContentView.kt:188)");
            }
            s0.b_2.b_3 horizontalAlignment = s0.b_2.a.d();
            h_2.a_2 companionModifier = h_2.s0_3;
            // This column has only bottom padding, 24.
            h_2 labelModifier = j0_2.m(companionModifier, 0.0F, 0.0F, 0.0F, h2.h_2.f(24), 7, null);
            composer2.z(-483455358);
            k0_2 columnMeasurePolicy = n_2.a(x.c_2.a.h(), horizontalAlignment, composer2, 48);
            composer2.z(-1323940314);
            e_2 density = composer2.r(z0_2.d());
            p_2 layoutDirection = composer2.r(z0_2.g());
            w3_2 viewConfiguration = composer2.r(z0_2.i());
            f_2.a_2 nodeCompanion = f_2.p0;
            bi.a_2<f_2> factory = nodeCompanion.a();
            q_2<m1_2<f_2>, j_2, Integer, z_2> materializerOf = y_2.a(labelModifier);
            if (!(composer2.l() instanceof g0.f_2)) {
                i_2.c();
            }
            composer2.F();
            if (composer2.g()) {
                composer2.L(factory);
            } else {
                composer2.p();
            }
            composer2.G();
            j_2 columnUpdater = h2_2.a(composer2);
            h2_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            h2_2.b(columnUpdater, density, nodeCompanion.b());
            h2_2.b(columnUpdater, layoutDirection, nodeCompanion.c());
            h2_2.b(columnUpdater, viewConfiguration, nodeCompanion.f());
            composer2.c();
            materializerOf.j0(m1_2.a(m1_2.b(composer2)), composer2, 0);
            composer2.z(2058660585);
            composer2.z(-1163856341);
            x.p_2 columnScope = x.p_2.a;
            if (hasFreeTrial) {
                composer2.z(-439053435);
                // A null normalPrice is passed on as an empty string.
                DiscountPercentageLabel(normalPrice == null ? "" : displayedNormalPrice, composer2, 0);
                composer2.P();
            } else {
                composer2.z(-439053331);
                String perMonthText = q1.h_2.b(StringResources.pricePerMonth, composer2, 0);
                g0_2 labelStyle = AppTypography.getInstance().getLabelStyle();
                o1_2.c(perMonthText, x.f0_2.c(companionModifier, 0.0F, h2.h_2.f(6), 1, null), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composer2, 48, 0, 32764);
                composer2.P();
            }
            // prominentPriceStyle uses size value 32. dirty & 0xe forwards the price slot along
            // with the price text.
            g0_2 prominentPriceStyle = new g0_2(0L, r_2.c(32), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, null, 0L, null, 262141, null);
            y1.z_2.a_2 fontWeights = y1.z_2.c;
            o1_2.c(price, null, 0L, 0L, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, null,
                    prominentPriceStyle, composer2, dirty & 0xe | 0x30000, 0, 32734);
            t1.c_2 detailText;
            // With a free trial, freeTrialLabel gets the fontWeights.a() style and freeTrialDetail
            // is appended after the release, unstyled. Without a trial the detail is priceDetail
            // alone.
            if (hasFreeTrial) {
                composer2.z(-439052959);
                t1.c_2.a_2 builder = new t1.c_2.a_2(0, 1, null);
                composer2.z(-439052906);
                int pushStyle = builder.e(new t1.y_2(0L, 0L, fontWeights.a(), null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 16379, null));
                try {
                    builder.b(q1.h_2.b(StringResources.freeTrialLabel, composer2, 0));
                    z_2 unit = z_2.a;
                } finally {
                    builder.d(pushStyle);
                }
                composer2.P();
                builder.b(q1.h_2.b(StringResources.freeTrialDetail, composer2, 0));
                detailText = builder.f();
                composer2.P();
            } else {
                composer2.z(-439052634);
                t1.c_2.a_2 builder2 = new t1.c_2.a_2(0, 1, null);
                builder2.b(q1.h_2.b(StringResources.priceDetail, composer2, 0));
                detailText = builder2.f();
                composer2.P();
            }
            o1_2.b(detailText, j0_2.k(companionModifier, h2.h_2.f(16), 0.0F, 2, null), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, null,
                    new g0_2(0L, r_2.c(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                            null, 0L, null, 262141, null),
                    composer2, 48, 0, 65532);
            composer2.P();
            composer2.P();
            composer2.t();
            composer2.P();
            composer2.P();
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            final class PriceLabelRestart extends o_2 implements bi.p_2 {
                PriceLabelRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    // A rerun passes the raw normalPrice, which may be null, and PriceLabel maps
                    // it again.
                    PaywallContentView.PriceLabel(price, normalPrice, hasFreeTrial, nestedComposer, changed | 1);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new PriceLabelRestart());
        }
    }

    /** Shows the purchase button, or a progress indicator while loading. */
    public static final void PurchaseButton(bi.a_2<z_2> onPurchaseBtnClick, boolean isLoading, boolean hasFreeTrial,
            j_2 composer, int changed) {
        int dirty = changed;
        ci.n_2.h(onPurchaseBtnClick, "onPurchaseBtnClick");
        j_2 composer2 = composer.i(116683461);
        if ((changed & 0xe) == 0) {
            dirty = (composer2.Q(onPurchaseBtnClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.a(isLoading) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.a(hasFreeTrial) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning all three slots are unchanged. Slots: onPurchaseBtnClick 0xe,
        // isLoading 0x70, hasFreeTrial 0x380.
        if ((dirty & 0x2db) == 146 && composer2.j()) {
            composer2.I();
        } else {
            if (l_2.O()) {
                l_2.Z(116683461, dirty, -1, "com.velmebex.shared.sheet.PurchaseButton (PaywallContentView.kt:237)");
            }
            composer2.z(1157296644);
            boolean invalid = composer2.Q(onPurchaseBtnClick);
            Object onClick = composer2.A();
            // Remember the click wrapper until the callback changes.
            if (invalid || onClick == j_2.a.a()) {
                final class PurchaseClick extends o_2 implements bi.a_2 {
                    PurchaseClick() {
                        super(0);
                    }

                    public final void performClick() {
                        onPurchaseBtnClick.y();
                    }

                    @Override
                    public Object y() {
                        performClick();
                        return z_2.a;
                    }
                }
                onClick = new PurchaseClick();
                composer2.q(onClick);
            }
            composer2.P();
            final class PurchaseButtonContent extends o_2 implements q_2 {
                PurchaseButtonContent() {
                    super(3);
                }

                public final void content(r0_2 buttonScope, j_2 nestedComposer, int nestedChanged) {
                    ci.n_2.h(buttonScope, "$this$Button");
                    if ((nestedChanged & 0x51) == 16 && nestedComposer.j()) {
                        nestedComposer.I();
                    } else {
                        if (l_2.O()) {
                            l_2.Z(431732949, nestedChanged, -1,
                                    "com.velmebex.shared.sheet.PurchaseButton.<anonymous> (PaywallContentView.kt:245)");
                        }
                        // While isLoading, the 32-sized indicator takes the place of the label
                        // text. onClick stays attached in both cases.
                        if (isLoading) {
                            nestedComposer.z(1980064287);
                            v0_2.a(t0_2.u(h_2.s0_3, h2.h_2.f(32)), c2_2.b.g(), 0.0F, nestedComposer, 54, 4);
                            nestedComposer.P();
                        } else {
                            nestedComposer.z(1980064393);
                            String buttonText = q1.h_2.b(StringResources.purchaseButtonText, nestedComposer, 0);
                            g0_2 buttonTextStyle = new g0_2(0L, r_2.c(17), null, null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, null, null, 0L, null, 262141, null);
                            o1_2.c(buttonText, null, 0L, 0L, null, y1.z_2.c.f(), null, 0L, null, null, 0L, 0, false, 0,
                                    null, buttonTextStyle, nestedComposer, 196608, 0, 32734);
                            nestedComposer.P();
                        }
                        if (l_2.O()) {
                            l_2.Y();
                        }
                    }
                }

                @Override
                public Object j0(Object o, Object o1, Object o2) {
                    content((r0_2) o, (j_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }
            }
            // hasFreeTrial switches this value from 1.0 to 0.7. That is also the only case in
            // which PaywallContentView adds NoThanksButton to the same row. The height is 53 and
            // the corner value is 16.
            e0.i_2.a((bi.a_2) onClick, t0_2.l(t0_2.j(h_2.s0_3, hasFreeTrial ? 0.7F : 1.0F), h2.h_2.f(53)), false,
                    null, null, g_2.c(h2.h_2.f(16)), null, e0.g_2.a.a(0L, 0L, 0L, 0L, composer2, 32768, 15), null,
                    (q_2) n0.c_2.b(composer2, 431732949, true, new PurchaseButtonContent()), composer2, 805306368,
                    348);
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            final class PurchaseButtonRestart extends o_2 implements bi.p_2 {
                PurchaseButtonRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    // Bit 0 forces this rerun through the body.
                    PaywallContentView.PurchaseButton(onPurchaseBtnClick, isLoading, hasFreeTrial, nestedComposer,
                            changed | 1);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new PurchaseButtonRestart());
        }
    }

    /** Shows the subheader text with a highlighted part. */
    public static final void SubHeaderText(j_2 composer, int changed) {
        j_2 composer2 = composer.i(1096843032);
        if (changed == 0 && composer2.j()) {
            composer2.I();
        } else {
            if (l_2.O()) {
                l_2.Z(1096843032, changed, -1, "com.velmebex.shared.sheet.SubHeaderText (PaywallContentView.kt:88)");
            }
            composer2.z(2099431117);
            // Only the prefix and the space after it stay plain. The main text, a space, the
            // suffix and the closing '.' all take the primary color.
            t1.c_2.a_2 builder = new t1.c_2.a_2(0, 1, null);
            builder.b(q1.h_2.b(StringResources.subHeaderPrefix, composer2, 0));
            builder.b(" ");
            int pushStyle = builder.e(new t1.y_2(ColorPalette.INSTANCE.getPrimaryColor(), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 16382, null));
            try {
                builder.b(q1.h_2.b(StringResources.subHeaderMain, composer2, 0));
                builder.b(" ");
                builder.b(q1.h_2.b(StringResources.subHeaderSuffix, composer2, 0));
                builder.a('.');
                z_2 unit = z_2.a;
            } finally {
                // Releasing pushStyle in finally keeps a throwing lookup from leaving the span
                // open.
                builder.d(pushStyle);
            }
            t1.c_2 annotatedString = builder.f();
            composer2.P();
            long fontSize = r_2.c(16);
            int fontStyleValue = v_2.b.a();
            y1.z_2 fontWeight = y1.z_2.c.d();
            g0_2 subHeaderStyle = new g0_2(0L, fontSize, fontWeight, v_2.c(fontStyleValue), null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 0L, null, 262129, null);
            // The text is padded 16 horizontally and 8 vertically.
            o1_2.b(annotatedString, t0_2.k(j0_2.j(h_2.s0_3, h2.h_2.f(16), h2.h_2.f(8)), 0.0F, 1, null), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, subHeaderStyle, composer2, 48, 0, 65532);
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            final class SubHeaderRestart extends o_2 implements bi.p_2 {
                SubHeaderRestart() {
                    super(2);
                }

                public final void invoke(j_2 nestedComposer, int nestedChanged) {
                    PaywallContentView.SubHeaderText(nestedComposer, changed | 1);
                }

                @Override
                public Object w0(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new SubHeaderRestart());
        }
    }
}
