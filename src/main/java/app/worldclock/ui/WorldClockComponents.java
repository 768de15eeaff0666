/*
 * Builds three Compose pieces: a row with a city name and an optional country flag, a rounded chip
 * holding a coloured label, and a five-star rating bar. Each of the three composables opens a
 * restart group, decides from its changed bitmask which arguments differ, and on exit registers a
 * small Function2 holding its arguments so the runtime can call it again on recomposition. The
 * rating bar hands its drawing to drawStars, which paints empty stars and then filled stars in an
 * offscreen layer trimmed to the rating. The flag row finds its icon by resource name through
 * findFlagResource.
 */
package app.worldclock.ui;

import android.content.Context;
import android.graphics.Canvas;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Arrays;
import java.util.Locale;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import resources.Drawables;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.res.ImageResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class WorldClockComponents {

    /**
     * defaults marks omitted trailing arguments: bit 1 picks Modifier.Companion and bit 2 a 24 sp
     * font size; changed carries per-argument change flags from the caller, three bits per
     * argument after a lowest force bit.
     */
    public static final void cityNameWithFlag(Modifier modifier, long fontSize, String cityName, String countryCode, Context context, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-590867939);
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 2) != 0) {
            fontSize = TextUnitKt.getSp(24);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-590867939, changed, -1, "com.velmebex.uicomponents.compose.theming.CityNameWithFlag (WorldClockComponents.kt:32)");
        }
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical horizontalArrangement = ComposeInterop.spacedBy(8);
        // Combines the modifier's change bits from changed with fixed bits for the constant
        // arrangement and alignment; shifting right by three lines them up with rowMeasurePolicy's
        // two parameter slots.
        int rowChanged = changed & 14 | 432;
        restartComposer.startReplaceableGroup(693286680);
        int shiftedChanged = rowChanged >> 3;
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, shiftedChanged & 112 | shiftedChanged & 14);
        restartComposer.startReplaceableGroup(-1323940314);
        // Reads density, layout direction and view configuration from the composition locals so
        // they can be written into the row's layout node below.
        Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(modifier);
        int contentChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On the first composition (inserting) a fresh ComposeUiNode is built from the companion's
        // constructor; on later passes the existing node at this position is reused.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        // Reuse is switched off while the set calls write the measure policy and the three local
        // values into the node through the companion's setters, then switched back on.
        restartComposer.disableReusing();
        ComposeInterop.set(restartComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeInterop.set(restartComposer, density, nodeCompanion.getSetDensity());
        ComposeInterop.set(restartComposer, layoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeInterop.set(restartComposer, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        restartComposer.enableReusing();
        ComposeInterop.materialize(skippableContent, restartComposer, contentChanged >> 3 & 112);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-678309503);
        if ((contentChanged >> 9 & 14 & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            if (((rowChanged >> 6 & 112 | 6) & 81) == 16 && restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
            } else {
                // The flag lookup is remembered with countryCode and context as keys, so
                // resolveFlagIcon runs again when either changes, to
                // refresh the icon. A null result is remembered too, because null differs from the
                // empty marker.
                restartComposer.startReplaceableGroup(-492369756);
                boolean keysChanged = restartComposer.changed(countryCode) | restartComposer.changed(context);
                Object cached = restartComposer.rememberedValue();
                if (keysChanged || cached == Composer.Companion.getEmpty()) {
                    cached = resolveFlagIcon(countryCode, context);
                    restartComposer.updateRememberedValue(cached);
                }
                restartComposer.endReplaceableGroup();
                // The slot is filled only from resolveFlagIcon, so it holds an Integer id or null.
                Integer flagResId = (Integer) cached;
                // The name uses the theme's primary colour and the requested font size; changed >>
                // 6 & 14 moves cityName's flags from its third slot (bits 7 to 9) into Text's
                // first slot (bits 1 to 3).
                TextKt.Text(cityName, null, ComposeInterop.getPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, 8)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ComposeInterop.TextStyle(0L, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262141, null), restartComposer, changed >> 6 & 14, 0, 32762);
                // With no matching resource the row shows only the name; otherwise a flag image of
                // size 24 follows it, separated by the row's spacing.
                if (flagResId != null) {
                    Modifier flagModifier = ComposeInterop.size(Modifier.Companion, 24);
                    ImageKt.Image(PainterResources_androidKt.painterResource(flagResId.intValue(), restartComposer, 6), "Country flag", flagModifier, null, null, 0.0f, null, restartComposer, 440, 120);
                }
            }
        }
        // These closing calls mirror the groups and the node opened above in reverse order; the
        // runtime's slot table needs every start matched by its end.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this call, and
        // then nothing is registered.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The lambda captures the values after defaults were applied, alongside the original
        // defaults mask, so a rerun applies the same defaults again.
        Modifier resolvedModifier = modifier;
        long resolvedFontSize = fontSize;
        restartScope.updateScope(new CityNameWithFlagContent(resolvedModifier, resolvedFontSize, cityName, countryCode, context, changed, defaults));
    }

    /**
     * Builds a rounded Box of height 32 filled with backgroundColor and centres the label in it;
     * there are no defaults, so every argument is passed.
     */
    public static final void coloredChip(String label, long backgroundColor, long textColor, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(256171469);
        // When a slot's bits in changed are zero the caller gave no hint, so the composer compares
        // the argument with its last value and records 4 (different) or 2 (same) in slot 0, and
        // the same pair shifted three bits per slot for the colours (32/16, 256/128).
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textColor) ? 256 : 128;
        }
        // 731 keeps the force bit plus the low and high bit of each 3-bit slot, and 146 wants the
        // force bit clear and only each slot's low bit set; a slot marked different (4, 32 or
        // 256), or the force bit that restarts add with changed | 1, makes the body run instead of
        // skipping.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(256171469, dirty, -1, "com.velmebex.uicomponents.compose.theming.ColoredChip (WorldClockComponents.kt:64)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier sized = ComposeInterop.height(companion, 32);
            // The same 12 sets the corner radius and, below, the label's horizontal padding, so
            // the text sits clear of the rounded ends.
            float chipRadius = 12;
            Modifier chipModifier = ComposeInterop.background(sized, backgroundColor, ComposeInterop.RoundedCornerShape(chipRadius));
            Alignment contentAlignment = Alignment.Companion.getCenter();
            restartComposer.startReplaceableGroup(733328855);
            // A centred Box measure policy that does not pass minimum constraints on to the child,
            // remembered by the composer.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(chipModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            ComposeInterop.set(restartComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.set(restartComposer, density, nodeCompanion.getSetDensity());
            ComposeInterop.set(restartComposer, layoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeInterop.set(restartComposer, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            ComposeInterop.materialize(skippableContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Only the label's flags (dirty & 14) are forwarded to Text, joined with fixed bits
            // for its padded modifier; the style sets the text to 14 sp, medium weight, in
            // textColor.
            TextKt.Text(label, ComposeInterop.padding(companion, chipRadius, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ComposeInterop.TextStyle(textColor, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262136, null), restartComposer, dirty & 14 | 48, 0, 32764);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart lambda keeps the caller's changed mask, not dirty, so a rerun works out the
        // comparisons afresh.
        restartScope.updateScope(new ColoredChipContent(label, backgroundColor, textColor, changed));
    }

    /**
     * Draws five star images as one row filled up to rating; defaults bits 1 and 8 mean the
     * modifier and spacing were left out and are filled in below.
     */
    public static final void ratingBar(Modifier modifier, final boolean darkTheme, final float rating, float spacing, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-1863473989);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(darkTheme) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(rating) ? 256 : 128;
        }
        int spacingDefault = defaults & 8;
        if (spacingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(spacing) ? 2048 : 1024;
        }
        // Same skip test as the chip, widened to four slots: 5851 and 1170 extend the 731/146
        // pattern by one more 3-bit slot for spacing.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only when the body runs; a spacing of -4 pulls neighbouring
            // stars together so they overlap by that amount.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (spacingDefault != 0) {
                spacing = -4;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1863473989, changed, -1, "com.velmebex.uicomponents.compose.theming.RatingBar (WorldClockComponents.kt:91)");
            }
            ImageBitmap.Companion imageCompanion = ImageBitmap.Companion;
            // darkTheme picks between the dark and light bitmap pairs; both load as ImageBitmap so
            // their pixel sizes can drive the layout.
            final ImageBitmap emptyStars = ImageResources_androidKt.imageResource(imageCompanion, darkTheme ? Drawables.starEmptyDark : Drawables.starEmptyLight, restartComposer, 8);
            final ImageBitmap filledStars = ImageResources_androidKt.imageResource(imageCompanion, darkTheme ? Drawables.starFilledDark : Drawables.starFilledLight, restartComposer, 8);
            // The empty bitmap's pixel size is turned into dp through the current density, so the
            // box lays out at that bitmap's natural size; the filled bitmap's size is not read.
            float starHeight = ComposeInterop.toDp(restartComposer.consume(CompositionLocalsKt.getLocalDensity()), emptyStars.getHeight());
            float starWidth = ComposeInterop.toDp(restartComposer.consume(CompositionLocalsKt.getLocalDensity()), emptyStars.getWidth());
            // spacing stays in dp for the layout width below, while spacingPx is the pixel value
            // drawStars uses.
            final float spacingPx = ComposeInterop.toPx(restartComposer.consume(CompositionLocalsKt.getLocalDensity()), spacing);
            // Callback for drawBehind: on every draw pass it forwards the captured rating, bitmaps
            // and pixel spacing to drawRatingBarContent.
            final class DrawBehindStars extends Lambda implements Function1 {

                DrawBehindStars() {
                    super(1);
                }

                public final void drawBehindContent(DrawScope drawBehind) {
                    WorldClockComponents.drawRatingBarContent(drawBehind, rating, emptyStars, filledStars, spacingPx);
                }

                @Override
                public Object invoke(Object obj) {
                    drawBehindContent((DrawScope) obj);
                    return Unit.INSTANCE;
                }
            }
            // Five star widths plus four gaps between them
            BoxKt.Box(DrawModifierKt.drawBehind(ComposeInterop.height(ComposeInterop.width(modifier, starWidth * 5 + 4 * spacing), starHeight), new DrawBehindStars()), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new RatingBarContent(modifier, darkTheme, rating, spacing, changed, defaults));
    }

    /**
     * Public entry point for the star drawing; it only forwards to drawStars.
     */
    public static final void drawRatingBarContent(DrawScope drawScope, float rating, ImageBitmap emptyStars, ImageBitmap filledStars, float spacing) {
        drawStars(drawScope, rating, emptyStars, filledStars, spacing);
    }

    /**
     * Public wrapper over findFlagResource, called from cityNameWithFlag's remembered lookup.
     */
    public static final Integer resolveFlagIcon(String countryCode, Context context) {
        return findFlagResource(countryCode, context);
    }

    /**
     * Paints in two passes: five empty stars straight onto the canvas, then, inside an offscreen
     * layer, five filled stars with everything right of the rating erased, so the filled part
     * covers the empty stars only up to the rating.
     */
    private static final void drawStars(DrawScope drawScope, final float rating, ImageBitmap emptyStars, final ImageBitmap filledStars, final float spacing) {
        // width is the empty bitmap's pixel width and height the draw area's height; spacing is
        // already in pixels, so star i starts at i * (width + spacing).
        final float width = emptyStars.getWidth();
        final float height = ComposeInterop.getHeight(ComposeInterop.getSize(drawScope));
        // Subtracting the fractional part and truncating gives the whole-star count: rating 3.7
        // gives 3.7 - 0.7 = 3.0, so fullStars is 3.
        final int fullStars = (int) (rating - (rating - (int) rating));
        for (int i = 0; i < 5; i++) {
            float index = i;
            ComposeInterop.drawImage(drawScope, emptyStars, OffsetKt.Offset(width * index + index * spacing, 0.0f), ComposeInterop.tint(ColorPalette.INSTANCE.getErrorColor()));
        }
        final class DrawFilledStars extends Lambda implements Function1 {

            DrawFilledStars() {
                super(1);
            }

            public final void drawLayerContent(DrawScope drawWithLayer) {
                for (int i = 0; i < 5; i++) {
                    float index = i;
                    ComposeInterop.drawImage(drawWithLayer, filledStars, OffsetKt.Offset(width * index + spacing * index, 0.0f), ComposeInterop.tint(ColorPalette.INSTANCE.getErrorColor()));
                }
                float rowWidth = 5 * width;
                // clearStart is the rating's position along the row, counting only the gaps before
                // whole stars: with width 40, spacing -8 and rating 3.5 it is 140 - 24 = 116,
                // halfway through the fourth star (96 to 136); the cleared width 200 - 32 - 116 =
                // 52 reaches 168, the last star's right edge.
                float clearStart = rating * width + fullStars * spacing;
                // Clear the filled stars past the rating so the empty ones show through
                ComposeInterop.drawRect(drawWithLayer, ComposeInterop.getTransparent(), OffsetKt.Offset(clearStart, 0.0f), SizeKt.Size(rowWidth + 4 * spacing - clearStart, height), ComposeInterop.getClear());
            }

            @Override
            public Object invoke(Object obj) {
                drawLayerContent((DrawScope) obj);
                return Unit.INSTANCE;
            }
        }
        // The layer is required: without it the Clear rectangle would also erase the empty stars
        // painted above.
        drawWithLayer(drawScope, new DrawFilledStars());
    }

    /**
     * Wraps block in a full-size offscreen layer on the Android canvas: saveLayer with null bounds
     * and paint creates it, drawing inside goes to the layer, and restoreToCount composites it
     * back and drops any saves block left open.
     */
    private static final void drawWithLayer(DrawScope drawScope, Function1<? super DrawScope, Unit> block) {
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        int saveLayer = canvas.saveLayer(null, null);
        block.invoke(drawScope);
        canvas.restoreToCount(saveLayer);
    }

    /**
     * Looks up a mipmap named wk_ plus the lower-cased code in the app's own package, for example
     * US becomes wk_us; Locale.ROOT keeps lower-casing independent of the device language.
     * getIdentifier returns 0 when nothing matches, which becomes null; a null countryCode throws
     * NullPointerException at toLowerCase.
     */
    private static final Integer findFlagResource(String countryCode, Context context) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String lowerCase = countryCode.toLowerCase(Locale.ROOT);
        String format = String.format("wk_%s", Arrays.copyOf(new Object[]{lowerCase}, 1));
        int identifier = context.getResources().getIdentifier(format, "mipmap", context.getPackageName());
        if (identifier != 0) {
            return Integer.valueOf(identifier);
        }
        return null;
    }

    /**
     * Restart lambda for ratingBar: it stores the last call's arguments and masks, and when the
     * runtime invokes it, calls ratingBar again with the force bit set (changed | 1); the int the
     * runtime passes is not used.
     */
    private static final class RatingBarContent extends Lambda implements Function2 {
        private final Modifier modifier;
        private final float spacing;
        private final boolean darkTheme;
        private final float rating;

        private final int changed;
        private final int defaults;

        RatingBarContent(Modifier modifier, boolean darkTheme, float rating, float spacing, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.darkTheme = darkTheme;
            this.rating = rating;
            this.spacing = spacing;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(Composer composer, int ignored) {
            ratingBar(this.modifier, this.darkTheme, this.rating, this.spacing, composer, this.changed | 1, this.defaults);
        }

        /**
         * Generic Function2 bridge that unboxes the arguments and returns Unit as the Kotlin
         * function type requires.
         */
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same restart role for coloredChip; the label and both colours are replayed unchanged.
     */
    private static final class ColoredChipContent extends Lambda implements Function2 {
        private final String label;
        private final int changed;
        private final long backgroundColor;
        private final long textColor;

        ColoredChipContent(String label, long backgroundColor, long textColor, int changed) {
            super(2);
            this.label = label;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.changed = changed;
        }

        public final void invoke(Composer composer, int ignored) {
            coloredChip(this.label, this.backgroundColor, this.textColor, composer, this.changed | 1);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same restart role for cityNameWithFlag; it holds the Context, so the restart scope keeps a
     * reference to it.
     */
    private static final class CityNameWithFlagContent extends Lambda implements Function2 {
        private final Modifier modifier;
        private final long fontSize;
        private final int changed;
        private final int defaults;

        private final String cityName;

        private final String countryCode;

        private final Context context;

        CityNameWithFlagContent(Modifier modifier, long fontSize, String cityName, String countryCode, Context context, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.fontSize = fontSize;
            this.cityName = cityName;
            this.countryCode = countryCode;
            this.context = context;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(Composer composer, int ignored) {
            cityNameWithFlag(this.modifier, this.fontSize, this.cityName, this.countryCode, this.context, composer, this.changed | 1, this.defaults);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
