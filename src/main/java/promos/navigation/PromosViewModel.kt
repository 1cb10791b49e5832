/*
 * Holds the promos document use case and destinations; it adds no behaviour of its own.
 */
package promos.navigation

import document2.DocumentExecutable
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class PromosViewModel(
    val getPromosPageUrlUseCase: DocumentExecutable,
    val inDestinations: PromosDestinations
) : BaseViewModel()
