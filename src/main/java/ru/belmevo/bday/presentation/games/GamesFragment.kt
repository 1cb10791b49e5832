/*
 * Shows the games screen: a toolbar, a user-id badge and a tab-backed ViewPager of game pages
 * inside a loading/error state flipper. On view ready it starts two independent loads, the user id
 * and the games list, into result holders in the view model. onBindViewModel observes those
 * results to fill the badge and build the pager. GamesView callbacks from the pages are all turned
 * into navigation commands sent through the view model, so the fragment never navigates directly
 * except for the toolbar's up action.
 */
package ru.belmevo.bday.presentation.games

import screen.tracking.ScreenInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import ru.belmevo.bday.databinding.BdayFragmentGamesBinding
import app.deeplink2.ScreenFactory
import app.di.factories.ActionGamesFragmentToSelviBexFragment
import app.di.factories.ActionGamesFragmentToPotentialPrizeGraph
import app.di.factories.GamesPagerAdapter
import app.di.factories.GamesView
import app.di.factories.GamesViewModel
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.bday.domain.SetQuizFinishedUseCase
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.media.metadata.InstanceHolder
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.commonui.extensions.setMarginsRelative

class GamesFragment : BaseBDayFragment(R.layout.bday_fragment_games), GamesView {

    val viewModel by appViewModels<GamesViewModel>()

    lateinit var childInjector: ScreenFactory

    val binding by viewBinding(BdayFragmentGamesBinding::bind)

    val useInsets = true

    /**
     * The base fragment's event source is the same documents stream that drives the pager below.
     */
    override fun getEvents() = viewModel.documents

    override val screenInfo by lazy {
        ScreenInfo("Game", deepLink = "shopapp://bday.example/game")
    }

    override fun onViewReady() {
        // The two loads are not ordered against each other; each observer below reacts only to its
        // own result.
        viewModel.launchLoadData(viewModel.userIdResult, viewModel.getUserIdUseCase.executeFlow(InstanceHolder, null))
        viewModel.launchLoadData(viewModel.documentsResult, viewModel.getGamesUseCase.executeFlow(SetQuizFinishedUseCase.Params(false), null))
    }

    override fun onBindViewModel() {
        val viewModel = viewModel
        with(viewModel) {
            navigate(this)
            observeLiveData(this.userId) { result ->
                if (result is Result.Success) {
                    with(binding) {
                        // The badge is configured only when a user id is present; otherwise it
                        // keeps its layout-defined visibility and has no click handler.
                        result.value.userId?.let {
                            badgeViewId.isVisible = true
                            // The relative end margin set below is resolved against this RTL
                            // direction.
                            badgeViewId.layoutDirection = View.LAYOUT_DIRECTION_RTL
                            badgeViewId.setBadgeText(getString(R.string.games_your_id, it))
                            badgeViewId.setMarginsRelative(end = badgeViewId.resources.getDimensionPixelSize(R.dimen.game_user_id_margin))
                            badgeViewId.setOnClickListener {
                                viewModel.onUserIdClick()
                            }
                        }
                    }
                }
            }
            observeLiveData(documents) { itemsResult ->
                with(binding) {
                    // Tabs show only on success; while loading or on error the state flipper is in
                    // charge of the screen.
                    tabLayout.isVisible = itemsResult is Result.Success

                    renderLoadableResult(stateViewFlipper, itemsResult, false)
                    if (itemsResult is Result.Success) {
                        val items = itemsResult.value
                        with(binding) {
                            // Every successful emission builds a fresh adapter and mediator,
                            // replacing the previous pager setup. The adapter is told whether any
                            // games exist.
                            val adapter = GamesPagerAdapter(this@GamesFragment, items.isNotEmpty())
                            viewPagerGames.adapter = adapter
                            // Tab titles come from the adapter, so tabs and pages stay in step by
                            // position.
                            TabLayoutMediator(tabLayout, viewPagerGames) { tab, position ->
                                tab.text = adapter.getTabTitle(position)
                            }.attach()

                            // This overrides the success check above, so an empty list hides the
                            // tabs even though the load succeeded.
                            tabLayout.isVisible = items.isNotEmpty()
                        }
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The toolbar is pushed below the status bar by the top system-bar inset. The insets
            // object is returned as it came in.
            root.fitInsetsWithPadding { _: View, windowInsetsCompat: WindowInsetsCompat, _: Rect ->
                val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbar.setMargins(top = insets.top)

                return@fitInsetsWithPadding windowInsetsCompat
            }
        }

        setupClickAndRetryListeners()
    }

    private fun setupClickAndRetryListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // Retry repeats only the games load; the user-id load is not restarted.
            stateViewFlipper.setRetryMethod {
                viewModel.launchLoadData(viewModel.documentsResult, viewModel.getGamesUseCase.executeFlow(SetQuizFinishedUseCase.Params(false), null))
            }
        }
    }

    override fun showPrize(prize: Prize) {
        // Opens the single-prize graph with the selected prize as its argument.
        viewModel.navigate(NavigationCommand.To(ActionGamesFragmentToPotentialPrizeGraph(prize)))
    }

    override fun showPrizes(prizes: List<Prize>) {
        // The action takes an array, so the list is converted before navigating.
        viewModel.navigate(NavigationCommand.To(ActionGamesFragmentToSelviBexFragment(prizes.toTypedArray())))
    }

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        // No bottom padding is applied on this screen
    }

    override fun showMessage(command: NavigationCommand) {
        viewModel.navigate(command)
    }

    override fun openUrl(uri: Uri) {
        // The URL opens in a Custom Tab: the builder's intent gets the uri as its data and is sent
        // as an activity navigation command.
        val intent = CustomTabsIntent.Builder().build().intent.apply { data = uri }
        viewModel.navigate(NavigationCommand.Activity(intent))
    }

}
