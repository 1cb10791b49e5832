package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A class that knows how to create instances of classes that implement
 * [ViewModel], i.e. provides a functional way to construct the [ViewModel] together with an [initializer] lambda.
 *
 * In order to construct a [ViewModel], the associated [initializer] will receive a
 * [CreationExtras] instance as an argument.
 */
class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (CreationExtras) -> T
)
