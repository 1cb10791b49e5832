/*
 * Hosts a tabbed pager of prize pages and turns prize selections from those pages into navigation
 * on the shared PrizesViewModel. Pages reach this fragment as their parent and call back through
 * PrizesListener. This fragment then wraps a plain prize in PotentialPrizeGraphAction or a user
 * prize in UserPrizeGraphAction. The toolbar's back button also goes through the view model.
 */
package ru.belmevo.game.presentation.prizes

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import kz.belmevo.android.app.R
import prizes.ui.PotentialPrizeGraphAction
import prizes.ui.PrizesListener
import prizes.ui.PrizesPagerAdapter
import prizes.ui.PrizesViewModel
import prizes.ui.UserPrizeGraphAction
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.databinding.GameFragmentPrizesBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class PrizesFragment : BaseGameFragment(
    R.layout.game_fragment_prizes
), PrizesListener {

    private val binding by viewBinding(GameFragmentPrizesBinding::bind)

    private val viewModel: PrizesViewModel by appViewModels()

    val shouldShowToolbar = true

    /**
     * Bottom insets are deliberately ignored here; AllPrizesPageFragment adds them to its own list
     * instead.
     */
    override fun applyBottomPadding(padding: Int, view: View) = Unit

    override fun onViewReady() {
        // Do nothing
    }

    override fun onBindViewModel() {
        navigate(viewModel)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?): Unit = with(binding) {
        root.fitTopInsetsWithPadding()

        toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        // The adapter gets this fragment so its pages are children here; AllPrizesPageFragment
        // casts parentFragment to PrizesListener to report clicks.
        val pagerAdapter = PrizesPagerAdapter(this@PrizesFragment)
        viewPagerPrizes.adapter = pagerAdapter
        // The adapter must be set before attach, since the mediator reads it to title each tab by
        // position.
        TabLayoutMediator(
            tabLayoutPrizes,
            viewPagerPrizes
        ) { tab, position ->
            tab.setText(pagerAdapter.getTabTitle(position))
        }.attach()
    }

    /**
     * Built lazily, so the same ScreenInfo is returned on every access.
     */
    override val screenInfo by lazy {
        ScreenInfo(screenName = "Game", deepLink = "exampleapp://game/prizes")
    }

    override fun onPrizeSelected(prize: Prize) {
        viewModel.navigate(NavigationCommand.To(PotentialPrizeGraphAction(prize)))
    }

    override fun onUserPrizeSelected(prize: UserPrize) {
        viewModel.navigate(NavigationCommand.To(UserPrizeGraphAction(prize)))
    }
}
