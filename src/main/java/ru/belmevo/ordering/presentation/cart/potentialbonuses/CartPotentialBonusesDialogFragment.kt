/*
 * Shows a bottom sheet that lists the potential bonuses passed in through navigation arguments.
 * setupWithBundle wires the close icon to dismiss, adds section spacing to the list, attaches the
 * adapter and submits the bonuses. setupObservers only calls the view model's navigateTo. The
 * adapter is not created here, so it has to be assigned before setupWithBundle reads it.
 */
package ru.belmevo.ordering.presentation.cart.potentialbonuses

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.theme.addSectionDecoration
import cart.bonuses.CartPotentialBonusesDialogFragmentArgs
import cart.bonuses.CartPotentialBonusesDialogFragment2 as CartPotentialBonusesViewModel
import cart.potentialbonuses.adapter.CartPotentialBonusesAdapter
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.databinding.FragmentPotentialBonusesBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class CartPotentialBonusesDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_potential_bonuses) {

    private val binding by viewBinding(FragmentPotentialBonusesBinding::bind)
    private val viewModel by appViewModels<CartPotentialBonusesViewModel>()
    private val args by navArgs<CartPotentialBonusesDialogFragmentArgs>()

    /**
     * There is no initializer, so reading this before it is assigned throws
     * UninitializedPropertyAccessException in setupWithBundle.
     */
    lateinit var adapter: CartPotentialBonusesAdapter

    override fun setupViews(): Unit = Unit

    override fun setupObservers(): Unit = viewModel.navigateTo()

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.imageViewClose.setOnClickListener { dismiss() }
        binding.recyclerViewBonuses.addSectionDecoration(R.dimen.sm_ui_margin_8)
        binding.recyclerViewBonuses.adapter = adapter
        // toList turns the bonuses argument into the List that submitList takes.
        adapter.submitList(args.bonuses.toList())
    }
}
