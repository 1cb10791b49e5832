/*
 * Navigates the fragment's view model to its city change destination whenever this callback runs.
 */
package ru.belmevo.profile.presentation.profiletab.user

class BindCityNavigationLambda(private val fragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.navigate(viewModel.outDestinations.cityChangeScreen)
    }
}
