package com.velmebex.reminders.viewmodel

import io.realm.RealmResults
import model.City

/**
 * Mirrors each emitted list of cities into the view model's city state.
 */
internal class CitiesFlowCollector(private val viewModel: ReminderViewModel) :
    kotlinx.coroutines.flow.FlowCollector<RealmResults<City>> {
    override suspend fun emit(value: RealmResults<City>) {
        // RealmResults is itself a List, so it is stored as is without being copied.
        viewModel.citiesState.value = value
    }
}
