/*
 * Declares the outward navigation this category flow needs: a category URI becomes a deep-link
 * command.
 */
package app.category.routing

import navigation3.NavigationSource
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface CategoryOutDestinations : NavigationSource {

    fun openCategory(categoryUri: String): NavigationCommand.DeepLink
}
