/*
 * Creates view models from a map of class to provider, for use by the lifecycle library's
 * ViewModelProvider.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var providerCast = creators[modelClass]
        if (providerCast == null) {
            // With no exact key, the first entry whose class is the requested class or a subclass
            // of it is used, so map order decides between several matches.
            val entryProvider = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }
            providerCast = entryProvider?.value
            requireNotNull(providerCast) { "unknown model class $modelClass" }
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return providerCast.get() as T
        } catch (e: Exception) {
            // Any provider failure is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
