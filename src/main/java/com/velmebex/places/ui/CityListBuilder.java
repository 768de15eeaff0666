package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import model.City;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Fills the city list with one item per city, typed by CityContentTypeAtIndex and drawn by
 * CityRowContent.
 */
final class CityListBuilder extends Lambda implements Function1 {
    final List<City> cities;

    CityListBuilder(List<? extends City> list) {
        super(1);
        this.cities = (List<City>) list;
    }

    public final void buildColumn(LazyListScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List<City> list = this.cities;
        // -1091073711 matches the number that CityRowContent traces with, so keep both equal.
        // The list goes in twice so the divider check sees the real last index.
        scope.items(list.size(), null, new CityContentTypeAtIndex(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new CityRowContent(list, list)));
    }

    @Override
    public Object invoke(Object obj) {
        buildColumn((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
