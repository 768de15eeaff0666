package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.category.Hours;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

final class RegularHoursBuilder extends Lambda implements Function1 {
    final Hours hours;
    final int today;

    RegularHoursBuilder(Hours hours, int i) {
        super(1);
        this.hours = hours;
        this.today = i;
    }

    /**
     * The item count comes from regular.size(), while today (Sunday = 0) is passed through
     * untouched to RegularHoursItemContent, which sets row today - 1 in bold.
     */
    public final void buildColumn(LazyListScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List regular = this.hours.getRegular();
        int i = this.today;
        // -1091073711 matches the number that RegularHoursItemContent traces with.
        scope.items(regular.size(), null, new OpeningHoursContentTypeAtIndex(regular), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new RegularHoursItemContent(regular, i)));
    }

    @Override
    public Object invoke(Object obj) {
        buildColumn((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
