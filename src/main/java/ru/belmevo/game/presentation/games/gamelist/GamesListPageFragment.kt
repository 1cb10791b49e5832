/*
 * Shows one page of games in a RecyclerView, fed either by the parent fragment's live data or by
 * this page's own view model. The isTabActive nav argument picks the source: when true, results
 * come from the parent GamesView found in onAttach; otherwise onBindViewModel observes
 * viewModel.games and onViewReady calls loadGames. Each result is drawn through
 * renderLoadableResult, and a Success hands its list to the adapter with click callbacks that
 * forward to the parent. gamesAdapter must be assigned before restoreState attaches it to the
 * list.
 */
package ru.belmevo.game.presentation.games.gamelist

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.navArgs
import app.games.list.GamesListPageFragmentArgs
import app.games.list.GamesListPageViewModel
import app.lorneno.GamesView
import app.result.Result2
import app.theme.addSectionDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import game.model.Game as GameInfo
import androidx.core.os.bundleOf
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.game.databinding.GameFragmentGamesListBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import ru.belmevo.game.presentation.games.gamelist.listing.GamesAdapter

class GamesListPageFragment :
    BaseGameFragment(R.layout.game_fragment_games_list) {

    val isTopLevel = true
    override val isPluginsEnabled = false

    private val binding by viewBinding(GameFragmentGamesListBinding::bind)

    private val navArgs: GamesListPageFragmentArgs by navArgs()

    private val viewModel: GamesListPageViewModel by appViewModels()

    lateinit var gamesAdapter: GamesAdapter

    private var listener: GamesView? = null

    override fun applyBottomPadding(extraPadding: Int, view: View) {
        with(binding.recyclerViewGames) {
            // Adds extraPadding to the list's current bottom padding rather than replacing it, so
            // the list can scroll clear of whatever the extra space covers.
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + extraPadding)
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // If there is no GamesView parent, or it returns null live data, nothing is observed and
        // the page never gets a result.
        if (navArgs.isTabActive) {
            listener?.getLiveData()?.let { liveData ->
                @Suppress("UNCHECKED_CAST")
                observe(liveData) { result -> handleGamesResult(result as Result2<List<GameInfo>>) }
            }
        } else {
            observe(viewModel.games) { result -> handleGamesResult(result) }
        }
    }

    override fun onViewReady() {
        if (!navArgs.isTabActive) {
            viewModel.loadGames()
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.recyclerViewGames.apply {
            emptyView = binding.nestedScrollViewEmptyGames
            // gamesAdapter is lateinit, so reaching this line before it is assigned throws
            // UninitializedPropertyAccessException.
            adapter = gamesAdapter
            addSectionDecoration(R.dimen.game_game_list_spacing)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the parent fragment is not a GamesView, which turns every forwarded
        // click into a no-op.
        listener = parentFragment as? GamesView
    }

    override fun onResume() {
        super.onResume()
        // Sends a synthetic ACTION_DOWN, then ACTION_CANCEL, to the games list at its own position
        val recyclerView = binding.recyclerViewGames
        val uptimeMillis = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_DOWN, recyclerView.x, recyclerView.y, 0)
        recyclerView.dispatchTouchEvent(event)
        event.action = MotionEvent.ACTION_CANCEL
        recyclerView.dispatchTouchEvent(event)
        // The event goes back to MotionEvent's pool here and must not be used afterwards.
        event.recycle()
    }

    private fun handleGamesResult(result: Result2<List<GameInfo>>) {
        renderLoadableResult(binding.stateViewFlipper, result, false)

        // Only Success updates the list; Loading and Failure are shown by renderLoadableResult
        // alone.
        if (result !is Result2.Loading &&
            result !is Result2.Failure &&
            result is Result2.Success
        ) {
            with(gamesAdapter) {
                submitList(result.value)

                // The callbacks are set again on every Success, each time pointing at the same
                // listener.
                onPrizesClickListener = {
                    listener?.openAllPrizes(it)
                }

                onPrizeClickListener = {
                    listener?.openPotentialPrize(it)
                }

                deepLinkAction = {
                    listener?.openDeepLink(it)
                }

                openTabAction = {
                    listener?.openChromeTab(it)
                }
            }
        }
    }

    companion object {
        /** A games page: the games to come (the games screen's list) or the finished ones (loaded by the page). */
        fun newInstance(isTabActive: Boolean) = GamesListPageFragment().apply { arguments = bundleOf("isTabActive" to isTabActive) }
    }
}
