/*
 * Renders the parts of a place detail screen and its map toolbar with Jetpack Compose: category
 * chips, open and closed badges, ratings, distance, description, opening times, photos, tips and a
 * city picker. Each public composable opens a restart group on the composer it receives. It then
 * builds layout nodes or delegates to other composables here and in WorldClockComponents, and
 * closes every group it opened in reverse order. Finally it registers a restart lambda that calls
 * the same function again with the same arguments. SectionView frames several sections with a
 * title. The only static state is the category colour map; expansion and scroll positions live in
 * the composer's remembered slots.
 */
package com.velmebex.places.ui;

import android.content.Context;
import android.os.Build;

import androidx.compose.animation.core.AnimateAsStateKt;
import com.velmebex.places.ui.interop.ClickableKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.velmebex.places.ui.interop.OffsetKt;
import com.velmebex.places.ui.interop.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import com.velmebex.places.ui.interop.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.worldclock.ui.CardKt;
import com.velmebex.places.ui.interop.SurfaceKt;
import app.worldclock.ui.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.velmebex.places.ui.interop.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.velmebex.places.ui.interop.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import com.velmebex.places.ui.interop.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import com.velmebex.places.ui.interop.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.velmebex.places.ui.interop.TextOverflow;
import androidx.compose.ui.unit.Density;
import com.velmebex.places.ui.interop.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.category.Category;
import app.category.Hours;
import app.category.OpeningHours;
import app.category.Photo;
import app.category.Place;
import app.category.Tip;
import app.category.VenueStats;

import app.worldclock.ui.WorldClockComponents;
import app.worldclock.ui.WorldClockDimensions;
import app.worldclock.ui.ColorPalette;
import app.worldclock.ui.ComposeInterop;

import com.velmebex.places.ui.interop.PlaceInterop;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import model.City;

import resources.IconIds;
import resources.StringIds;

import theme.StatusColors;

/**
 * All members are static. The private helpers at the bottom are reachable from other classes only
 * through the public access methods, which pass straight through to them.
 */
public final class PlaceComponentsKt {
    // Chip colours by category id
    private static final Map<Integer, Color> categoryColors = MapsKt.mapOf(TuplesKt.to(10002, Color.boxImpl(ColorKt.Color(4294927872L))),
            TuplesKt.to(10027, Color.boxImpl(ColorKt.Color(4278242559L))), TuplesKt.to(10043, Color.boxImpl(ColorKt.Color(4294901913L))),
            TuplesKt.to(10056, Color.boxImpl(ColorKt.Color(4288282368L))), TuplesKt.to(12098, Color.boxImpl(ColorKt.Color(4291585689L))),
            TuplesKt.to(16000, Color.boxImpl(ColorKt.Color(4294940979L))), TuplesKt.to(16007, Color.boxImpl(ColorKt.Color(4278229452L))),
            TuplesKt.to(16011, Color.boxImpl(ColorKt.Color(4291559577L))), TuplesKt.to(16015, Color.boxImpl(ColorKt.Color(4288230399L))),
            TuplesKt.to(16016, Color.boxImpl(ColorKt.Color(4284914124L))), TuplesKt.to(16017, Color.boxImpl(ColorKt.Color(4291585689L))),
            TuplesKt.to(16024, Color.boxImpl(ColorKt.Color(4288269414L))), TuplesKt.to(16025, Color.boxImpl(ColorKt.Color(4284927129L))),
            TuplesKt.to(16026, Color.boxImpl(ColorKt.Color(4294901811L))), TuplesKt.to(16028, Color.boxImpl(ColorKt.Color(4281597696L))),
            TuplesKt.to(16020, Color.boxImpl(ColorKt.Color(4278203391L))), TuplesKt.to(16032, Color.boxImpl(ColorKt.Color(4294927872L))),
            TuplesKt.to(16031, Color.boxImpl(ColorKt.Color(4278255462L))), TuplesKt.to(16051, Color.boxImpl(ColorKt.Color(4284875007L))),
            TuplesKt.to(16041, Color.boxImpl(ColorKt.Color(4294914816L))), TuplesKt.to(12064, Color.boxImpl(ColorKt.Color(4278229452L))),
            TuplesKt.to(12065, Color.boxImpl(ColorKt.Color(4291559577L))), TuplesKt.to(12066, Color.boxImpl(ColorKt.Color(4288230399L))),
            TuplesKt.to(17115, Color.boxImpl(ColorKt.Color(4284914124L))), TuplesKt.to(17114, Color.boxImpl(ColorKt.Color(4291585689L))),
            TuplesKt.to(17104, Color.boxImpl(ColorKt.Color(4288269414L))), TuplesKt.to(17105, Color.boxImpl(ColorKt.Color(4284927129L))));

