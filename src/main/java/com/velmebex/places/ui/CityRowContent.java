/*
 * Draws one row of the city lazy list. invoke unboxes the index and change flags and calls
 * drawItem. drawItem uses those flags to decide whether to skip. Otherwise it builds a layout node
 * by hand and gives it a clickable modifier whose action is NoOpClickAction. It fills the node
 * with SelectionPlaceCityItem for cities.get(i) and adds a divider. The measure policy and the
 * composition-local values are written into the node before the modifier's materializer runs. The
 * content is emitted inside nested replaceable groups.
 */
package com.velmebex.places.ui;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.velmebex.places.ui.interop.PlaceInterop;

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
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import com.velmebex.places.ui.interop.ClickableKt;

import androidx.compose.ui.layout.MeasurePolicy;
import com.velmebex.places.ui.interop.LayoutKt;

import model.City;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Draws one city row per index, with a divider under every row but the last. CityListBuilder
 * passes the same list as cities and cityList. If the two ever differ, the divider test uses the
 * last index of cityList.
 */
public final class CityRowContent extends Lambda implements Function4 {
    /**
     * Source of the city drawn at each index; get(i) fails when i lies outside it.
     */
    final List cities;
    /**
     * Read only to find the last index for the divider test.
     */
    final List cityList;

    public CityRowContent(List list, List list2) {
        super(4);
        this.cities = list;
        this.cityList = list2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope items, int i, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // 4 or 2 records whether items changed, but only when the caller left the bits under 14
        // clear; otherwise changed is kept. i likewise adds 32 or 16 only when no bits under 112
        // are set. Example: changed 0 with items and i unchanged gives 18. 18 & 731 is 18, not
        // 146, so no skip happens unless changed already carried 128.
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
        Object obj = this.cities.get(i);
        City city = (City) obj;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The row reacts to clicks, but the action it runs does nothing.
        Modifier modifier = ClickableKt.clickable$default(modifierCompanion, false, null, null, NoOpClickAction.instance, 7, null);
        // The row's four startReplaceableGroup calls are matched by the four endReplaceableGroup
        // calls at the end, and startReusableNode by endNode. Keep these counts equal.
        composer.startReplaceableGroup(-483455358);
        // Children are stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read first. They are then
        // written into the node through the updater below.
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifier);
        // Fails through invalidApplier before any node work unless the composer's applier is an
        // Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created from nodeFactory only while inserting; otherwise the node already
        // there is used.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The four setters that follow run between disableReusing and enableReusing.
        composer.disableReusing();
        Composer updater = Updater.constructorImpl(composer);
        Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.setImpl(updater, density, nodeCompanion.getSetDensity());
        Updater.setImpl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        Updater.setImpl(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        // The materializer applies the modifier only after the node exists and its four properties
        // are set.
        materialized.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        PlaceComponentsKt.SelectionPlaceCityItem(city, composer, 8);
        // Divider between items, not after the last one
        if (i != CollectionsKt.getLastIndex(this.cityList)) {
            PlaceInterop.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15);
        }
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
