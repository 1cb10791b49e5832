/*
 * Forwards straight to a promo page instead of showing its own content: on creation it asks the
 * view model's use case for the promo URL, then navigates either to the document screen with that
 * URL or back. The view-setup and state hooks required by BaseFragment are empty.
 */
package ru.belmevo.documents.presentation.promos

import android.os.Bundle
import kz.belmevo.android.app.R
import promos.navigation.ActionPromosFragmentToDocumentFragment
import promos.navigation.PromosViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels

internal class PromosFragment : BaseFragment(R.layout.fragment_promos) {

    val showsBackButton = true
    val isRetryEnabled = false

    private val viewModel by appViewModels<PromosViewModel>()

    override fun setupViews() {

    }

    override fun onBindViewModel() {
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {}

    override fun onViewReady() = Unit

    /**
     * This runs in onCreate, before any view exists, so the redirect is decided again each time
     * the fragment is created, including re-creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            val url = getPromosPageUrlUseCase.execute()
            // Opens the promo page, or leaves the screen when no URL is configured
            if (url != null) navigate(
                NavigationCommand.To(
                    ActionPromosFragmentToDocumentFragment(true, "", url, null)
                )
            )
            else navigateBack()
        }
    }

}
