/*
 * Shows a games screen with a header card for the final game and a tabbed pager of game lists,
 * both loaded through the shared GamesViewModel. Loading starts in onViewReady, which fills two
 * loadable states, and onBindViewModel observes their live data to drive the flippers, toolbars,
 * badge and tabs. onSetupLayout applies system-bar insets and wires retries, back presses and the
 * app bar offset listener. Clicks coming out of the bound views end in the open* methods, each of
 * which turns them into a NavigationCommand passed to viewModel.navigate.
 */
package ru.belmevo.game.presentation.games

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.tabs.TabLayoutMediator
import app.deeplink2.ScreenFactory
import game.model.Game as GameInfo
import app.lorneno.ActionGamesFragmentToSelviBexFragment as ActionGamesToSelviBex
import app.lorneno.ActionGamesFragmentToPotentialPrizeGraph as ActionGamesToPotentialPrize
import app.lorneno.GamesAppBarOffsetListener
import app.lorneno.GamesPagerAdapter
import app.lorneno.GamesView
import app.lorneno.GamesViewModel
import app.lorneno.TabsHeightUpdater
import kz.belmevo.android.app.R
import app.plugins.StatusBarPlugin
import app.result.Result2
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.databinding.GameFragmentGamesBinding
import ru.belmevo.game.domain.GetGamesHeaderInfoUseCase
import ru.belmevo.game.domain.SetGameFinishedUseCase
import ru.belmevo.game.presentation.base.BaseGameFragment

