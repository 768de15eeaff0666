/*
 * Keeps the conversion screen's cities as observable state. The constructor seeds the state with
 * an empty list and then calls refresh, which replaces it with the repository's cities. Observers
 * read the read-only StateFlow from getState, and refresh is the only method that writes to the
 * mutable flow.
 */
package com.velmebex.conversion;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.repository.CityRepository;
import uistate.ConversionUiState;

@HiltViewModel
public final class ConversionViewModel extends ViewModel {
    private final CityRepository repository;
    private MutableStateFlow<ConversionUiState> mutableState;
    private final StateFlow<ConversionUiState> state;

    @Inject
    public ConversionViewModel(CityRepository repo) {
        super();
        this.repository = repo;
        // Seeded with an empty list so the flow has a value before the first refresh.
        this.mutableState = StateFlowKt.MutableStateFlow(new ConversionUiState(CollectionsKt.emptyList()));
        // Read-only view of the same flow, so callers can observe but not set the state.
        this.state = FlowKt.asStateFlow(this.mutableState);
        refresh();
    }

    public final void refresh() {
        // withDetach left at its default value (true)
        this.mutableState.setValue(new ConversionUiState(this.repository.getCities(false)));
    }

    public final StateFlow<ConversionUiState> getState() {
        return this.state;
    }
}
