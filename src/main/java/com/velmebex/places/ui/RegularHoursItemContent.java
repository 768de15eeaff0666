/*
 * Draws one opening-hours row per index for the lazy list that RegularHoursBuilder sets up. invoke
 * unboxes the arguments. drawItem runs the same skip test as the other item drawers, reads
 * regularHours.get(i) and builds a full-width row node by hand. A start-arranged, top-aligned
 * measure policy is written into the node, together with density, layout direction and view
 * configuration. Two equally weighted texts then show the day name and the formatted hours, both
 * in bold for the row that matches today.
 */
package com.velmebex.places.ui;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.worldclock.ui.TextKt;

import com.velmebex.places.ui.interop.Updater;
import androidx.compose.runtime.ComposerKt;
import com.velmebex.places.ui.interop.SkippableUpdater;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import com.velmebex.places.ui.interop.Dp;

import androidx.compose.ui.layout.MeasurePolicy;
import com.velmebex.places.ui.interop.LayoutKt;

import app.category.OpeningHours;

import kotlin.Unit;

import app.worldclock.ui.ColorPalette;

import com.velmebex.places.ui.interop.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import com.velmebex.places.ui.interop.SizeKt;

public final class RegularHoursItemContent extends Lambda implements Function4 {
    /**
     * Day number passed in unchanged; each row index is compared with today - 1, not with the
     * entry's stored day.
     */
    final int today;
    /**
     * Rows in display order; get(i) fails when i lies outside it.
     */
    final List regularHours;

    public RegularHoursItemContent(List regularHours, int i) {
        super(4);
        this.regularHours = regularHours;
        this.today = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope items, int i, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Adds 4 or 2 for items only when changed has no bits under 14, and 32 or 16 for i only
        // when it has none under 112. Example: changed 0 with both unchanged gives 18. That masks
        // to 18, not 146, so the row is drawn.
        int dirty = (changed & 14) == 0 ? changed | (composer.changed(items) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // Skip when the inputs are unchanged
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        OpeningHours openingTime = (OpeningHours) this.regularHours.get(i);
        // Horizontal arrangement for the row: children are packed from the start edge.
        Arrangement.Horizontal verticalArrangement = Arrangement.INSTANCE.getStart();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The row fills the full available width.
        float f = 0;
        Modifier modifier = SizeKt.fillMaxWidth$default(modifierCompanion, f, 1, null);
        // The four startReplaceableGroup calls are matched by the four endReplaceableGroup calls at
        // the end, and startReusableNode by endNode. Keep them balanced.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(verticalArrangement, Alignment.Companion.getTop(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifier);
        // Fails through invalidApplier before any node work when the applier is not an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Creates the node only while inserting; otherwise the node already there is used.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The four properties are written between disableReusing and enableReusing, and all of
        // them before the materializer applies the modifier.
        composer.disableReusing();
        Composer updater = Updater.constructorImpl(composer);
        Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.setImpl(updater, density, nodeCompanion.getSetDensity());
        Updater.setImpl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        Updater.setImpl(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        materialized.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-678309503);
        // The weight calls below need this row scope. Each text gets weight 1 with fill false, so
        // the two texts split the row width into equal shares after their 4 dp padding.
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // Only the row where i equals today - 1 is bold, the others normal. With today 6 (Saturday),
        // that is row 5. today is not taken from regularHours. If it is larger than the list,
        // no row is bold. If it is 0 (Sunday), the target is -1 and no row matches.
        TextKt.Text(PlaceComponentsKt.accessDayName(openingTime.getDay()), rowScope.weight(PaddingKt.padding(Modifier.Companion, Dp.constructorImpl(4)), 1.0f, false), ColorPalette.INSTANCE.getSurfaceColor(), 0L, null, i == this.today - 1 ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65496);
        // Throws if openingTime is null before accessFormatHours receives it.
        Intrinsics.checkNotNullExpressionValue(openingTime, "openingTime");
        // Uses the same padding, weight, colour and bold test as the day text, so both cells of
        // today's row turn bold together.
        TextKt.Text(PlaceComponentsKt.accessFormatHours(openingTime), rowScope.weight(PaddingKt.padding(Modifier.Companion, Dp.constructorImpl(4)), 1.0f, false), ColorPalette.INSTANCE.getSurfaceColor(), 0L, null, i == this.today - 1 ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65496);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
