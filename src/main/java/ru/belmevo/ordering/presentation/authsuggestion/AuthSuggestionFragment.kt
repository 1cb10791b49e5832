/*
 * Bottom sheet that suggests signing in. The close icon dismisses it, the auth button asks
 * DeliveryMethodSelfViewModel to open auth, and the continue button is hidden. All wiring happens
 * in setupWithBundle, while setupViews stays empty.
 */
package ru.belmevo.ordering.presentation.authsuggestion

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ordering.viewmodel.DeliveryMethodSelfViewModel
import databinding.FragmentAuthSuggestionBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class AuthSuggestionFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_auth_suggestion) {

    private val binding by viewBinding(FragmentAuthSuggestionBinding::bind)

    /**
     * Built from the base class's viewModelFactory and scoped to this fragment.
     */
    private val viewModel by viewModels<DeliveryMethodSelfViewModel> { viewModelFactory }

    override fun setupViews() {}

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding) {
            imageViewClose.setOnClickListener { dismiss() }
            buttonAuth.setOnClickListener { viewModel.openAuth() }
            // The continue option never shows on this screen, so the user can only sign in or
            // close.
            buttonContinue.isVisible = false
        }
    }
}
