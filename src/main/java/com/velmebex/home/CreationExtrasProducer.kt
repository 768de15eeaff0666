/*
 * Supplies CreationExtras for creating a ViewModel. An explicit producer's non-null result wins,
 * then the owner's default extras, and finally CreationExtras.Empty.
 */
package com.velmebex.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        val provided = if (producer != null) producer() else null
        // The lazy owner is resolved only when the producer is absent or returns null.
        return provided ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