    /**
     * Lays out the place's categories as a horizontal lazy row, one item per category, in list
     * order. The row's content is built by CategoriesRowContent. Each item is drawn by
     * CategoryItemContent with a content type taken from CategoryContentTypeAtIndex. There is no
     * skip check, so the row is rebuilt every time this function is composed.
     */
    public static final void CategoriesList(Place place, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(place, "currentPlace");
        Composer startRestartGroup = composer.startRestartGroup(544760479);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(544760479, i, -1, "com.velmebex.places.ui.CategoriesList (PlaceComponents.kt:92)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The outer padding is 8dp on both horizontal sides and 4dp on top and bottom. The same 4
        // is reused as the gap between chips, so changing spacing changes both the vertical
        // padding and the gap.
        float horizontal = Dp.constructorImpl(8);
        float spacing = 4;
        // This lambda runs inside LazyRow's list scope. It reads place.getCategories() when the
        // row builds its items, so the list must not be null at that point.
        final class CategoriesRowContent extends Lambda implements Function1 {
            CategoriesRowContent() {
                super(1);
            }

            public final void invoke(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                List categories = place.getCategories();
                CategoryContentType contentType = CategoryContentType.instance;
                // No key provider is passed, so items are identified by position. Reordering
                // categories therefore reuses item state by index rather than by category.
                $this$LazyRow.items(categories.size(), null, new CategoryContentTypeAtIndex(contentType, categories),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CategoryItemContent(categories)));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((LazyListScope) o1);
                return Unit.INSTANCE;
            }
        }
        // The flags 27654 and mask 230 go with the nine arguments above. If LazyRow's parameters
        // are added or reordered, both values have to be reworked together.
        LazyDslKt.LazyRow(PaddingKt.padding(companion, horizontal, Dp.constructorImpl(spacing)), null, null, true,
                ComposeInterop.spacedBy(Dp.constructorImpl(spacing)), null, null, false, new CategoriesRowContent(),
                startRestartGroup, 27654, 230);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read during this composition can invalidate
        // it. In that case no restart lambda is needed, and none is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class CategoriesListRestart extends Lambda implements Function2 {
                CategoriesListRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // ORing 1 into the original flags sets the low bit that the skip tests in this
                    // file check. With that bit set, a restart always reruns the body instead of
                    // skipping it.
                    PlaceComponentsKt.CategoriesList(place, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CategoriesListRestart());
        }
    }

    /**
     * Draws one category chip whose colours come from the category id. A category without a name
     * still gets a chip, with empty text.
     */
    public static final void CategoryChip(Category category, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(category, "category");
        Composer startRestartGroup = composer.startRestartGroup(1400911881);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1400911881, i, -1, "com.velmebex.places.ui.CategoryChip (PlaceComponents.kt:58)");
        }
        // An id that is not in categoryColors, including a null id, falls back to the default chip
        // colour from StatusColors. This means every category gets a chip, coloured or not.
        Color color = categoryColors.get(category.getId());
        long value = color != null ? color.unboxImpl() : StatusColors.INSTANCE.getDefaultChip();
        String name = category.getName();
        // The first colour argument is a copy of the chip colour with alpha 0.07, and the second
        // is the full colour. OpenLabel and ClosedLabel pass their background and content colours
        // in the same two slots, so the faded copy acts as the background.
        WorldClockComponents.coloredChip(name == null ? "" : name, Color.copy$default(value, 0.07F, 0.0F, 0.0F, 0.0F, 14, null), value,
                startRestartGroup, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class CategoryChipRestart extends Lambda implements Function2 {
                CategoryChipRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.CategoryChip(category, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CategoryChipRestart());
        }
    }

    /**
     * Draws a card showing the selected city, with an arrow that expands a list of the other
     * cities. The expanded flag is remembered in this call's composition slot, so each
     * CitySelector keeps its own open or closed state across recompositions.
     */
    public static final void CitySelector(List<? extends City> list, long selectedCityId, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(list, "cities");
        Composer startRestartGroup = composer.startRestartGroup(-1906300523);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1906300523, i, -1, "com.velmebex.places.ui.CitySelector (PlaceComponents.kt:247)");
        }
        // Remember pattern: the slot is empty on first composition, so a new MutableState starting
        // at false is stored. Later compositions read the same object back. The replaceable group
        // keeps this slot in a fixed position.
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        MutableState<Boolean> expanded = (MutableState<Boolean>) rememberedValue;
        // Both animations target values chosen from the expanded flag. Collapsed means a 40dp
        // corner radius and 0 degrees of arrow rotation. Expanded means a 20dp radius and 180
        // degrees. Toggling the flag animates between them instead of jumping.
        State<androidx.compose.ui.unit.Dp> cornerRadius = PlaceInterop.animateDpAsState(Dp.constructorImpl(expanded.getValue().booleanValue() ? 20 : 40),
                null, null, null, startRestartGroup, 0, 14);
        State rotation = AnimateAsStateKt.animateFloatAsState(expanded.getValue().booleanValue() ? 180.0F : 0.0F, null, 0.0F, null,
                null, startRestartGroup, 0, 30);
        // The shape is rebuilt from the current animated radius on every composition while the
        // animation runs. This makes the card's corners change step by step rather than once.
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(unwrapDp(cornerRadius));
        final class CitySelectorContent extends Lambda implements Function2 {
            CitySelectorContent() {
                super(2);
            }

            public final void invoke(Composer composer2, int i2) {
                // Bits 0, 1 and 3 of the flags are checked. The body is skipped only when they
                // equal 2 and the composer allows skipping. A restart with the low bit set always
                // redraws.
                if ((i2 & 11) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1076678290, i2, -1,
                                "com.velmebex.places.ui.CitySelector.<anonymous> (PlaceComponents.kt:259)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    float padding = 4;
                    Modifier modifier = PaddingKt.padding(companion, Dp.constructorImpl(padding));
                    MutableState<Boolean> expandedState = expanded;
                    List<? extends City> cityList = list;
                    long cityId = selectedCityId;
                    State<Float> rotationState = rotation;
                    // Each layout here follows the same sequence: open two replaceable groups,
                    // create or reuse a node, apply the measure policy and locals, run the
                    // modifier materializer, then open two more groups for the children. The four
                    // groups and the node are closed in reverse order further down, and they must
                    // stay balanced.
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition the composer is inserting, so a new layout node is
                    // created. On recomposition the existing node at this position is reused
                    // instead.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer updater = Updater.constructorImpl(composer2);
                    Updater.setImpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                    Updater.setImpl(updater, density, uiNode.getSetDensity());
                    Updater.setImpl(updater, layoutDirection, uiNode.getSetLayoutDirection());
                    Updater.setImpl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                    composer2.enableReusing();
                    materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    composer2.startReplaceableGroup(-1163856341);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The title is drawn at 9sp in normal weight above the clickable row. It sits
                    // outside the clickable area, so tapping it does not toggle the list.
                    String label = StringResources_androidKt.stringResource(StringIds.citySelectorTitle, composer2, 0);
                    City selectedCity = null;
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            ComposeInterop.TextStyle(0L, TextUnitKt.getSp(9), FontWeight.Companion.getNormal(), null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, null, null, 0L, null, 262137, null), composer2, 0, 0, 32766);
                    Modifier fillWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
                    // The click action is remembered and rebuilt only when composer.changed
                    // reports a different expanded-state object. Recompositions with the same
                    // state therefore pass the same Function0 to clickable.
                    composer2.startReplaceableGroup(1157296644);
                    boolean changed = composer2.changed(expandedState);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ToggleExpandedAction(expandedState);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceableGroup();
                    Modifier clickable = ClickableKt.clickable$default(fillWidth, false, null, null, (Function0) rememberedValue2, 7, null);
                    Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    composer2.startReplaceableGroup(693286680);
                    // The row spreads its two children, the selected city and the arrow, to
                    // opposite ends, and centres them vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer2, 54);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> constructor2 = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(clickable);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer updater2 = Updater.constructorImpl(composer2);
                    Updater.setImpl(updater2, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                    Updater.setImpl(updater2, density2, uiNode.getSetDensity());
                    Updater.setImpl(updater2, layoutDirection2, uiNode.getSetLayoutDirection());
                    Updater.setImpl(updater2, viewConfiguration2, uiNode.getSetViewConfiguration());
                    composer2.enableReusing();
                    materializer2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    composer2.startReplaceableGroup(-678309503);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    float zero = 0;
                    float bottom = Dp.constructorImpl(zero);
                    float start = Dp.constructorImpl(padding);
                    float end = Dp.constructorImpl(16);
                    // The selected city's column gets 4dp before it and 16dp after it, with zero
                    // top and bottom padding, which keeps it clear of the arrow.
                    Modifier namePadding = PaddingKt.padding(companion, start, Dp.constructorImpl(zero), end, bottom);
                    Arrangement.HorizontalOrVertical spaceAround = arrangement.getSpaceAround();
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spaceAround, alignment.getStart(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density3 = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection3 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration3 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> constructor3 = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(namePadding);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer updater3 = Updater.constructorImpl(composer2);
                    Updater.setImpl(updater3, columnMeasurePolicy2, uiNode.getSetMeasurePolicy());
                    Updater.setImpl(updater3, density3, uiNode.getSetDensity());
                    Updater.setImpl(updater3, layoutDirection3, uiNode.getSetLayoutDirection());
                    Updater.setImpl(updater3, viewConfiguration3, uiNode.getSetViewConfiguration());
                    composer2.enableReusing();
                    materializer3.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    composer2.startReplaceableGroup(-1163856341);
                    // This search takes the first non-null city whose id equals selectedCityId. If
                    // nothing matches, selectedCity stays null and SelectionPlaceCityItem draws
                    // empty name and country text.
                    for (City city : cityList) {
                        if (city != null && city.getCityId() == cityId) {
                            selectedCity = city;
                            break;
                        }
                    }
                    PlaceComponentsKt.SelectionPlaceCityItem(selectedCity, composer2, 8);
                    // These five calls close the inner column's child groups, its node and its two
                    // outer groups. After them, composition is back inside the row for the arrow
                    // image.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The arrow is 24dp tall and clipped to a fully rounded shape. The rotate
                    // modifier reads the animated value through accessArrowRotation, so the arrow
                    // turns as the expanded flag flips.
                    ImageKt.Image(PainterResources_androidKt.painterResource(IconIds.expandArrow, composer2, 0), "expand arrow",
                            RotateKt.rotate(ClipKt.clip(SizeKt.height(Modifier.Companion, Dp.constructorImpl(24)),
                                    RoundedCornerShapeKt.RoundedCornerShape(100)), PlaceComponentsKt.accessArrowRotation(rotationState)),
                            null, null, 0.0F, null, composer2, 56, 120);
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // When collapsed, no list is composed at all. Expanding adds the LazyColumn
                    // below the row, and collapsing removes it again from composition.
                    if (expandedState.getValue().booleanValue()) {
                        ArrayList otherCities = new ArrayList<>();
                        for (City city : cityList) {
                            // The filter keeps every entry that is null or whose id differs from
                            // selectedCityId. Null entries are therefore passed to
                            // CityListBuilder, and every city sharing the selected id is left out,
                            // not only the first one.
                            if (!(city != null && city.getCityId() == cityId)) {
                                otherCities.add(city);
                            }
                        }
                        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new CityListBuilder(otherCities),
                                composer2, 0, 255);
                    }
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                composer2.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The card has full alpha and 16dp horizontal padding. Its height is capped at 200dp and
        // it wraps its content, so an expanded list scrolls inside the card instead of growing
        // past that cap.
        CardKt.Card(SizeKt.wrapContentHeight$default(SizeKt.heightIn$default(PaddingKt.padding$default(
                AlphaKt.alpha(Modifier.Companion, 1.0F), Dp.constructorImpl(16), 0.0F, 2, null), 0.0F, Dp.constructorImpl(200), 1,
                null), null, false, 3, null), shape, 0L, 0L, null, 0.0F,
                (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1076678290, true, new CitySelectorContent()),
                startRestartGroup, 1572870, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class CitySelectorRestart extends Lambda implements Function2 {
                CitySelectorRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.CitySelector(list, selectedCityId, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CitySelectorRestart());
        }
    }

    /**
     * Reads the current animated Dp and returns its raw float. Reading the State here subscribes
     * the caller to animation updates.
     */
    private static final float unwrapDp(State<androidx.compose.ui.unit.Dp> state) {
        return state.getValue().getValue();
    }

    /**
     * Reads the current animated float from the State. The Number cast accepts the boxed Float
     * that the animation stores.
     */
    private static final float unwrapFloat(State<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Shows the localised "closed" string as a chip in the closed status colours. It takes no
     * parameters apart from the composer and flags.
     */
    public static final void ClosedLabel(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1151350327);
        // Having no parameters, the body is skipped only when the flags are exactly 0 and the
        // composer allows skipping. Any set bit, such as the 1 added on restart, forces a redraw.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1151350327, i, -1, "com.velmebex.places.ui.ClosedLabel (PlaceComponents.kt:190)");
            }
            String label = StringResources_androidKt.stringResource(StringIds.closed, startRestartGroup, 0);
            StatusColors statusColors = StatusColors.INSTANCE;
            WorldClockComponents.coloredChip(label, statusColors.getClosedBackground(), statusColors.getClosedContent(), startRestartGroup, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ClosedLabelRestart extends Lambda implements Function2 {
                ClosedLabelRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.ClosedLabel(composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ClosedLabelRestart());
        }
    }

    /**
     * Draws a round, clickable 48dp icon that calls onClick when tapped. The painter and callback
     * are captured by the content and click lambdas.
     */
    public static final void ContactIcon(Painter painter, Function0<Unit> onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(painter, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(983397749);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(983397749, i, -1, "com.velmebex.places.ui.ContactIcon (PlaceComponents.kt:358)");
        }
        Modifier clip = ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(100));
        // The wrapper around onClick is remembered and replaced only when composer.changed reports
        // a new callback instance. Passing a fresh lambda on every call therefore recreates the
        // wrapper on every composition.
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed = startRestartGroup.changed(onClick);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            final class ContactIconClick extends Lambda implements Function0 {
                ContactIconClick() {
                    super(0);
                }

                public final void performClick() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    performClick();
                    return Unit.INSTANCE;
                }
            }
            rememberedValue = new ContactIconClick();
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        final class ContactIconContent extends Lambda implements Function2 {
            ContactIconContent() {
                super(2);
            }

            public final void invoke(Composer composer2, int i2) {
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1057474993, i2, -1,
                                "com.velmebex.places.ui.ContactIcon.<anonymous> (PlaceComponents.kt:361)");
                    }
                    Modifier size = SizeKt.size(Modifier.Companion, Dp.constructorImpl(48));
                    ImageKt.Image(painter, "social media contact", size, null, null, 0.0F, null, composer2, 440, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The clip is applied before clickable, so the touch ripple and the clickable area both
        // follow the rounded shape. The icon content is a composable lambda keyed to this call.
        SurfaceKt.Surface(ClickableKt.clickable$default(clip, false, null, null, (Function0) rememberedValue, 7, null), null, 0L, 0L,
                null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1057474993, true, new ContactIconContent()),
                startRestartGroup, 1572864, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ContactIconRestart extends Lambda implements Function2 {
                ContactIconRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.ContactIcon(painter, onClick, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ContactIconRestart());
        }
    }

    /**
     * Draws description text in grey with a 0.6sp letter spacing and ellipsis overflow, with 4
     * passed as the line limit. fontSize is optional: bit 2 of i2 means "use the default", and the
     * default is resolved to 12sp only when the body runs.
     */
    public static final void DescriptionLabel(String description, long fontSize, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(description, "description");
        Composer startRestartGroup = composer.startRestartGroup(180716869);
        int i3;
        // Each parameter has a 3-bit slot in the flags. Bits 1 to 3 are for description and bits 4
        // to 6 for fontSize. A defaulted parameter is marked 6 (or 48). Otherwise changed(...)
        // gives 4 for a new value and 2 for the same one, but only when the caller left the slot
        // as 0.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(description) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(fontSize) ? 32 : 16;
        }
        // For two slots, 91 keeps the force bit and the significant bits of each slot. The skip
        // needs both slots to read "same" (2 and 16, giving 18) and the force bit to be clear. A
        // defaulted slot also gives 18, because 6 & 91 = 2 and 48 & 91 = 16.
        if ((i3 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                fontSize = TextUnitKt.getSp(12);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(180716869, i3, -1, "com.velmebex.places.ui.DescriptionLabel (PlaceComponents.kt:165)");
            }
            // Only the description's own flag bits (i3 & 14) are forwarded to Text. This lets Text
            // skip when the string is unchanged even though the style object is rebuilt.
            TextKt.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 4,
                    null, ComposeInterop.TextStyle(Color.Companion.getGray(), fontSize, FontWeight.Companion.getNormal(), null, null, null, null,
                            TextUnitKt.getSp(0.6), null, null, null, 0L, null, null, null, null, 0L, null, 262008, null),
                    startRestartGroup, i3 & 14, 3120, 22526);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved font size but also passes the original i2. A
            // defaulted size is therefore marked as default again and reset to 12sp on the
            // restart.
            long restartFontSize = fontSize;
            final class DescriptionLabelRestart extends Lambda implements Function2 {
                DescriptionLabelRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i5) {
                    PlaceComponentsKt.DescriptionLabel(description, restartFontSize, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new DescriptionLabelRestart());
        }
    }

    /**
     * Shows a place description as a titled section whose body is grey 15sp text, with an 18sp
     * line height, 0.6sp letter spacing and ellipsis overflow. The body passes 8 as its line
     * limit.
     */
    public static final void DescriptionView(String description, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(description, "description");
        Composer startRestartGroup = composer.startRestartGroup(1376447105);
        int i2;
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(description) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1376447105, i2, -1, "com.velmebex.places.ui.DescriptionView (PlaceComponents.kt:337)");
            }
            // The content lambda runs in its own scope with its own flags. It keeps a copy of this
            // call's flags so the inner Text can still learn whether the description changed.
            int changedFlags = i2;
            final class DescriptionContent extends Lambda implements Function2 {
                DescriptionContent() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i3) {
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1308267044, i3, -1,
                                    "com.velmebex.places.ui.DescriptionView.<anonymous> (PlaceComponents.kt:340)");
                        }
                        int overflow = TextOverflow.Companion.getEllipsis();
                        long color = Color.Companion.getGray();
                        long size = TextUnitKt.getSp(15);
                        long lineHeight = TextUnitKt.getSp(18);
                        FontWeight fontWeight = FontWeight.Companion.getNormal();
                        long letterSpacing = TextUnitKt.getSp(0.6);
                        TextStyle textStyle = ComposeInterop.TextStyle(color, size, fontWeight, null, null, null, null, letterSpacing, null, null,
                                null, 0L, null, null, null, null, lineHeight, null, 196472, null);
                        TextKt.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 8, null,
                                textStyle, composer2, changedFlags & 14, 3120, 22526);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The 384 marks the content parameter as stable. A mask of 1 leaves SectionView's
            // modifier at its default, so SectionView's own padding and width apply.
            SectionView(null, StringResources_androidKt.stringResource(StringIds.description, startRestartGroup, 0),
                    (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1308267044, true, new DescriptionContent()),
                    startRestartGroup, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class DescriptionViewRestart extends Lambda implements Function2 {
                DescriptionViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i3) {
                    PlaceComponentsKt.DescriptionView(description, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new DescriptionViewRestart());
        }
    }

    /**
     * Draws a small row made of a grey pin icon and the distance text built from a localised
     * format string. modifier is optional and falls back to the empty Modifier when bit 1 of i2 is
     * set.
     */
    public static final void DistanceFromCenter(Modifier modifier, String formattedDistance, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(formattedDistance, "formattedDistance");
        Composer startRestartGroup = composer.startRestartGroup(-1596605221);
        int i4 = i2 & 1;
        Modifier modifier2;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(formattedDistance) ? 32 : 16;
        }
        if ((i3 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1596605221, i3, -1, "com.velmebex.places.ui.DistanceFromCenter (PlaceComponents.kt:68)");
            }
            Arrangement.HorizontalOrVertical spacedBy = ComposeInterop.spacedBy(Dp.constructorImpl(2));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The modifier's flag bits are combined with 432 for the row's fixed arguments.
            // Shifting right by 3 gives 432 >> 3 = 54. Bits 1 to 3 of the modifier shift down to
            // at most 1, which both masks drop, so rowMeasurePolicy receives 54 for any input.
            int i5 = i3 & 14 | 432;
            startRestartGroup.startReplaceableGroup(693286680);
            int i6 = i5 >> 3;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, centerVertically, startRestartGroup, i6 & 112 | i6 & 14);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
            // For any modifier flags, (i5 << 3 & 112) moves bits 1 to 3 to bits 4 to 6. Shifting
            // by 9 moves them to bits 13 to 15, which 7168 (bits 10 to 12) removes, so i7 is
            // always 6. The materializer then gets 6 >> 3 & 112 = 0, and the skip test below
            // compares 0 with 2 and always falls through.
            int i7 = (i5 << 3 & 112) << 9 & 7168 | 6;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, density, uiNode.getSetDensity());
            Updater.setImpl(updater, layoutDirection, uiNode.getSetLayoutDirection());
            Updater.setImpl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup,
                    i7 >> 3 & 112);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            if ((i7 >> 9 & 14 & 11) == 2 && startRestartGroup.getSkipping()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // 432 >> 6 = 6, and 6 & 112 = 0, so the bracket is 6. Then 6 & 81 = 0, which never
                // equals 16, so the icon and text are composed on every pass through here.
                if (((i5 >> 6 & 112 | 6) & 81) == 16 && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    Modifier size = SizeKt.size(Modifier.Companion, Dp.constructorImpl(12));
                    Painter pin = PainterResources_androidKt.painterResource(IconIds.pin, startRestartGroup, 0);
                    ColorFilter.Companion colorFilter = ColorFilter.Companion;
                    Color.Companion colors = Color.Companion;
                    ImageKt.Image(pin, "Pin", size, null, null, 0.0F, ComposeInterop.tint(colors.getGray()),
                            startRestartGroup, 1573304, 56);
                    String text;
                    // String.format uses the default locale and replaces the format string's
                    // placeholder with formattedDistance. For example, a template containing one
                    // %s and the input "1.2 km" yields that template with "1.2 km" in place of %s.
                    Intrinsics.checkNotNullExpressionValue(text = String.format(StringResources_androidKt.stringResource(
                            StringIds.distanceFromCenter, startRestartGroup, 0), Arrays.copyOf(new Object[]{formattedDistance}, 1)),
                            "format(this, *args)");
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            ComposeInterop.TextStyle(colors.getGray(), TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, null, null, 0L, null, 262136, null), startRestartGroup, 0, 0, 32766);
                }
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            final class DistanceFromCenterRestart extends Lambda implements Function2 {
                DistanceFromCenterRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i8) {
                    PlaceComponentsKt.DistanceFromCenter(restartModifier, formattedDistance, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new DistanceFromCenterRestart());
        }
    }

    /**
     * Lays out a top bar: a round back button followed by the CitySelector, spread evenly across a
     * row aligned to the top. modifier is optional via bit 1 of i2, and there is no skip path, so
     * the row is rebuilt on every call.
     */
    public static final void MapToolbar(Modifier modifier, List<? extends City> list, long selectedCityId, Function0<Unit> onBackPressed,
            Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(list, "cities");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Composer startRestartGroup = composer.startRestartGroup(-1554485225);
        Modifier modifier2;
        if ((i2 & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1554485225, i, -1, "com.velmebex.places.ui.MapToolbar (PlaceComponents.kt:212)");
        }
        Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
        Alignment.Vertical top = Alignment.Companion.getTop();
        int i3 = i & 14 | 432;
        startRestartGroup.startReplaceableGroup(693286680);
        int i4 = i3 >> 3;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceEvenly, top, startRestartGroup, i4 & 112 | i4 & 14);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
        int i5 = (i3 << 3 & 112) << 9 & 7168 | 6;
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = Updater.constructorImpl(startRestartGroup);
        Updater.setImpl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.setImpl(updater, density, uiNode.getSetDensity());
        Updater.setImpl(updater, layoutDirection, uiNode.getSetLayoutDirection());
        Updater.setImpl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup,
                i5 >> 3 & 112);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-678309503);
        if ((i5 >> 9 & 14 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            if (((i3 >> 6 & 112 | 6) & 81) == 16 && startRestartGroup.getSkipping()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                // The back button is a 48dp square clipped to a fully rounded shape. The same
                // round shape is passed to the Card, so its outline matches the clip.
                Modifier clip = ClipKt.clip(SizeKt.size(Modifier.Companion, Dp.constructorImpl(48)), RoundedCornerShapeKt.RoundedCornerShape(100));
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean changed = startRestartGroup.changed(onBackPressed);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    final class MapToolbarClick extends Lambda implements Function0 {
                        MapToolbarClick() {
                            super(0);
                        }

                        public final void performClick() {
                            onBackPressed.invoke();
                        }

                        @Override
                        public Object invoke() {
                            performClick();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedValue = new MapToolbarClick();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endReplaceableGroup();
                // The click wrapper remembered above calls onBackPressed. The button's icon comes
                // from a content lambda held by PlaceComposableSingletons, so the same lambda
                // instance is reused on every composition.
                CardKt.Card(ClickableKt.clickable$default(clip, false, null, null, (Function0) rememberedValue, 7, null),
                        RoundedCornerShapeKt.RoundedCornerShape(100), 0L, 0L, null, 0.0F,
                        PlaceComposableSingletons.INSTANCE.getBackIconContent(), startRestartGroup, 1572864, 60);
                // The cities list and selectedCityId are passed straight through. This makes the
                // toolbar's caller the owner of which city is selected; CitySelector only owns
                // whether its list is open.
                CitySelector(list, selectedCityId, startRestartGroup, i >> 3 & 112 | 8);
            }
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            final class MapToolbarRestart extends Lambda implements Function2 {
                MapToolbarRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i6) {
                    PlaceComponentsKt.MapToolbar(restartModifier, list, selectedCityId, onBackPressed, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MapToolbarRestart());
        }
    }

    /**
     * Shows the localised "open" string as a chip in the open status colours. Like ClosedLabel, it
     * skips only when the flags are 0 and skipping is allowed.
     */
    public static final void OpenLabel(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(389616551);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(389616551, i, -1, "com.velmebex.places.ui.OpenLabel (PlaceComponents.kt:181)");
            }
            String label = StringResources_androidKt.stringResource(StringIds.open, startRestartGroup, 0);
            StatusColors statusColors = StatusColors.INSTANCE;
            WorldClockComponents.coloredChip(label, statusColors.getOpenBackground(), statusColors.getOpenContent(), startRestartGroup, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class OpenLabelRestart extends Lambda implements Function2 {
                OpenLabelRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.OpenLabel(composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new OpenLabelRestart());
        }
    }

    /**
     * Shows a titled section with a lazy list of the week's opening hours. Today's index is
     * computed here and handed, together with hours, to RegularHoursBuilder.
     */
    public static final void OpeningTimesView(Hours hours, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(hours, "hour");
        Composer startRestartGroup = composer.startRestartGroup(-535530973);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-535530973, i, -1, "com.velmebex.places.ui.OpeningTimesView (PlaceComponents.kt:409)");
        }
        // Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, so
        // today runs from 0 for Sunday to 6 for Saturday. For example, a Wednesday gives 4 - 1 =
        // 3. The value is read again on each composition and is not remembered.
        int today = Calendar.getInstance().get(7) - 1;
        String title = StringResources_androidKt.stringResource(StringIds.openingTimes, startRestartGroup, 0);
        final class OpeningTimesContent extends Lambda implements Function2 {
            OpeningTimesContent() {
                super(2);
            }

            public final void invoke(Composer composer2, int i2) {
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-603711034, i2, -1,
                                "com.velmebex.places.ui.OpeningTimesView.<anonymous> (PlaceComponents.kt:414)");
                    }
                    // The list fills the section's width with 16dp of horizontal padding. It is a
                    // LazyColumn inside a section capped at 250dp, so longer content scrolls
                    // within that height.
                    LazyDslKt.LazyColumn(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null),
                            Dp.constructorImpl(16), 0.0F, 2, null), null, null, false, null, null, null, false,
                            new RegularHoursBuilder(hours, today), composer2, 6, 254);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The flags 390 mark the modifier, title and content as static, unchanged and stable. The
        // 0 mask means none of SectionView's parameters take their defaults here.
        SectionView(SizeKt.heightIn$default(Modifier.Companion, 0.0F, Dp.constructorImpl(250), 1, null), title,
                (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -603711034, true, new OpeningTimesContent()),
                startRestartGroup, 390, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class OpeningTimesViewRestart extends Lambda implements Function2 {
                OpeningTimesViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.OpeningTimesView(hours, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new OpeningTimesViewRestart());
        }
    }

    /**
     * A snapping horizontal row of photos. GlideLazyListPreloader also receives the same listState, the photo
     * list and a 100 by 100 size.
     */
    public static final void PhotoListView(List<? extends Photo> list, Context context, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(list, "photos");
        Intrinsics.checkNotNullParameter(context, "context");
        Composer startRestartGroup = composer.startRestartGroup(-1420517059);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1420517059, i, -1, "com.velmebex.places.ui.PhotoListView (PlaceComponents.kt:474)");
        }
        // The same list state drives the row's scroll, its snapping fling and the preloader. This
        // lets the preloader follow exactly what the row shows.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, startRestartGroup, 0, 3);
        final class PhotosRowContent extends Lambda implements Function1 {
            PhotosRowContent() {
                super(1);
            }

            public final void invoke(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                List<? extends Photo> photos = list;
                Context itemContext = context;
                PhotoContentType contentType = PhotoContentType.instance;
                $this$LazyRow.items(photos.size(), null, new PhotoContentTypeAtIndex(contentType, photos),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PhotoListItemContent(photos, itemContext)));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((LazyListScope) o1);
                return Unit.INSTANCE;
            }
        }
        // Items are built by PhotoListItemContent, with one item per photo, and keyed by position
        // only. The snapping fling makes the row settle on item boundaries after a swipe.
        LazyDslKt.LazyRow(null, listState, null, false, null, null,
                LazyListSnapLayoutInfoProviderKt.rememberSnapFlingBehavior(listState, null, startRestartGroup, 0, 2), false, new PhotosRowContent(),
                startRestartGroup, 0, 189);
        // The preloader is composed after the row in the same group. It receives the photo list
        // and PhotoRequestLoader.instance, which it uses to request images ahead of the visible
        // items.
        PlaceInterop.GlideLazyListPreloader(listState, list, androidx.compose.ui.geometry.SizeKt.Size(100.0F, 100.0F), 5, null,
                PhotoRequestLoader.instance, startRestartGroup, 200128, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class PhotoListViewRestart extends Lambda implements Function2 {
                PhotoListViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.PhotoListView(list, context, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PhotoListViewRestart());
        }
    }

    /**
     * Draws a star bar and a bold one-decimal score followed by the rating count in brackets. The
     * incoming rating is halved before display. iconSize is optional via bit 4 of i2 and defaults
     * to SMALL.
     */
    public static final void RatingView(double rating, int count, IconSize iconSize, Composer composer, int i, int i2) {
        int i4 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1805409366);
        if ((i2 & 1) != 0) {
            i4 = i | 6;
        } else if ((i & 14) == 0) {
            i4 = (startRestartGroup.changed(rating) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 112) == 0) {
            i4 |= startRestartGroup.changed(count) ? 32 : 16;
        }
        int i5 = i2 & 4;
        IconSize iconSize2;
        if (i5 != 0) {
            i4 |= 384;
            iconSize2 = iconSize;
        } else if ((i & 896) == 0) {
            iconSize2 = iconSize;
            i4 |= startRestartGroup.changed(iconSize) ? 256 : 128;
        } else {
            iconSize2 = iconSize;
        }
        // With three 3-bit slots, 731 keeps the force bit and the significant bits of each slot.
        // 146 is 2 + 16 + 128, meaning all three slots report "same", so the body is skipped only
        // when rating, count and iconSize are all unchanged and no redraw is forced.
        if ((i4 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                iconSize2 = IconSize.SMALL;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1805409366, i, -1, "com.velmebex.places.ui.RatingView (PlaceComponents.kt:105)");
            }
            Arrangement.HorizontalOrVertical spaceAround = Arrangement.INSTANCE.getSpaceAround();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceAround, centerVertically, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, density, uiNode.getSetDensity());
            Updater.setImpl(updater, layoutDirection, uiNode.getSetLayoutDirection());
            Updater.setImpl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The bar receives the rating halved as a float, and BIG selects the larger icons. For
            // example, a rating of 8.6 fills the bar to 4.3.
            WorldClockComponents.ratingBar(null, iconSize2 == IconSize.BIG, (float) rating / 2.0F, 0.0F, startRestartGroup, 0, 9);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // pushStyle returns an index that pop must receive. The finally block guarantees the
            // bold span is closed even if formatting throws, so the count text that follows is
            // never bold.
            int pushStyle = builder.pushStyle(ComposeInterop.SpanStyle(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null,
                    0L, null, null, 16379, null));
            try {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The %.1f format uses the default locale, so the decimal separator depends on the
                // device. For a rating of 8.6 this produces "4.3" with a full stop, but a comma in
                // locales that use one.
                String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating / 2.0F)}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                builder.append(formatted);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(pushStyle);
            }
            // The count is appended after the bold span was popped. For example, 8.6 with 120
            // ratings renders as a bold "4.3" followed by a plain " (120)".
            builder.append(" (" + count + ")");
            // The text is 12sp for SMALL and 14sp otherwise, so BIG gets the larger text alongside
            // the larger stars.
            TextKt.Text(builder.toAnnotatedString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    ComposeInterop.TextStyle(Color.Companion.getGray(), TextUnitKt.getSp(iconSize2 == IconSize.SMALL ? 12 : 14), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262140, null),
                    startRestartGroup, 0, 0, 65534);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            IconSize restartSize = iconSize2;
            final class RatingViewRestart extends Lambda implements Function2 {
                RatingViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i6) {
                    PlaceComponentsKt.RatingView(rating, count, restartSize, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RatingViewRestart());
        }
    }

    /**
     * Wraps content in a full-width column with a themed title above it, 16dp of horizontal
     * padding, 8dp of vertical padding and an 8dp gap between children. The caller's modifier is
     * applied first and then padded, and it defaults to the empty Modifier.
     */
    public static final void SectionView(Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(-202763519);
        int i4 = i2 & 1;
        Modifier modifier2;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changed(content) ? 256 : 128;
        }
        // The body is skipped only when modifier, title and content all report "same" (2, 16 and
        // 128, which add up to 146) and no redraw is forced.
        if ((i3 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-202763519, i3, -1, "com.velmebex.places.ui.SectionView (PlaceComponents.kt:541)");
            }
            float spacing = 8;
            float vertical = Dp.constructorImpl(spacing);
            // Padding is applied to the caller's modifier before fillMaxWidth. Any size constraint
            // the caller adds therefore limits the padded box, not the content inside it.
            Modifier fillWidth = SizeKt.fillMaxWidth$default(PaddingKt.padding(modifier2, Dp.constructorImpl(16), vertical), 0.0F, 1, null);
            Arrangement.HorizontalOrVertical spacedBy = ComposeInterop.spacedBy(Dp.constructorImpl(spacing));
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillWidth);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(updater, density, uiNode.getSetDensity());
            Updater.setImpl(updater, layoutDirection, uiNode.getSetLayoutDirection());
            Updater.setImpl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = WorldClockDimensions.getTypography().getSubtitle1();
            // The title colour is picked each time from the system dark theme setting, so
            // switching theme recolours the title on the next composition. The title's flag bits
            // are moved into Text's first slot with >> 3 & 14.
            TextKt.Text(title, null, DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? ColorPalette.INSTANCE.getDarkTitleColor()
                    : ColorPalette.INSTANCE.getLightTitleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle,
                    startRestartGroup, i3 >> 3 & 14, 0, 32762);
            // The content's flags are moved from bits 7 to 9 down into the lambda's first slot.
            // For example, 384 becomes 6, so a stable, unchanged content lambda can skip its own
            // body.
            content.invoke(startRestartGroup, i3 >> 6 & 14);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            final class SectionViewRestart extends Lambda implements Function2 {
                SectionViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i5) {
                    PlaceComponentsKt.SectionView(restartModifier, title, content, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SectionViewRestart());
        }
    }

    /**
     * Shows a city's name with its flag, and its country name in smaller secondary text below. A
     * null city, or any null field, is shown as an empty string rather than failing.
     */
    public static final void SelectionPlaceCityItem(City city, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1761675609);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1761675609, i, -1, "com.velmebex.places.ui.SelectionPlaceCityItem (PlaceComponents.kt:308)");
        }
        Modifier.Companion companion = Modifier.Companion;
        float start = 4;
        float startPadding = Dp.constructorImpl(start);
        float side = 6;
        Modifier padding = PaddingKt.padding(companion, startPadding, Dp.constructorImpl(side), Dp.constructorImpl(side), Dp.constructorImpl(0));
        String name;
        // Each field is checked separately, so a city with a name but no country code still shows
        // its name, paired with an empty code.
        if (city == null || (name = city.getName()) == null) {
            name = "";
        }
        String countryCode;
        if (city == null || (countryCode = city.getCountryCode()) == null) {
            countryCode = "";
        }
        WorldClockComponents.cityNameWithFlag(padding, TextUnitKt.getSp(14), name, countryCode,
                (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), startRestartGroup, 32822, 0);
        String countryName;
        if (city == null || (countryName = city.getCountryName()) == null) {
            countryName = "";
        }
        float bottom = Dp.constructorImpl(start);
        // The country line has 4dp of start and bottom padding and is shifted up 4dp. This pulls
        // it closer to the name line without changing the space the layout reserves for it.
        Modifier offset = OffsetKt.offset$default(PaddingKt.padding$default(companion, Dp.constructorImpl(start), 0.0F, 0.0F, bottom, 6, null),
                0.0F, Dp.constructorImpl(-4), 1, null);
        TextStyle textStyle = ComposeInterop.TextStyle(0L, TextUnitKt.getSp(10), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, null, 0L, null, 262141, null);
        long secondaryColor = ColorPalette.INSTANCE.getSecondaryTextColor();
        TextKt.Text(countryName, offset, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle,
                startRestartGroup, 0, 0, 32760);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SelectionPlaceCityItemRestart extends Lambda implements Function2 {
                SelectionPlaceCityItemRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.SelectionPlaceCityItem(city, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SelectionPlaceCityItemRestart());
        }
    }

    /**
     * Draws a tip's text in italics between large opening and closing quote marks inside a box.
     * imageSize defaults to SMALL via bit 4 of i2, and modifier defaults to the empty Modifier via
     * bit 1.
     */
    public static final void TipView(Modifier modifier, Tip tip, ImageSize imageSize, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(tip, "tip");
        Composer startRestartGroup = composer.startRestartGroup(-246869732);
        Modifier modifier2;
        if ((i2 & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        ImageSize imageSize2;
        // Only SMALL is compared against below, so any other ImageSize value gets the larger
        // quote, padding and text sizes.
        if ((i2 & 4) != 0) {
            imageSize2 = ImageSize.SMALL;
        } else {
            imageSize2 = imageSize;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-246869732, i, -1, "com.velmebex.places.ui.TipView (PlaceComponents.kt:133)");
        }
        int i3 = i & 14;
        startRestartGroup.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment topStart = alignment.getTopStart();
        int i4 = i3 >> 3;
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, startRestartGroup, i4 & 112 | i4 & 14);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
        // As in DistanceFromCenter, the modifier bits end up above bits 10 to 12 and are masked
        // away, so i5 is always 6. The skip test below therefore compares 0 with 2 and falls
        // through.
        int i5 = (i3 << 3 & 112) << 9 & 7168 | 6;
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = Updater.constructorImpl(startRestartGroup);
        Updater.setImpl(updater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.setImpl(updater, density, uiNode.getSetDensity());
        Updater.setImpl(updater, layoutDirection, uiNode.getSetLayoutDirection());
        Updater.setImpl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup,
                i5 >> 3 & 112);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-2137368960);
        if ((i5 >> 9 & 14 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            int i6 = i3 >> 6 & 112 | 6;
            // i6 is 6 for any input, so the ternary keeps 6, and 6 & 91 = 2, which is not 18. The
            // quotes and text are always composed once the box is entered.
            if ((((i6 & 14) == 0 ? i6 | (startRestartGroup.changed(boxScope) ? 4 : 2) : i6) & 91) == 18 && startRestartGroup.getSkipping()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                Modifier openQuote = boxScope.align(companion, alignment.getTopStart());
                ImageSize small = ImageSize.SMALL;
                // The opening quote is pinned to the box's top start, at 24sp for SMALL and 40sp
                // otherwise.
                TextKt.Text("\u201c", openQuote, 0L, imageSize2 == small ? TextUnitKt.getSp(24) : TextUnitKt.getSp(40), null, null, null,
                        0L, null, null, 0L, 0, false, 0, null, null, startRestartGroup, 6, 0, 65524);
                // The tip text is centred in the box with 16dp (SMALL) or 24dp (otherwise) of
                // horizontal padding, which keeps it clear of the two quote marks.
                Modifier textModifier = PaddingKt.padding$default(boxScope.align(companion, alignment.getCenter()),
                        imageSize2 == small ? Dp.constructorImpl(16) : Dp.constructorImpl(24), 0.0F, 2, null);
                String text = tip.getText();
                String tipText = text == null ? "" : text;
                int overflow = TextOverflow.Companion.getEllipsis();
                // The style sets the size from the image size, normal weight and italic. The Text
                // call passes 3 as its line limit together with ellipsis overflow, so long tips
                // are cut rather than growing the box.
                TextStyle textStyle = ComposeInterop.TextStyle(0L, imageSize2 == small ? TextUnitKt.getSp(12) : TextUnitKt.getSp(14),
                        FontWeight.Companion.getNormal(), ComposeInterop.fontStyle(ComposeInterop.getItalic()), null, null, null, 0L, null, null,
                        null, 0L, null, null, null, null, 0L, null, 262129, null);
                TextKt.Text(tipText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 3, null, textStyle,
                        startRestartGroup, 0, 3120, 22524);
                TextKt.Text("\u201d", boxScope.align(companion, alignment.getBottomEnd()), 0L,
                        imageSize2 == small ? TextUnitKt.getSp(24) : TextUnitKt.getSp(40), null, null, null, 0L, null, null, 0L, 0, false,
                        0, null, null, startRestartGroup, 6, 0, 65524);
            }
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            ImageSize restartSize = imageSize2;
            final class TipViewRestart extends Lambda implements Function2 {
                TipViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i7) {
                    PlaceComponentsKt.TipView(restartModifier, tip, restartSize, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TipViewRestart());
        }
    }

    /**
     * Shows a titled section, capped at 300dp, containing a snapping horizontal row of tips built
     * by TipsRowBuilder.
     */
    public static final void TipsAndReviewsView(List<? extends Tip> list, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(list, "tips");
        Composer startRestartGroup = composer.startRestartGroup(1507717778);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1507717778, i, -1, "com.velmebex.places.ui.TipsAndReviewsView (PlaceComponents.kt:372)");
        }
        String title = StringResources_androidKt.stringResource(StringIds.tipsAndReviews, startRestartGroup, 0);
        final class TipsContent extends Lambda implements Function2 {
            TipsContent() {
                super(2);
            }

            public final void invoke(Composer composer2, int i2) {
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-605864113, i2, -1,
                                "com.velmebex.places.ui.TipsAndReviewsView.<anonymous> (PlaceComponents.kt:377)");
                    }
                    // The list state is remembered inside the section's content lambda, so its
                    // scroll position belongs to that lambda's composition and survives
                    // recompositions of this section.
                    LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                    LazyDslKt.LazyRow(null, listState, null, false, null, null,
                            LazyListSnapLayoutInfoProviderKt.rememberSnapFlingBehavior(listState, null, composer2, 0, 2), false,
                            new TipsRowBuilder(list), composer2, 0, 189);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        SectionView(SizeKt.heightIn$default(Modifier.Companion, 0.0F, Dp.constructorImpl(300), 1, null), title,
                (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -605864113, true, new TipsContent()),
                startRestartGroup, 390, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class TipsAndReviewsViewRestart extends Lambda implements Function2 {
                TipsAndReviewsViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.TipsAndReviewsView(list, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TipsAndReviewsViewRestart());
        }
    }

    /**
     * Shows the place's name as a heading, then a full-width row with the rating on one side and
     * an open or closed badge on the other.
     */
    public static final void TitleHeaderView(Place place, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(place, "place");
        Composer startRestartGroup = composer.startRestartGroup(1641421427);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1641421427, i, -1, "com.velmebex.places.ui.TitleHeaderView (PlaceComponents.kt:515)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier padding = PaddingKt.padding$default(companion, Dp.constructorImpl(16), 0.0F, 2, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(padding);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = Updater.constructorImpl(startRestartGroup);
        Updater.setImpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.setImpl(updater, density, uiNode.getSetDensity());
        Updater.setImpl(updater, layoutDirection, uiNode.getSetLayoutDirection());
        Updater.setImpl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String name = place.getName();
        // A null name makes checkNotNull throw before anything is drawn, so callers must provide
        // places that have a name.
        Intrinsics.checkNotNull(name);
        Modifier offset = OffsetKt.offset$default(companion, 0.0F, Dp.constructorImpl(2), 1, null);
        TextStyle titleStyle = WorldClockDimensions.getTypography().getH6();
        TextKt.Text(name, offset, DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? ColorPalette.INSTANCE.getDarkTitleColor()
                : ColorPalette.INSTANCE.getLightTitleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle,
                startRestartGroup, 48, 0, 32760);
        Modifier fillWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
        startRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, startRestartGroup, 54);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density2 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor2 = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(fillWidth);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater2 = Updater.constructorImpl(startRestartGroup);
        Updater.setImpl(updater2, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.setImpl(updater2, density2, uiNode.getSetDensity());
        Updater.setImpl(updater2, layoutDirection2, uiNode.getSetLayoutDirection());
        Updater.setImpl(updater2, viewConfiguration2, uiNode.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        materializer2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        double rating = place.getRating();
        VenueStats stats = place.getStats();
        // The rating count falls back to 0 when the place has no stats. The flags 384 mark the BIG
        // size argument as static.
        RatingView(rating, stats != null ? stats.getTotalRatings() : 0, IconSize.BIG, startRestartGroup, 384, 0);
        // Each branch sits in its own replaceable group with a distinct key, so switching between
        // open and closed replaces the badge. Any status other than OPEN, including null, shows
        // the closed badge.
        if (place.getPlaceStatus() == Hours.OpenStatus.OPEN) {
            startRestartGroup.startReplaceableGroup(-1045269089);
            OpenLabel(startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(-1045269060);
            ClosedLabel(startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        }
        // The first five calls close the row's groups and node. The next five close the column's,
        // which mirrors the order in which they were opened above.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class TitleHeaderViewRestart extends Lambda implements Function2 {
                TitleHeaderViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    PlaceComponentsKt.TitleHeaderView(place, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TitleHeaderViewRestart());
        }
    }

    /**
     * Public pass-through to unwrapFloat. CitySelector's content lambda uses it to read the
     * arrow's animated rotation.
     */
    public static final float accessArrowRotation(State state) {
        return unwrapFloat(state);
    }

    /**
     * Public pass-through that exposes the private formatHours to other classes.
     */
    public static final String accessFormatHours(OpeningHours openingHours) {
        return formatHours(openingHours);
    }

    /**
     * Public pass-through that exposes the private dayName to other classes. It carries the same 1
     * to 7 day precondition on API 26 and above.
     */
    public static final String accessDayName(int day) {
        return dayName(day);
    }

    /**
     * Turns an opening-hours entry into "HH:MM - HH:MM". The first two and last two characters of
     * each time are taken as hours and minutes. For example, open "0900" and close "+0200" give
     * "09:00 - 02:00".
     */
    private static final String formatHours(OpeningHours openingHours) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        String open = openingHours.getOpen();
        String str = null;
        StringBuilder append = sb2.append(open != null ? StringsKt.take(open, 2) : null).append(':');
        String open2 = openingHours.getOpen();
        StringBuilder append2 = sb.append(append.append(open2 != null ? StringsKt.takeLast(open2, 2) : null).toString()).append(" - ");
        StringBuilder sb3 = new StringBuilder();
        String close = openingHours.getClose();
        String closeWithoutPlus;
        String closeHours;
        // Only the closing time has "+" removed before its digits are split. A "+" on the opening
        // time would stay in the result.
        if (close != null && (closeWithoutPlus = StringsKt.replace(close, "+", "", false)) != null) {
            closeHours = StringsKt.take(closeWithoutPlus, 2);
        } else {
            closeHours = null;
        }
        StringBuilder append3 = sb3.append(closeHours).append(':');
        String close2 = openingHours.getClose();
        if (close2 != null) {
            String closeWithoutPlus2 = StringsKt.replace(close2, "+", "", false);
            if (closeWithoutPlus2 != null) {
                str = StringsKt.takeLast(closeWithoutPlus2, 2);
            }
        }
        String sb4 = append2.append(append3.append(str).toString()).toString();
        Intrinsics.checkNotNullExpressionValue(sb4, "StringBuilder()\n        \u2026    )\n        .toString()");
        return sb4;
    }

    /**
     * Returns the shared static colour map itself, so callers see the same instance that
     * CategoryChip reads.
     */
    public static final Map<Integer, Color> accessCategoryColors() {
        return categoryColors;
    }

    /**
     * Returns a localised day name for an ISO day number from 1 (Monday) to 7 (Sunday). API 26 and
     * above give the full name with its first letter upper-cased. Older devices give the short
     * form.
     */
    private static final String dayName(int day) {
        String str;
        // On API 26 and above, DayOfWeek.of accepts only 1 to 7 and throws for any other number.
        // The older path wraps any number through the modulo instead.
        if (Build.VERSION.SDK_INT >= 26) {
            String displayName = DayOfWeek.of(day).getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(displayName, "of(day)\n            .get\u2026ULL, Locale.getDefault())");
            str = StringsKt.capitalize(displayName);
        } else {
            Calendar instance = Calendar.getInstance();
            instance.set(2023, 2, 23);
            // ISO day (Monday = 1) to Calendar day (Sunday = 1)
            instance.set(Calendar.DAY_OF_WEEK, day % 7 + 1);
            // The calendar starts at a fixed reference date, and only its weekday is then changed.
            // For day 1, 1 % 7 + 1 = 2 (Monday), and for day 7, 0 + 1 = 1 (Sunday). The pattern
            // "EEE" gives the abbreviated name, not the full one.
            str = new SimpleDateFormat("EEE", Locale.getDefault()).format(instance.getTime());
            Intrinsics.checkNotNullExpressionValue(str, "{\n        Calendar.getIn\u2026(it.time)\n        }\n    }");
        }
        return str;
    }
}
