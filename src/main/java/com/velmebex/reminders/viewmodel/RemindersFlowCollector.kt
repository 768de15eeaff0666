package com.velmebex.reminders.viewmodel

import io.realm.RealmResults
import model.Alarm

/**
 * Converts each emitted result set of reminders and mirrors it into the view model's reminder state.
 */
internal class RemindersFlowCollector(private val viewModel: ReminderViewModel) :
    kotlinx.coroutines.flow.FlowCollector<RealmResults<Alarm>> {
    override suspend fun emit(value: RealmResults<Alarm>) {
        // The repository converts each emission before it is published. Every emission replaces
        // the whole list.
        viewModel.remindersState.value = viewModel.reminderRepo.toItems(value)
    }
}
