/*
 * Builds a subscription paywall screen with Jetpack Compose, written directly against the Composer
 * runtime API. PaywallContentView lays out a vertically scrolling column with HeaderText, then
 * SubHeaderText (only without a free trial), BenefitsHorizontalList and PriceLabel, and then a row
 * holding PurchaseButton and, with a trial and a dismiss callback, NoThanksButton. Each function
 * opens a restart group, folds per-parameter change bits into a dirty mask, and skips its body
 * when every input is unchanged. It then registers a lambda that calls the function again with the
 * same arguments. Parents pass slices of their own dirty mask to children so the children need not
 * compare those values again.
 */
package app.paywall;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import resources.ColorResources;
import resources.StringResources;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import ui.AppTypography;
import app.worldclock.ui.CardKt;
import app.worldclock.ui.ColorPalette;
import app.worldclock.ui.ComposeInterop;
import app.worldclock.ui.TextKt;
import app.worldclock.ui.WorldClockComponents;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

/** Renders the subscription paywall content. */
public final class PaywallContentView {
    /** Shows one benefit with an icon, a title and a description. */
    public static final void BenefitItem(int iconRes, int titleRes, int descRes, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // flags starts from the caller's changed mask. Each parameter owns three bits: iconRes
        // from bit 1 (mask 0xe), titleRes from bit 4 (0x70), descRes from bit 7 (0x380) and
        // modifier from bit 10 (0x1c00). Bit 0 is the force flag, which the restart lambda sets.
        int flags = changed;
        // The group key ties this call to its slot in the composition and is reused as the trace
        // key below. Changing it makes the runtime treat the group as a different one.
        Composer composer2 = composer.startRestartGroup(347019958);
        // A set defaults bit marks the parameter as defaulted and writes 6 into its slot. 6 has
        // the 'same' bit set, so it passes the skip test. Otherwise, if the caller left the slot
        // at 0, the composer compares the value with the one from the last pass: 4 means changed
        // and 2 means same.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer2.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composer2.changed(titleRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= composer2.changed(descRes) ? 256 : 128;
        }
        // Kept in a local because the default Modifier.Companion is substituted only after the
        // skip decision, on the composing path.
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            flags |= composer2.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // dirty is fixed here because the icon lambda captures it. The skip test needs, in every
        // slot, bit 1 set and bit 3 clear, and also bit 0 clear. For example, 2 | 16 | 128 | 1024
        // = 1170 passes. 4 | 16 | 128 | 1024 = 1172 gives 1168 after masking, so a changed iconRes
        // forces the body to run.
        int dirty = flags;
        // Skip when no parameter changed since the last composition.
        if ((dirty & 0x16db) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The default modifier is filled in only when the body actually composes. The skip
            // path keeps the caller's value.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(347019958, dirty, -1, "com.velmebex.shared.sheet.BenefitItem (PaywallContentView.kt:148)");
            }
            // Outer column: ComposeInterop.padding gets 16, 16, 16 and 8, the width is fixed at
            // 240, and the height is IntrinsicSize.Min. The column is therefore sized by its
            // children's minimum intrinsic height, with 10 between children.
            float padding = 16;
            Modifier contentModifier = ComposeInterop.padding(actualModifier, padding, padding, padding, 8);
            float width = 240;
            Modifier columnModifier = IntrinsicKt.height(ComposeInterop.width(contentModifier, width), IntrinsicSize.Min);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spacedArrangement = ComposeInterop.spacedBy(10);
            // The Column layout is written out inline: a replaceable group, the measure policy, a
            // second group, the layout node, and then two groups for the content. Every start here
            // has a matching end in the closing block.
            composer2.startReplaceableGroup(-483455358);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, alignment.getStart(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below, so the node follows any change in them.
            Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(columnModifier);
            // invalidApplier throws, so layout nodes are emitted only through an Applier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition (inserting) a new ComposeUiNode comes from the factory. On
            // later passes the existing node is used. Reusing is switched off while the four node
            // properties are set and switched back on before the modifier is materialized.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer columnUpdater = composer2;
            ComposeInterop.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.set(columnUpdater, density, nodeCompanion.getSetDensity());
            ComposeInterop.set(columnUpdater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeInterop.set(columnUpdater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer2.enableReusing();
            // Applies columnModifier to the node; this happens only after the node exists and its
            // properties are set.
            ComposeInterop.materialize(materializerOf, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // Icon card with corner radius 18, height 240 (the same value as the column width) and
            // elevation 4. Its content is the icon lambda below.
            RoundedCornerShape iconShape = ComposeInterop.RoundedCornerShape(18);
            Modifier.Companion companionModifier = Modifier.Companion;
            Modifier iconModifier = ComposeInterop.height(companionModifier, width);
            float elevation = 4;
            // Card content that draws the icon. It captures iconRes and the outer dirty mask, so
            // painterResource gets iconRes's change bits (dirty & 0xe) without a new comparison.
            final class BenefitIconContent extends Lambda implements Function2 {
                BenefitIconContent() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Skips when the Card reports unchanged input: under mask 0xb a value of 2
                    // passes, while 3 (force bit) and 4 fail.
                    if ((nestedChanged & 0xb) == 2 && nestedComposer.getSkipping()) {
                        nestedComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-604478851, nestedChanged, -1,
                                    "com.velmebex.shared.sheet.BenefitItem.<anonymous>.<anonymous> (PaywallContentView.kt:166)");
                        }
                        // FillBounds stretches the painter to the card's bounds without keeping
                        // its aspect ratio. Every benefit uses the same content description.
                        ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, nestedComposer, dirty & 0xe), "benefit image", null, null,
                                ContentScale.Companion.getFillBounds(), 0.0F, null, nestedComposer, 24632, 108);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda keeps the lambda under key -604478851, the same number as its trace
            // key, so the holder is found again across recompositions.
            ComposableLambda iconContent = ComposableLambdaKt.composableLambda(composer2, -604478851, true, new BenefitIconContent());
            CardKt.Card(iconModifier, iconShape, 0L, 0L, null, elevation, (Function2) iconContent, composer2, 1769478, 28);
            composer2.startReplaceableGroup(-483455358);
            // Inner text column: top arrangement, start alignment and a plain Modifier. It repeats
            // the node set-up above for a second layout node nested inside the outer column.
            MeasurePolicy textColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(companionModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory2);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer textColumnUpdater = composer2;
            ComposeInterop.set(textColumnUpdater, textColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.set(textColumnUpdater, density2, nodeCompanion.getSetDensity());
            ComposeInterop.set(textColumnUpdater, layoutDirection2, nodeCompanion.getSetLayoutDirection());
            ComposeInterop.set(textColumnUpdater, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeInterop.materialize(materializerOf2, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // titleRes's change bits sit at bits 4..6 of dirty. Shifting right by 3 and masking
            // with 0xe moves them into slot 1, where stringResource expects its first argument.
            // For the same reason descRes below uses a shift of 6.
            String title = StringResources_androidKt.stringResource(titleRes, composer2, dirty >> 3 & 0xe);
            TextStyle titleStyle = ComposeInterop.TextStyle(0L, TextUnitKt.getSp(16), null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 0L, null, 262141, null);
            // Title at 16 sp in SemiBold.
            TextKt.Text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, null, titleStyle,
                    composer2, 196608, 0, 32734);
            // Description in the app's body style, under the title in the same top-arranged
            // column.
            TextKt.Text(StringResources_androidKt.stringResource(descRes, composer2, dirty >> 6 & 0xe), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 4, null, AppTypography.getInstance().getBodyStyle(), composer2, 0, 3072, 24574);
            // These ten calls mirror the openings of the two columns in reverse order: inner
            // column first, then outer. Keep their count and order in step with the group and node starts
            // above.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed on its own. The lambda registered on
        // it calls BenefitItem again with the same arguments.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds the resolved modifier. Because defaults is also passed on, a defaulted
            // modifier is substituted again on restart.
            Modifier restartModifier = actualModifier;
            final class BenefitItemRestart extends Lambda implements Function2 {
                BenefitItemRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // changed | 1 sets the force bit, which lies inside the 0x16db mask. For
                    // example, 1170 | 1 = 1171 no longer equals 1170, so the body runs instead of
                    // skipping.
                    PaywallContentView.BenefitItem(iconRes, titleRes, descRes, restartModifier, nestedComposer,
                            changed | 1, defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BenefitItemRestart());
        }
    }

    /** Shows the benefit items in a horizontally scrolling row. */
    public static final void BenefitsHorizontalList(Composer composer, int changed) {
        // Has no parameters, so changed is 0 or carries only the force bit. 0 plus a skipping
        // composer means nothing has to be redone.
        Composer composer2 = composer.startRestartGroup(420902392);
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(420902392, changed, -1,
                        "com.velmebex.shared.sheet.BenefitsHorizontalList (PaywallContentView.kt:114)");
            }
            // The list state starts at item 0 with offset 0 and is remembered, so the scroll
            // position survives recomposition. The snap fling behavior reads this state and ends
            // each fling on an item position.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            FlingBehavior flingBehavior = LazyListSnapLayoutInfoProviderKt.rememberSnapFlingBehavior(lazyListState, null, composer2, 0, 2);
            // ComposeInterop.padding gets 0, 12, 0 and 8. The items come from
            // BenefitsListContent.INSTANCE, so the content argument never changes between passes.
            LazyDslKt.LazyRow(ComposeInterop.padding(Modifier.Companion, 0.0F, 12, 0.0F, 8), lazyListState, null, false,
                    null, null, flingBehavior, false, BenefitsListContent.INSTANCE, composer2, 100663302, 188);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class BenefitsListRestart extends Lambda implements Function2 {
                BenefitsListRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Calls again with the force bit set. changed is then non-zero and the body is
                    // not skipped.
                    PaywallContentView.BenefitsHorizontalList(nestedComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BenefitsListRestart());
        }
    }

    /** Shows the normal price in a colored chip. */
    public static final void DiscountPercentageLabel(String normalPrice, Composer composer, int changed) {
        // normalPrice must be non-null here. PriceLabel, the caller in this class, replaces null
        // with an empty string first.
        Intrinsics.checkNotNullParameter(normalPrice, "normalPrice");
        Composer composer2 = composer.startRestartGroup(-1583395542);
        // If the caller left normalPrice's slot open, the composer compares the value: 4 for
        // changed, 2 for same. The result must then equal 2 under mask 0xb, meaning unchanged and
        // not forced, for the body to be skipped.
        if ((((changed & 0xe) == 0 ? (composer2.changed(normalPrice) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1583395542, changed, -1,
                        "com.velmebex.shared.sheet.DiscountPercentageLabel (PaywallContentView.kt:225)");
            }
            // Formats discountFormat with normalPrice as its only argument. The chip gets
            // discountTextColor as its first color and white as its second.
            String discountText = StringResources_androidKt.stringResource(StringResources.discountFormat, new Object[]{normalPrice}, composer2, 64);
            WorldClockComponents.coloredChip(discountText,
                    ColorResources_androidKt.colorResource(ColorResources.discountTextColor, composer2, 0), ComposeInterop.getWhite(), composer2, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class DiscountLabelRestart extends Lambda implements Function2 {
                DiscountLabelRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Recomposes with the captured price and the force bit so the chip is rebuilt.
                    PaywallContentView.DiscountPercentageLabel(normalPrice, nestedComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new DiscountLabelRestart());
        }
    }

    /** Shows the headline with a highlighted middle part. */
    public static final void HeaderText(Composer composer, int changed) {
        // Like the other parameterless functions here, it skips only when changed is exactly 0 and
        // the composer allows skipping.
        Composer composer2 = composer.startRestartGroup(-427762468);
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-427762468, changed, -1, "com.velmebex.shared.sheet.HeaderText (PaywallContentView.kt:69)");
            }
            // The headline reads headerPrefix, a space, headerMiddle plus a space in the primary
            // color, and then headerSuffix unstyled. It is built inside its own replaceable group.
            composer2.startReplaceableGroup(2064160799);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(StringResources_androidKt.stringResource(StringResources.headerPrefix, composer2, 0));
            builder.append(" ");
            composer2.startReplaceableGroup(2064160916);
            // pushStyle returns the index to pop back to. Everything appended before the matching
            // pop gets the primary-color span.
            int pushStyle = builder.pushStyle(ComposeInterop.SpanStyle(ColorPalette.INSTANCE.getPrimaryColor(), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 16382, null));
            try {
                builder.append(StringResources_androidKt.stringResource(StringResources.headerMiddle, composer2, 0));
                builder.append(" ");
            } finally {
                // Popping in finally keeps the builder's style stack balanced even if a string
                // lookup throws.
                builder.pop(pushStyle);
            }
            composer2.endReplaceableGroup();
            builder.append(StringResources_androidKt.stringResource(StringResources.headerSuffix, composer2, 0));
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composer2.endReplaceableGroup();
            // Headline style; ComposeInterop.padding gets 16, 24, 16 and 8 for the text.
            TextStyle headlineStyle = AppTypography.getInstance().getHeadlineStyle();
            Modifier.Companion companionModifier = Modifier.Companion;
            float padding = 16;
            TextKt.Text(annotatedString, ComposeInterop.padding(companionModifier, padding, 24, padding, 8),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, headlineStyle, composer2, 0,
                    0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class HeaderTextRestart extends Lambda implements Function2 {
                HeaderTextRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Re-runs with the force bit so the headline is rebuilt.
                    PaywallContentView.HeaderText(nestedComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new HeaderTextRestart());
        }
    }

    /** Shows the dismiss button. */
    public static final void NoThanksButton(Function0<Unit> onBackPress, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        Composer composer2 = composer.startRestartGroup(-1546350538);
        // onBackPress occupies slot 1 (mask 0xe). It is compared only when the caller left that
        // slot at 0.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(onBackPress) ? 4 : 2) | changed;
        }
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1546350538, dirty, -1,
                        "com.velmebex.shared.sheet.NoThanksButton (PaywallContentView.kt:258)");
            }
            // onBackPress goes straight to Button as its click handler, with noThanksTextColor as
            // the first buttonColors value and the label taken from PaywallComposableSingletons.
            // dirty & 0xe forwards onBackPress's change bits into Button's first slot, ORed with a
            // constant for the other arguments.
            ButtonKt.Button(onBackPress, null, false, null, null, null, null,
                    ComposeInterop.buttonColors(ColorResources_androidKt.colorResource(ColorResources.noThanksTextColor, composer2, 0), 0L, 0L, 0L, composer2, 32768,
                            14),
                    null, PaywallComposableSingletons.INSTANCE.getNoThanksLabelContent(), composer2, dirty & 0xe | 0x30006000, 366);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class NoThanksRestart extends Lambda implements Function2 {
                NoThanksRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Recomposes with the same callback and the force bit.
                    PaywallContentView.NoThanksButton(onBackPress, nestedComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new NoThanksRestart());
        }
    }

    /** Renders header, benefits, price, and purchase actions for the paywall. */
    public static final void PaywallContentView(Modifier modifier, String price, String normalPrice, boolean isLoading,
            boolean hasFreeTrial, Function0<Unit> onPurchaseBtnClick, Function0<Unit> onNoThanksBtnClick, Composer composer,
            int changed, int defaults) {
        // There are seven three-bit slots: modifier at bit 1, price at 4, normalPrice at 7,
        // isLoading at 10, hasFreeTrial at 13, onPurchaseBtnClick at 16 and onNoThanksBtnClick at
        // 19. The defaults bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 mark the parameters in the same
        // order.
        int dirty = changed;
        // normalPrice and onNoThanksBtnClick are not checked, so both may be null.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(onPurchaseBtnClick, "onPurchaseBtnClick");
        Composer composer2 = composer.startRestartGroup(-973055055);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(price) ? 32 : 16;
        }
        int normalPriceDefault = defaults & 4;
        String actualNormalPrice;
        if (normalPriceDefault != 0) {
            dirty |= 0x180;
            actualNormalPrice = normalPrice;
        } else if ((changed & 0x380) == 0) {
            actualNormalPrice = normalPrice;
            dirty |= composer2.changed(normalPrice) ? 256 : 128;
        } else {
            actualNormalPrice = normalPrice;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changed(isLoading) ? 2048 : 1024;
        }
        int freeTrialDefault = defaults & 0x10;
        if (freeTrialDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer2.changed(hasFreeTrial) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer2.changed(onPurchaseBtnClick) ? 131072 : 65536;
        }
        int noThanksDefault = defaults & 0x40;
        Function0<Unit> actualOnNoThanks;
        if (noThanksDefault != 0) {
            dirty |= 0x180000;
            actualOnNoThanks = onNoThanksBtnClick;
        } else if ((0x380000 & changed) == 0) {
            actualOnNoThanks = onNoThanksBtnClick;
            dirty |= composer2.changed(onNoThanksBtnClick) ? 1048576 : 524288;
        } else {
            actualOnNoThanks = onNoThanksBtnClick;
        }
        // The all-same value is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186. Any changed
        // slot or the force bit makes the masked value differ, and the body runs.
        if ((dirty & 0x2db6db) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only on the composing path: normalPrice becomes null,
            // hasFreeTrial false and the no-thanks callback null.
            if (normalPriceDefault != 0) {
                actualNormalPrice = null;
            }
            if (freeTrialDefault != 0) {
                hasFreeTrial = false;
            }
            if (noThanksDefault != 0) {
                actualOnNoThanks = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-973055055, dirty, -1,
                        "com.velmebex.shared.sheet.PaywallContentView (PaywallContentView.kt:35)");
            }
            // The top padding is 16 with a free trial and 0 without, and the bottom padding is 12.
            // The scroll state starts at 0 and is remembered, so vertical scrolling survives
            // recomposition.
            float padding = 12;
            Modifier scrollableModifier = ScrollKt.verticalScroll(
                    ComposeInterop.padding(modifier, 0.0F, hasFreeTrial ? 16 : 0, 0.0F, padding),
                    ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            // Root column, top-arranged and centered horizontally. The node set-up follows the
            // same order as in BenefitItem.
            composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(scrollableModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer columnUpdater = composer2;
            ComposeInterop.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.set(columnUpdater, density, nodeCompanion.getSetDensity());
            ComposeInterop.set(columnUpdater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeInterop.set(columnUpdater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeInterop.materialize(materializerOf, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // Children get changed = 0 because they read no parameters. They therefore skip on
            // their own when the composer is skipping.
            HeaderText(composer2, 0);
            // SubHeaderText is conditional, so it sits in its own replaceable group. This keeps
            // the slots of the later siblings in place when hasFreeTrial flips.
            composer2.startReplaceableGroup(-1500420341);
            if (!hasFreeTrial) {
                SubHeaderText(composer2, 0);
            }
            composer2.endReplaceableGroup();
            BenefitsHorizontalList(composer2, 0);
            // These shifts map this function's slots onto PriceLabel's. price (bits 4..6) >> 3
            // lands in slot 1 (0xe), and normalPrice (7..9) >> 3 lands in slot 2 (0x70).
            // hasFreeTrial (13..15) >> 6 lands in slot 3 (0x380).
            int shiftedBy3 = dirty >> 3;
            int shiftedBy6 = dirty >> 6;
            int freeTrialBits = shiftedBy6 & 0x380;
            PriceLabel(price, actualNormalPrice, hasFreeTrial, composer2,
                    shiftedBy3 & 0x70 | shiftedBy3 & 0xe | freeTrialBits);
            // Action row: ComposeInterop.padding gets 12, 0, 12 and 4. SpaceBetween pushes the two
            // buttons to opposite ends, and the row centers them vertically.
            Modifier rowModifier = ComposeInterop.padding(Modifier.Companion, padding, 0.0F, padding, 4);
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory2);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer rowUpdater = composer2;
            ComposeInterop.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.set(rowUpdater, density2, nodeCompanion.getSetDensity());
            ComposeInterop.set(rowUpdater, layoutDirection2, nodeCompanion.getSetLayoutDirection());
            ComposeInterop.set(rowUpdater, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeInterop.materialize(materializerOf2, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            // dirty >> 15 & 0xe moves onPurchaseBtnClick's bits (16..18) into slot 1. shiftedBy6 &
            // 0x70 moves isLoading (10..12) into slot 2, and freeTrialBits gives slot 3.
            PurchaseButton(onPurchaseBtnClick, isLoading, hasFreeTrial, composer2,
                    dirty >> 15 & 0xe | shiftedBy6 & 0x70 | freeTrialBits);
            // NoThanksButton appears only with a trial and a non-null callback. Its bits 19..21
            // shift down by 18 into slot 1.
            if (hasFreeTrial && actualOnNoThanks != null) {
                NoThanksButton(actualOnNoThanks, composer2, dirty >> 18 & 0xe);
            }
            // Ten ends in the reverse order of the starts: the row's two content groups, the row
            // node and the row's two outer groups, then the same for the root column.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved values together with the original defaults. On
        // restart the same defaults are applied again.
        Function0<Unit> restartOnNoThanks = actualOnNoThanks;
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            String restartNormalPrice = actualNormalPrice;
            boolean restartHasFreeTrial = hasFreeTrial;
            final class PaywallRestart extends Lambda implements Function2 {
                PaywallRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Passes the force bit so the whole screen body recomposes with the captured
                    // arguments.
                    PaywallContentView.PaywallContentView(modifier, price, restartNormalPrice, isLoading,
                            restartHasFreeTrial, onPurchaseBtnClick, restartOnNoThanks, nestedComposer, changed | 1,
                            defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PaywallRestart());
        }
    }

    /** Shows the price with trial or regular detail text. */
    public static final void PriceLabel(String price, String normalPrice, boolean hasFreeTrial, Composer composer,
            int changed) {
        // The nullable normalPrice is copied into a second local, which the trial branch reads
        // after its null test.
        String displayedNormalPrice = normalPrice;
        int flags = changed;
        Intrinsics.checkNotNullParameter(price, "price");
        Composer composer2 = composer.startRestartGroup(1929294933);
        // Slots: price at bit 1, normalPrice at bit 4 and hasFreeTrial at bit 7. There is no
        // defaults mask, and only price is null-checked.
        if ((changed & 0xe) == 0) {
            flags = (composer2.changed(price) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer2.changed(normalPrice) ? 32 : 16;
        }
        int dirty = (changed & 0x380) == 0 ? flags | (composer2.changed(hasFreeTrial) ? 256 : 128) : flags;
        // All three unchanged gives 2 + 16 + 128 = 146 under mask 0x2db; a changed price (4 in
        // slot 1) gives 144 and fails.
        if ((dirty & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1929294933, dirty, -1, "com.velmebex.shared.sheet.PriceLabel (PaywallContentView.kt:188)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companionModifier = Modifier.Companion;
            // Column centered horizontally with a bottom padding of 24.
            Modifier labelModifier = ComposeInterop.padding(companionModifier, 0.0F, 0.0F, 0.0F, 24);
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(labelModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer columnUpdater = composer2;
            ComposeInterop.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.set(columnUpdater, density, nodeCompanion.getSetDensity());
            ComposeInterop.set(columnUpdater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeInterop.set(columnUpdater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeInterop.materialize(materializerOf, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // Each branch has its own replaceable group key, so switching hasFreeTrial replaces
            // the branch's slots as a whole.
            if (hasFreeTrial) {
                composer2.startReplaceableGroup(-439053435);
                // A null normalPrice becomes an empty string, because DiscountPercentageLabel
                // requires non-null.
                DiscountPercentageLabel(normalPrice == null ? "" : displayedNormalPrice, composer2, 0);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-439053331);
                // Without a trial, the per-month label sits above the price in the label style,
                // moved by an offset of 6.
                String perMonthText = StringResources_androidKt.stringResource(StringResources.pricePerMonth, composer2, 0);
                TextStyle labelStyle = AppTypography.getInstance().getLabelStyle();
                TextKt.Text(perMonthText, ComposeInterop.offset(companionModifier, 0.0F, 6), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composer2, 48, 0, 32764);
                composer2.endReplaceableGroup();
            }
            TextStyle prominentPriceStyle = ComposeInterop.TextStyle(0L, TextUnitKt.getSp(32), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, null, 0L, null, 262141, null);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // Price at 32 sp in ExtraBold. dirty & 0xe forwards price's change bits into Text's
            // first slot.
            TextKt.Text(price, null, 0L, 0L, null, fontWeights.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, null,
                    prominentPriceStyle, composer2, dirty & 0xe | 0x30000, 0, 32734);
            AnnotatedString detailText;
            // With a free trial, freeTrialLabel gets the fontWeights.getBold() style and freeTrialDetail
            // is appended after the release, unstyled. Without a trial the detail is priceDetail
            // alone.
            if (hasFreeTrial) {
                composer2.startReplaceableGroup(-439052959);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                composer2.startReplaceableGroup(-439052906);
                int pushStyle = builder.pushStyle(ComposeInterop.SpanStyle(0L, 0L, fontWeights.getBold(), null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 16379, null));
                try {
                    builder.append(StringResources_androidKt.stringResource(StringResources.freeTrialLabel, composer2, 0));
                } finally {
                    builder.pop(pushStyle);
                }
                composer2.endReplaceableGroup();
                builder.append(StringResources_androidKt.stringResource(StringResources.freeTrialDetail, composer2, 0));
                detailText = builder.toAnnotatedString();
                composer2.endReplaceableGroup();
            } else {
                // Still builds an AnnotatedString holding only priceDetail, so both branches hand
                // Text the same type.
                composer2.startReplaceableGroup(-439052634);
                AnnotatedString.Builder builder2 = new AnnotatedString.Builder();
                builder2.append(StringResources_androidKt.stringResource(StringResources.priceDetail, composer2, 0));
                detailText = builder2.toAnnotatedString();
                composer2.endReplaceableGroup();
            }
            // Detail text at 16 sp; ComposeInterop.padding gets 16 and 0.
            TextKt.Text(detailText, ComposeInterop.padding(companionModifier, 16, 0.0F), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, null,
                    ComposeInterop.TextStyle(0L, TextUnitKt.getSp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                            null, 0L, null, 262141, null),
                    composer2, 48, 0, 65532);
            // Five ends for the single column: two content groups, the node, then the two outer
            // groups.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class PriceLabelRestart extends Lambda implements Function2 {
                PriceLabelRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Recomposes with the captured arguments and the force bit.
                    PaywallContentView.PriceLabel(price, normalPrice, hasFreeTrial, nestedComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PriceLabelRestart());
        }
    }

    /** Shows the purchase button, or a progress indicator while loading. */
    public static final void PurchaseButton(Function0<Unit> onPurchaseBtnClick, boolean isLoading, boolean hasFreeTrial,
            Composer composer, int changed) {
        // Slots: onPurchaseBtnClick at bit 1, isLoading at bit 4 and hasFreeTrial at bit 7. The
        // skip value 146 below is 2 + 16 + 128.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onPurchaseBtnClick, "onPurchaseBtnClick");
        Composer composer2 = composer.startRestartGroup(116683461);
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(onPurchaseBtnClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(hasFreeTrial) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(116683461, dirty, -1, "com.velmebex.shared.sheet.PurchaseButton (PaywallContentView.kt:237)");
            }
            composer2.startReplaceableGroup(1157296644);
            // changed compares against the value stored in this group, so it is true on the first
            // pass and whenever a new callback object arrives. The Empty check covers a slot that
            // has nothing stored yet.
            boolean invalid = composer2.changed(onPurchaseBtnClick);
            Object onClick = composer2.rememberedValue();
            // Remember the click wrapper until the callback changes.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                final class PurchaseClick extends Lambda implements Function0 {
                    PurchaseClick() {
                        super(0);
                    }

                    /**
                     * Calls the callback captured when this wrapper was made. A new callback leads
                     * to a new wrapper.
                     */
                    public final void performClick() {
                        onPurchaseBtnClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }
                }
                onClick = new PurchaseClick();
                composer2.updateRememberedValue(onClick);
            }
            composer2.endReplaceableGroup();
            final class PurchaseButtonContent extends Lambda implements Function3 {
                PurchaseButtonContent() {
                    super(3);
                }

                public final void content(RowScope buttonScope, Composer nestedComposer, int nestedChanged) {
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // Skip test for the button content: nestedChanged & 0x51 must equal 16. For
                    // example 16 passes, while 17, which carries the force bit, does not.
                    if ((nestedChanged & 0x51) == 16 && nestedComposer.getSkipping()) {
                        nestedComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(431732949, nestedChanged, -1,
                                    "com.velmebex.shared.sheet.PurchaseButton.<anonymous> (PaywallContentView.kt:245)");
                        }
                        // While loading, a white progress indicator of width 32 replaces the
                        // label. Each branch has its own group key.
                        if (isLoading) {
                            nestedComposer.startReplaceableGroup(1980064287);
                            ComposeInterop.CircularProgressIndicator(ComposeInterop.width(Modifier.Companion, 32), ComposeInterop.getWhite(), 0.0F, nestedComposer, 54, 4);
                            nestedComposer.endReplaceableGroup();
                        } else {
                            nestedComposer.startReplaceableGroup(1980064393);
                            String buttonText = StringResources_androidKt.stringResource(StringResources.purchaseButtonText, nestedComposer, 0);
                            TextStyle buttonTextStyle = ComposeInterop.TextStyle(0L, TextUnitKt.getSp(17), null, null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, null, null, 0L, null, 262141, null);
                            TextKt.Text(buttonText, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0,
                                    null, buttonTextStyle, nestedComposer, 196608, 0, 32734);
                            nestedComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // With a free trial the button is 70% of the available width, and without one it is
            // full width. PaywallContentView places NoThanksButton in the same SpaceBetween row
            // only in the trial case. The height is 53, the corner radius 16, and the button
            // colors are otherwise default.
            ButtonKt.Button((Function0) onClick, ComposeInterop.height(SizeKt.fillMaxWidth(Modifier.Companion, hasFreeTrial ? 0.7F : 1.0F), 53), false,
                    null, null, ComposeInterop.RoundedCornerShape(16), null, ComposeInterop.buttonColors(0L, 0L, 0L, 0L, composer2, 32768, 15), null,
                    (Function3) ComposableLambdaKt.composableLambda(composer2, 431732949, true, new PurchaseButtonContent()), composer2, 805306368,
                    348);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class PurchaseButtonRestart extends Lambda implements Function2 {
                PurchaseButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Re-runs with the captured arguments and the force bit.
                    PaywallContentView.PurchaseButton(onPurchaseBtnClick, isLoading, hasFreeTrial, nestedComposer,
                            changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PurchaseButtonRestart());
        }
    }

    /** Shows the subheader text with a highlighted part. */
    public static final void SubHeaderText(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1096843032);
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1096843032, changed, -1, "com.velmebex.shared.sheet.SubHeaderText (PaywallContentView.kt:88)");
            }
            // Only subHeaderPrefix and the space after it are unstyled. The primary-color span
            // covers subHeaderMain, a space, subHeaderSuffix and the closing period, and ends at
            // the pop.
            composer2.startReplaceableGroup(2099431117);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(StringResources_androidKt.stringResource(StringResources.subHeaderPrefix, composer2, 0));
            builder.append(" ");
            int pushStyle = builder.pushStyle(ComposeInterop.SpanStyle(ColorPalette.INSTANCE.getPrimaryColor(), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 16382, null));
            try {
                builder.append(StringResources_androidKt.stringResource(StringResources.subHeaderMain, composer2, 0));
                builder.append(" ");
                builder.append(StringResources_androidKt.stringResource(StringResources.subHeaderSuffix, composer2, 0));
                builder.append('.');
            } finally {
                builder.pop(pushStyle);
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composer2.endReplaceableGroup();
            // Subheader style is 16 sp, Medium and italic. The text fills the width, and
            // ComposeInterop.padding gets 16 and 8.
            long fontSize = TextUnitKt.getSp(16);
            int fontStyleValue = ComposeInterop.getItalic();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextStyle subHeaderStyle = ComposeInterop.TextStyle(0L, fontSize, fontWeight, ComposeInterop.fontStyle(fontStyleValue), null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 0L, null, 262129, null);
            TextKt.Text(annotatedString, SizeKt.fillMaxWidth(ComposeInterop.padding(Modifier.Companion, 16, 8), 1.0F), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, subHeaderStyle, composer2, 48, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class SubHeaderRestart extends Lambda implements Function2 {
                SubHeaderRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // Recomposes with the force bit so the subheader is rebuilt.
                    PaywallContentView.SubHeaderText(nestedComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SubHeaderRestart());
        }
    }
}
