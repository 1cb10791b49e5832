/*
 * The fragment shows an empty-state view built from navigation arguments above a list of
 * recommendation groups, and reports product-operation progress to its parent fragment.
 * restoreState fills the empty state and sets up the shared groups adapter before attaching it to
 * the recycler. onViewReady asks the view model to load the slots argument. Each successful result
 * goes to the adapter, and the adapter's pending actions then run on a posted callback. Those
 * pending actions also run on any scroll of secondScrollView. The parent is held as a
 * SelectionView only between onAttach and onDetach, so every call to it is null-safe.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import app.auth.SignInResult
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.ui.navigation.SelectionView
import app.recommendations2.EmptyStateFragmentArgs
import app.recommendations2.RecommendationsViewModel2
import app.result.Result2
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.databinding.FragmentEmptyStateWithRecommendationsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductStatusProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import by.kirich1409.viewbindingdelegate.viewBinding

class EmptyStateWithRecommendationsFragment :
    BaseCatalogFragment(R.layout.fragment_empty_state_with_recommendations),
    ProductStatusProvider {

    @Inject
    lateinit var signInResult: SignInResult

    val binding by viewBinding(FragmentEmptyStateWithRecommendationsBinding::bind)

    private val viewModel by appViewModels<RecommendationsViewModel2>()
    private val navArgs by navArgs<EmptyStateFragmentArgs>()

    @Inject
    lateinit var recommendationsPlugin: RecommendationsPlugin

    /**
     * Set in onAttach only when the parent fragment implements SelectionView; otherwise it stays
     * null and every callback through it does nothing.
     */
    private var parentListener: SelectionView? = null

    /**
     * Only the recycler's bottom padding changes, by the given offset; the view parameter is not
     * used.
     */
    override fun applyBottomPadding(offset: Int, view: View) {
        with(binding.recyclerViewEmptyContent) {
            updatePadding(bottom = offset)
        }
    }

    /**
     * Lazy, so it is built on first use in initPlugins; reading it before injection would throw on
     * the lateinit signInResult or recommendationsPlugin. The spread passes the groups adapter as
     * the only vararg adapter.
     */
    private val productOperationsPlugin: ProductOperationsPlugin by lazy {
        ProductOperationsPlugin(
            fragment = this,
            viewModelFactory = viewModelFactory,
            itemSource = ItemSource.CatalogProducts,
            signInResult = signInResult,
            adapter = *arrayOf(recommendationsPlugin.recommendationGroupsAdapter)
        )
    }

    override val isPluginsEnabled: Boolean
        get() = false

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        // The first callback forwards the product id to the parent's showError; the second
        // supplies the bottom menu margin, using 0 when getMenuMarginBottom returns null.
        recommendationsPlugin.apply {
            init(
                { product -> parentListener?.showError(product.id) },
                { getMenuMarginBottom() ?: 0 },
            )
            addPlugin(this)
        }
    }

    override fun onViewReady() {
        // The single slots argument is wrapped in a one-element list.
        viewModel.loadData(listOf(navArgs.slots))
    }

    override fun onBindViewModel() {
        // Results other than Success are ignored, so the adapter keeps its previous list.
        observe(viewModel.groupsLiveData) { result ->
            if (result is Result2.Success) {
                recommendationsPlugin.recommendationGroupsAdapter.submitList(result.value)
                // Posting runs the pending actions on a later main-thread message rather than
                // inside this observer callback.
                binding.root.post { invokePendingActions() }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            bindEmptyState(navArgs.content)
            with(recommendationsPlugin.recommendationGroupsAdapter) {
                // The restorer and click listener are set before the adapter is attached below, so
                // it is fully set up when the list first binds.
                scrollStateRestorer = viewModel.stateHolder
                productOperationsClickListener = productOperationsPlugin.operationsListener
            }
            // The scroll coordinates are ignored; any scroll change runs the pending actions
            // again.
            secondScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                invokePendingActions()
            }
            recyclerViewEmptyContent.adapter = recommendationsPlugin.recommendationGroupsAdapter
        }
    }

    fun bindEmptyState(content: EmptyStateContent) {
        with(binding.emptyView) {
            setEmptyAnimation(content.iconResId)
            // Whether the animation loops follows showButton; there is no separate flag for it.
            setIsLoop(content.showButton)
            setEmptyTitle(content.titleResId)

            if (content.messageResId != 0) {
                setEmptyComment(content.messageResId)
            } else {
                setEmptyComment(0)
            }

            // With a button text id, both the text and the listener are set; with 0, only the
            // listener is set, and either way a tap hides the parent.
            if (content.buttonResId != 0) {
                setEmptyButton(content.buttonResId) { parentListener?.hide() }
            } else {
                setEmptyButtonListener { parentListener?.hide() }
            }
        }
    }

    /**
     * The parent's isVisible result is the progress flag. When it is true, the parent is shown and
     * a SnackBarHandler parent shows an info snackbar offset by its menu margin (0 if
     * unavailable). With no parent, this returns false.
     */
    override fun isFavouriteInProgress(): Boolean {
        return (parentListener?.isVisible() == true).also { isInProgress ->
            if (isInProgress) {
                parentListener?.show()
                (parentFragment as? SnackBarHandler)?.infoSnackbar(
                    message = getString(R.string.comparison_added_to_list_label),
                    offset = (parentFragment as? BaseFragment)?.getMenuMarginBottom() ?: 0
                )
            }
        }
    }

    /**
     * The parent's isEmpty result is the flag here; the parent is shown, but no snackbar appears.
     */
    override fun isComparisonInProgress(): Boolean {
        return (parentListener?.isEmpty() == true).also { isInProgress ->
            if (isInProgress) parentListener?.show()
        }
    }

    /**
     * Same pattern as isFavouriteInProgress, keyed on the parent's isLoading and using a different
     * message.
     */
    override fun isCartInProgress(): Boolean {
        return (parentListener?.isLoading() == true).also { isInProgress ->
            if (isInProgress) {
                parentListener?.show()
                (parentFragment as? SnackBarHandler)?.infoSnackbar(
                    message = getString(R.string.product_favorite_add_success),
                    offset = (parentFragment as? BaseFragment)?.getMenuMarginBottom() ?: 0
                )
            }
        }
    }

    /**
     * Runs each action in the adapter's pendingActions in order; this method does not clear that
     * collection.
     */
    fun invokePendingActions() {
        val adapter = recommendationsPlugin.recommendationGroupsAdapter
        adapter.pendingActions.forEach { it() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = parentFragment as? SelectionView
    }

    /**
     * Cleared so the fragment keeps no reference to the parent after detaching.
     */
    override fun onDetach() {
        parentListener = null
        super.onDetach()
    }

    companion object
}
