/*
 * Loads a list of sportsmen through MySportsmanListViewModel and shows it in a RecyclerView sorted
 * by SportsmanNameComparator, with a search field, an invite button and per-item delete. Three
 * view model streams feed the screen: result for the main load, sportsmanResult for a second
 * operation shown in a progress dialog, and filtered for search matches. Each one ends in
 * bindSportsmanListData, which rebuilds the empty view, the decorations and the adapter list. The
 * keyboardVisible flag is set by the insets callback and read whenever the invite button's
 * visibility or a snackbar offset is computed. The view model's loadedList is written only outside
 * search mode and is what the invite limit check reads.
 */
package ru.belmevo.profile.presentation.mysportsmanlist

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import app.result.Result2 as LoadResult
import app.sportsman.KeyboardDismissTouchListener
import app.sportsman.MySportsmanListViewModel
import app.sportsman.SportsmanNameComparator
import app.sportsman.SportsmanSearchWatcher
import app.theme.addDividerDecoration as addDefaultDividerDecoration
import app.theme.hideKeyboard
import app.util2.isKeyboardShown
import javax.inject.Inject
import kz.belmevo.android.app.R
import profiledata.SportsmanListData
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.profile.databinding.FragmentMySportsmanListBinding
import ru.belmevo.profile.presentation.mysportsmanlist.list.MySportsmanListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class MySportsmanListFragment : BaseFragment(R.layout.fragment_my_sportsman_list) {

    private val binding: FragmentMySportsmanListBinding by viewBinding(FragmentMySportsmanListBinding::bind)
    val viewModel by appViewModels<MySportsmanListViewModel>()

    @Inject
    lateinit var mySportsmanListAdapter: MySportsmanListAdapter
    val insetsEnabled: Boolean = true
    /**
     * Written on every insets pass in onSetupLayout. The invite button and the snackbar offset
     * stay hidden or at zero while the keyboard is open.
     */
    private var keyboardVisible = false

    /**
     * Gives an empty string when the edit text has no text, so callers only need isNotEmpty
     * checks.
     */
    private val searchText: String
        get() = binding.searchView.editText.text?.toString().orEmpty()

    override fun onViewReady() {
        viewModel.mySportsmanList()
    }

    override fun onBindViewModel() {

        with(viewModel) {
            this@MySportsmanListFragment.navigate(this)

            // While loading, the invite button and search view are hidden. On success the list is
            // bound and the current query is applied again, so an active search survives a reload.
            // The combined condition below reduces to it being a Success.
            observe(result) {
                renderLoadableResult(binding.stateViewFlipper, it, false)

                val isLoading = it is LoadResult.Loading
                val isFailure = it is LoadResult.Failure<*>
                val isSuccess = it is LoadResult.Success

                if (isLoading) {
                    binding.content.buttonInvite.isVisible = false
                    binding.searchView.isVisible = false
                }

                if (!isLoading && !isFailure && isSuccess) {
                    bindSportsmanListData((it as LoadResult.Success<SportsmanListData>).value)
                    if (searchText.isNotEmpty()) {
                        filterSportsmen(searchText)
                    }
                }
            }

            val progressDialog = getLoadableProgressDialog()
            // Loading only hides the keyboard, because the dialog already shows progress. Success
            // rebinds and refilters like the main load, and a Failure produces an error snackbar
            // once loading ends.
            observe(sportsmanResult) {
                progressDialog.applyLoadState(it)

                val isLoading = it is LoadResult.Loading
                val isFailure = it is LoadResult.Failure<*>
                val isSuccess = it is LoadResult.Success

                if (isLoading) {
                    hideKeyboard()
                } else if (!isFailure && isSuccess) {
                    bindSportsmanListData((it as LoadResult.Success<SportsmanListData>).value)
                    if (searchText.isNotEmpty()) {
                        filterSportsmen(searchText)
                    }
                }

                if (!isLoading) {
                    when (it) {
                        is LoadResult.Failure -> {
                            // The offset is the host offset plus the invite button height, so the
                            // snackbar appears above the button.
                            val viewHeight = getHostOffset() + binding.content.buttonInvite.height
                            showParsedErrorSnackbar(it.error, viewHeight)
                        }
                        is LoadResult.Success -> Unit
                        else -> Unit
                    }
                }
            }

            observe(filtered) {
                bindSportsmanListData(it)
                // Filtered results are shown without the list decoration
                with(binding.content.recyclerViewMySportsmanList) {
                    if (itemDecorationCount > 0) {
                        // Walks the indices from last to first so that removing one decoration
                        // does not shift the indices still to be checked. This removes the
                        // MySportsmanListDecorator that bindSportsmanListData has just added.
                        for (i in itemDecorationCount - 1 downTo 0) {
                            if (getItemDecorationAt(i) is MySportsmanListDecorator) {
                                removeItemDecorationAt(i)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun applyBottomPadding(bottomPadding: Int, insetsConsumer: View) {
        with(binding.content) {
            // The new bottom margin is the current margin plus bottomPadding, for example 16 + 48
            // = 64. The list's bottom padding then equals the button height plus that margin, so
            // the last row can scroll clear of the button.
            buttonInvite.setMargins(bottom = buttonInvite.marginBottom + bottomPadding)
            recyclerViewMySportsmanList.updatePadding(
                bottom = buttonInvite.height + buttonInvite.marginBottom
            )
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitInsetsWithPadding { view, insets, paddings ->
                val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

                view.updatePadding(top = systemBar.top + paddings.top, bottom = systemBar.bottom + paddings.bottom)

                keyboardVisible = activity?.isKeyboardShown(systemBar) ?: false

                // The invite button is shown only when the adapter holds at least one item and the
                // keyboard is closed.
                content.buttonInvite.isVisible = mySportsmanListAdapter.currentList.isNotEmpty() && !keyboardVisible

                // The root has already applied the top and bottom insets as padding, so only the
                // left and right system bar insets are passed on, with top and bottom set to zero.
                WindowInsetsCompat.Builder().setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(systemBar.left, 0, systemBar.right, 0)
                ).build()
            }

            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

            with(searchView.editText) {
                setHint(R.string.my_sportsman_list_search_hint)
                // Every text change goes to SportsmanSearchWatcher, which is given this fragment.
                addTextChangedListener(SportsmanSearchWatcher(this@MySportsmanListFragment))
            }

            stateViewFlipper.setRetryMethod {
                viewModel.mySportsmanList()
            }

            with(content.recyclerViewMySportsmanList) {
                emptyView = (content.emptyViewMySportsman.apply {
                    setEmptyImage(R.drawable.ic_empty_state_my_sportsman)
                })

                mySportsmanListAdapter.deleteAction = viewModel::onItemDeleteClick
                adapter = mySportsmanListAdapter
                setOnTouchListener(KeyboardDismissTouchListener(binding, this))
            }

            content.buttonInvite.setOnClickListener { onInviteClick() }

            // After an invite, the query is cleared before the reload is requested. The reloaded
            // list is then bound outside search mode and refreshes loadedList. The snackbar sits
            // above the button plus half of its bottom margin.
            setFragmentResultListener("invite_request_code") { _, _ ->
                searchView.editText.setText("")

                with(binding.content) {
                    val message = getString(R.string.my_sportsman_invitation_sent)
                    infoSnackbar(
                        message = message,
                        offset = getHostOffset() + buttonInvite.height + buttonInvite.marginBottom / 2
                    )
                }
                viewModel.mySportsmanList()
            }

            viewModel.trackPageVisit()
        }
    }

    private fun onInviteClick(): Unit? = with(binding.content) {
        // Nothing happens, and null is returned, until a list has been bound outside search mode.
        // When the count reaches the limit (for example 5 of 5), an error naming the limit with
        // its plural noun is shown instead of navigating.
        viewModel.loadedList?.let { list ->
            if (list.sportsmanList.size >= list.sportsmanMaxAmount) {
                val sportsmanCount = list.sportsmanMaxAmount
                val message = getString(
                    R.string.my_sportsman_list_invite_max_count_error, sportsmanCount,
                    resources.getQuantityString(
                        R.plurals.sportsman,
                        sportsmanCount
                    )
                )
                infoSnackbar(
                    message = message,
                    offset = if (keyboardVisible) 0 else getHostOffset() + buttonInvite.height
                )
            } else {
                viewModel.navigate(
                    NavigationCommand.To(
                        ActionOnlyNavDirections(R.id.action_mySportsmanFragment_to_inviteSportsmanFragment)
                    )
                )
            }
        }
    }

    private fun bindSportsmanListData(data: SportsmanListData) {
        with(binding.content) {
            val isSearchMode = searchText.isNotEmpty()

            with(emptyViewMySportsman) {
                // In search mode the empty view has no image (resource 0), and its title and
                // comment switch to the no-matches texts.
                setEmptyImage(if (isSearchMode) 0 else R.drawable.ic_empty_state_my_sportsman)
                setEmptyButtonListener { onInviteClick() }
                setEmptyTitle(
                    if (isSearchMode) {
                        R.string.my_sportsman_list_empty_search_title
                    } else {
                        R.string.my_sportsman_list_empty_title
                    }
                )
                setEmptyComment(
                    if (isSearchMode) {
                        R.string.my_sportsman_list_empty_search_description
                    } else {
                        R.string.my_sportsman_list_empty_description
                    }
                )
            }

            // Only the full, unfiltered list is kept, so the invite limit counts every sportsman
            // and not just the search matches.
            if (!isSearchMode) {
                viewModel.loadedList = data
            }

            val isEmpty = data.sportsmanList.isEmpty()

            buttonInvite.isVisible = !isEmpty && !keyboardVisible
            // The search view is hidden only when there is no query and the list is empty. It
            // stays visible while searching, even with no matches, so the query can still be
            // edited.
            binding.searchView.isVisible = !(!isSearchMode && isEmpty)

            // All decorations are cleared before the divider and a new MySportsmanListDecorator
            // built from this data are added, so repeated binds do not stack decorations.
            while (recyclerViewMySportsmanList.itemDecorationCount > 0) {
                recyclerViewMySportsmanList.removeItemDecorationAt(0)
            }
            recyclerViewMySportsmanList.addDefaultDividerDecoration()
            recyclerViewMySportsmanList.addItemDecoration(
                MySportsmanListDecorator(recyclerViewMySportsmanList, data)
            )
            // A sorted copy is submitted, so the order comes from SportsmanNameComparator and not
            // from the loaded data.
            mySportsmanListAdapter.submitList(data.sportsmanList.sortedWith(SportsmanNameComparator()))
        }
    }
}
