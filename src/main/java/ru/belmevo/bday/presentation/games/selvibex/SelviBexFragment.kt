/*
 * Shows the prizes passed in navigation arguments as a list under a toolbar. The binding comes
 * from BindingFactory, the prizes from SelviBexFragmentArgs, and PrizesViewModel is created lazily
 * from this fragment's own view model store and viewModelFactory. Tapping a prize asks the view
 * model to navigate to the potential prize graph for that prize, and the toolbar's navigation icon
 * acts as Back.
 */
package ru.belmevo.bday.presentation.games.selvibex

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import kz.belmevo.android.app.R
import bday.prizes.ActionSelviBexFragmentToPotentialPrizeGraph
import bday.prizes.SelviBexFragmentArgs
import bday.prizes.PrizesViewModel
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.bday.presentation.prizes.listing.PrizesAdapter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import app.theme.addSpacingDecoration
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class SelviBexFragment :
    BaseBDayFragment(R.layout.bday_fragment_game_prizes) {

    private val binding by viewBinding(BindingFactory())
    private val navArgsDelegate = navArgs<SelviBexFragmentArgs>()
    private val viewModelDelegate = createViewModelLazy(
        PrizesViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    val toolbarVisible: Boolean = true
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "Game"
        )
    }

    /**
     * Must be assigned before onSetupLayout runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prizesAdapter: PrizesAdapter

    override fun setupViews() {
        // Reading value creates the view model on first use, then passes it to navigate.
        navigate(viewModelDelegate.value)
    }

    override fun onViewReady() {
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.apply {
            root.fitTopInsetsWithPadding()
            recyclerView.adapter = this@SelviBexFragment.prizesAdapter
            recyclerView.addSpacingDecoration(3)

            prizesAdapter.onPrizeClickListener = { prize: Prize ->
                viewModelDelegate.value.navigate(
                    NavigationCommand.To(ActionSelviBexFragmentToPotentialPrizeGraph(prize))
                )
            }
            // toList gives the adapter a new list built from the argument's prizes rather than the
            // argument object itself.
            prizesAdapter.submitList(navArgsDelegate.value.prizes.toList())
            toolbar.setNavigationOnClickListener {
                // Going through the dispatcher lets registered back callbacks handle the press
                // before default handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
