package uistate

import model.City

/** The cities the conversion tab shows. */
data class ConversionUiState(val cities: List<City>)