class GamesFragment :
    BaseGameFragment(R.layout.game_fragment_games),
    GamesView {

    /**
     * Must be assigned before the first successful header result, because that result passes it to
     * gameViewFinal.bind; reading a lateinit property that has not been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var innerDeepLinkNavigationManager: ScreenFactory

    /**
     * Set on each inset pass in onSetupLayout to the top system-bar inset plus the toolbar's
     * measured height; it drives the parallax top margin and the toolbar background height.
     */
    var parallaxHeight: Int = 0

    val binding: GameFragmentGamesBinding by viewBinding(GameFragmentGamesBinding::bind)
    val viewModel: GamesViewModel by appViewModels()

    val toolbarEnabled: Boolean = true

    /**
     * Built lazily, on first access, and then reused.
     */
    override val screenInfo: ScreenInfo by lazy { ScreenInfo("Game", deepLink = "belmevo://game/game") }

    /**
     * Also used as the header retry action, so a header retry reloads the games list as well.
     */
    override fun onViewReady() {
        with(viewModel) {
            headerInfoState.launchLoadData(
                getGamesHeaderInfoUseCase.executeFlow(null, null)
            )
            // The games list state is fed by this use case's flow with isFinished = false; the
            // games retry in onSetupLayout repeats the same call, so the two should stay matching.
            gamesState.launchLoadData(
                setGameFinishedUseCase.executeFlow(
                    SetGameFinishedUseCase.Params(isFinished = false),
                    null
                )
            )
        }
    }

    override fun getLiveData() = viewModel.gamesLiveData

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // Only a Success result binds the final game; Loading and Failure are handled by the
            // flipper and toolbar toggles alone.
            observeLiveData(headerInfoLiveData) { result: Result2<GetGamesHeaderInfoUseCase.GamesHeaderInfo> ->
                with(binding) {
                    renderLoadableResult(stateViewFlipper, result, false)
                    // The loading toolbar stays visible for Loading and Failure, so a back button
                    // is still there while no header content is shown.
                    toolbarLoading.isGone = result is Result2.Success
                    // Nothing happens here when no StatusBarPlugin is attached.
                    statusBarIconColorPlugin?.setLightStatusBar(result is Result2.Success)

                    if (result !is Result2.Loading && result !is Result2.Failure) {
                        if (result is Result2.Success) {
                            result.value.finalGame.let { gameInfo: GameInfo ->
                                with(gameViewFinal) {
                                    bind(
                                        gameInfo,
                                        viewModel::onAdditionalInfoClick,
                                        {
                                            openAllPrizes(gameInfo.prizes)
                                        },
                                        ::openPotentialPrize,
                                        innerDeepLinkNavigationManager,
                                        ::openDeepLink,
                                        ::openChromeTab
                                    )
                                    isVisible = true
                                    // Registered only while topInset is still null, so later
                                    // success emissions skip the pre-draw measurement.
                                    if (viewModel.topInset == null) {
                                        // Measure tab offsets once the final game view has been laid out
                                        OneShotPreDrawListener.add(this, TabsHeightUpdater(this, this@GamesFragment))
                                    }
                                    // With a null userId the badge is left as it was, because
                                    // nothing here hides it.
                                    result.value.userId?.let { userId: Int ->
                                        with(badgeViewId) {
                                            isVisible = true
                                            layoutDirection = View.LAYOUT_DIRECTION_RTL
                                            setBadgeText(getString(R.string.game_games_your_id, userId))
                                            setMargins(right = resources.getDimensionPixelSize(R.dimen.game_game_user_id_margin))
                                            setOnClickListener { viewModel.onUserIdClick() }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            observeLiveData(gamesLiveData) { result: Result2<List<GameInfo>> ->
                with(binding) {
                    // True only for Success with a non-empty list; orEmpty turns a null value into
                    // an empty list.
                    val isSuccessWithNonEmptyList = with(result) {
                        this is Result2.Success && !valueOrNull.orEmpty().isEmpty()
                    }

                    tabLayout.isVisible = result is Result2.Success
                    // For example, Success with three games gives the tab layout height as the
                    // bottom margin, while Loading, Failure or an empty Success give 0.
                    toolbar.setMargins(
                        bottom = when (result) {
                            is Result2.Loading -> 0
                            else -> if (isSuccessWithNonEmptyList) {
                                resources.getDimensionPixelSize(R.dimen.game_game_tab_layout_height)
                            } else {
                                0
                            }
                        }
                    )

                    renderLoadableResult(stateViewFlipperGames, result, false)

                    if (result !is Result2.Loading && result !is Result2.Failure) {
                        if (result is Result2.Success) {
                            val gameRows: List<GameInfo> = result.value
                            val hasGames: Boolean = gameRows.isNotEmpty()

                            // Each Success emission creates a new adapter and a new mediator, and
                            // tab titles are looked up by position in getTabsName().
                            val pagerAdapter = GamesPagerAdapter(this@GamesFragment, hasGames)
                            viewPagerGames.adapter = pagerAdapter
                            TabLayoutMediator(tabLayout, viewPagerGames) { tab, position ->
                                tab.setText(pagerAdapter.getTabsName()[position].title)
                            }.attach()

                            // This narrows the visibility set above, so an empty Success ends with
                            // the tabs hidden.
                            tabLayout.isVisible = hasGames
                        }
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The callback returns the insets it received after moving the toolbars and the
            // parallax block down by the top system-bar inset.
            root.fitInsetsWithPadding { _, windowInsetsCompat, _ ->
                windowInsetsCompat.getInsets(systemBars()).run {
                    toolbar.setMargins(top = top)
                    toolbarLoading.setMargins(top = top)
                    // For example, a top inset of 24 and a toolbar measured at 56 give 80, used
                    // both as the parallax margin and as the toolbar background height.
                    parallaxHeight = top + toolbar.measuredHeight
                    linearLayoutParallax.setMargins(top = parallaxHeight)
                    toolbarBackground.updateLayoutParams { height = parallaxHeight }
                }
                windowInsetsCompat
            }

            // A topInset stored by an earlier measurement is applied right away; when it is null
            // the tabs keep their layout margin until a later measurement.
            viewModel.topInset?.let { inset: Int ->
                linearLayoutTabs.setMargins(top = inset)
            }

            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            toolbarLoading.setNavigationOnClickListener { activity?.onBackPressed() }
            stateViewFlipper.setRetryMethod { onViewReady() }
            // Retries only the games list and leaves the header state as it is.
            stateViewFlipperGames.setRetryMethod {
                with(viewModel) {
                    gamesState.launchLoadData(
                        setGameFinishedUseCase.executeFlow(
                            SetGameFinishedUseCase.Params(isFinished = false),
                            null
                        )
                    )
                }
            }

            buttonHowToEarn.setOnClickListener { viewModel.onHowToEarnClick() }
            appBarLayout.addOnOffsetChangedListener(GamesAppBarOffsetListener(this, this@GamesFragment))
        }
    }

    /**
     * Resolved once, on first use, to the first plugin that is a StatusBarPlugin, or to null when
     * there is none.
     */
    val statusBarIconColorPlugin: StatusBarPlugin? by lazy {
        plugins.firstOrNull { it is StatusBarPlugin } as? StatusBarPlugin
    }

    /**
     * Leaves the view without any bottom inset padding.
     */
    override fun applyBottomPadding(bottomInset: Int, view: View) = Unit

    override fun openPotentialPrize(prize: Prize) {
        viewModel.navigate(NavigationCommand.To(ActionGamesToPotentialPrize(prize)))
    }

    override fun openDeepLink(command: NavigationCommand) {
        viewModel.navigate(command)
    }

    override fun openChromeTab(uri: Uri) {
        // Uses a default Custom Tabs intent with the uri as its data and sends it as an Activity
        // navigation command instead of starting it here.
        val intent = CustomTabsIntent.Builder().build().intent.apply { data = uri }
        viewModel.navigate(NavigationCommand.Activity(intent))
    }

    override fun openAllPrizes(prizes: List<Prize>) {
        // The prize list is turned into an array to build the action to SelviBex.
        viewModel.navigate(NavigationCommand.To(ActionGamesToSelviBex(prizes.toTypedArray())))
    }
}
