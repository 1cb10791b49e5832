/*
 * Shows a list of games whose data comes from one of two sources, chosen by navArgs.isTabActive:
 * when true it observes events from the parent GamesView, otherwise it observes viewModel.games
 * and starts its own load in onViewReady. Both paths go through handleGamesResult, which renders
 * the loading state and, on success, fills the adapter and routes its clicks to the parent.
 * parentCallbacks is set in onAttach and stays null if the parent is not a GamesView; then the
 * tab-active path observes nothing and the click actions do nothing.
 */
package ru.belmevo.bday.presentation.games.gamelist

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import app.theme.addSectionDecoration
import bday2.Game
import app.di.factories.GamesView
import games.list.GamesListPageFragmentArgs
import games.list.GamesListViewModel
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.bday.databinding.BdayFragmentGamesListBinding
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.bday.presentation.games.gamelist.listing.GamesAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding

class GamesListPageFragment : BaseBDayFragment(R.layout.bday_fragment_games_list) {

    private val binding: BdayFragmentGamesListBinding by viewBinding(BdayFragmentGamesListBinding::bind)

    private val viewModel: GamesListViewModel by appViewModels()

    private val navArgs by navArgs<GamesListPageFragmentArgs>()

    /**
     * Null when the parent fragment does not implement GamesView, so every use goes through a safe
     * call.
     */
    private var parentCallbacks: GamesView? = null

    /**
     * Must be assigned before restoreState binds it to the list and before any result arrives, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var gamesAdapter: GamesAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentCallbacks = parentFragment as? GamesView
    }

    override fun setupViews() {
        navigate(viewModel)
        if (navArgs.isTabActive) {
            parentCallbacks?.getEvents()?.let { events ->
                @Suppress("UNCHECKED_CAST")
                observe(events) {
                    // Only the outer Result type is checked at runtime, so elements that are not
                    // Game fail later, when they are read.
                    handleGamesResult(it as Result<List<Game>>)
                }
            }
        } else {
            observe(viewModel.games) {
                handleGamesResult(it)
            }
        }
    }

    private fun handleGamesResult(it: Result<List<Game>>) {
        with(binding) {
            renderLoadableResult(stateViewFlipper, it, false)
            if (it is Result.Success) {
                it.value.run {
                    gamesAdapter.submitList(this)
                    // The listeners are set again on each success and read parentCallbacks only
                    // when a click fires.
                    gamesAdapter.onPrizesClickListener =
                        { parentCallbacks?.showPrizes(it) }
                    gamesAdapter.onPrizeClickListener =
                        { parentCallbacks?.showPrize(it) }
                    gamesAdapter.deepLinkAction = {
                        parentCallbacks?.showMessage(it)
                    }
                    gamesAdapter.openTabAction = {
                        parentCallbacks?.openUrl(it)
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        if (!navArgs.isTabActive)
            // Only the non-tab mode loads here, because in tab mode the data comes from the
            // parent's events.
            viewModel.loadGames(skipLoading = true)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            recyclerViewGames.emptyView = nestedScrollViewEmptyGames
            recyclerViewGames.adapter = gamesAdapter
            recyclerViewGames.addSectionDecoration(R.dimen.game_list_spacing)
        }
    }

    override val isPluginsEnabled = false

    override fun applyBottomPadding(insetBottom: Int, view: View) = with(binding) {
        // The inset is added to the current padding, for example 16 + 48 gives 64.
        recyclerViewGames.updatePadding(bottom = recyclerViewGames.paddingBottom + insetBottom)
    }

    override fun onResume() {
        super.onResume()
        // Sends a synthetic ACTION_DOWN event, then ACTION_CANCEL, to the games list
        val recyclerView: View = binding.recyclerViewGames
        val uptimeMillis = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_DOWN, recyclerView.x, recyclerView.y, 0)
        recyclerView.dispatchTouchEvent(event)
        // The same event object is reused for the cancel, and it is recycled only after both
        // dispatches.
        event.action = MotionEvent.ACTION_CANCEL
        recyclerView.dispatchTouchEvent(event)
        event.recycle()
    }

    companion object
}
