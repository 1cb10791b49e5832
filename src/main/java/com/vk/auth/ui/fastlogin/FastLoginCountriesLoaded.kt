/*
 * Enables country choice only when more than one country loaded; zero or one disables it.
 */
package com.vk.auth.ui.fastlogin

internal class FastLoginCountriesLoaded(private val presenter: VkFastLoginPresenter) : (List<*>) -> Unit {

    override fun invoke(countries: List<*>) {
        presenter.view.setChooseCountryEnable(countries.size > 1)
    }
}
