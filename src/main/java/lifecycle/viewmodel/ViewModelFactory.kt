package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A simple convenience [ViewModelProvider.Factory] that allows you to specify a set
 * of [ViewModelInitializer]-s and their corresponding creation code in the form of a
 * [ViewModelInitializer.initializer] lambda that receives a [CreationExtras] instance as a single arg.
 */
class ViewModelFactory(@Suppress("UNUSED_PARAMETER")
                       vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every initializer is visited; if several share the class, the last one wins.
        return initializers.fold<ViewModelInitializer<*>, ViewModel?>(null) { viewModel, initializer  ->
            val vmClass = initializer.viewModelClass
            if (vmClass == modelClass) {
                initializer.initializer(extras) as? T
            } else {
                viewModel
            }
        } as T?
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
    }

    /**
     * Creation without extras is rejected, so callers must use the extras overload.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method."
        )
    }
}
