/*
 * Hosts a nested list of recommendation groups inside a parent fragment and loads those groups for
 * the slot passed in navigation arguments. On a successful load, the view model's result goes into
 * the adapter owned by RecommendationsPlugin. ProductOperationsPlugin builds its operations on
 * that same adapter and supplies the adapter's operations click listener. Product clicks, the
 * snackbars and the bottom menu margin are all routed through the parent fragment. The plugin must
 * receive its callbacks in initPlugins before restoreState attaches the adapter. The scroll
 * listener added in restoreState is removed in onDestroyView.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import app.auth.SignInResult
import kz.belmevo.android.app.R
import app.ui.navigation.MessageView
import app.recommendations2.RecommendationsNestedFragmentArgs
import app.recommendations2.RecommendationsNestedViewModel
import app.recommendations2.ScrollChangeListener
import app.result.Result2
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.databinding.FragmentRecommendationsNestedBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductStatusProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.commonui.extensions.visibleRect
import by.kirich1409.viewbindingdelegate.viewBinding

class RecommendationsNestedFragment :
    BaseCatalogFragment(R.layout.fragment_recommendations_nested),
    ProductStatusProvider {
    private val binding by viewBinding(FragmentRecommendationsNestedBinding::bind)
    private val viewModel by createViewModelLazy(
        RecommendationsNestedViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    private val navArgs by navArgs<RecommendationsNestedFragmentArgs>()
    /**
     * Must be assigned before productOperationsPlugin is first read, because its lazy initializer
     * reads this field.
     */
    lateinit var signInResult: SignInResult

    /**
     * Must be assigned before initPlugins runs; the lazy initializer of productOperationsPlugin
     * also reads its adapter.
     */
    lateinit var recommendationsPlugin: RecommendationsPlugin
    /**
     * Holds the parent fragment only when it implements MessageView, and is null otherwise;
     * product clicks are then ignored.
     */
    private var listener: MessageView? = null

    /**
     * Created on first access, which happens in initPlugins, and shares the recommendation groups
     * adapter with RecommendationsPlugin.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            fragment = this,
            viewModelFactory = viewModelFactory,
            itemSource = ItemSource.CatalogProducts,
            signInResult = signInResult,
            adapter = *arrayOf(
                recommendationsPlugin.recommendationGroupsAdapter
            )
        )
    }

    private val scrollListener = ScrollChangeListener(this)

    /**
     * Applies no bottom padding to this fragment's view.
     */
    override fun applyBottomPadding(padding: Int, view: View) {
    }

    override fun onViewReady() {
        // The single slot from the navigation arguments is wrapped in a one-element list.
        viewModel.loadRecommendationGroups(listOf(navArgs.slots))
    }

    override val isPluginsEnabled: Boolean = false

    override fun initPlugins() {
        super.initPlugins()

        addPlugin(productOperationsPlugin)
        addPlugin(
            recommendationsPlugin.also {
                // getItemTopLimit returns -1 once the view is gone, so binding is never read
                // without a view.
                it.init(
                    onProductClick = { product -> listener?.showMessage(product.id) },
                    getMenuMarginBottom = { getMenuMarginBottom() ?: 0 },
                    getItemTopLimit = {
                        if (view != null) binding.recyclerView.visibleRect.top else -1
                    }
                )
            }
        )
    }

    /**
     * Only Success replaces the adapter's list; Loading and Failure leave the current list shown.
     */
    override fun onBindViewModel() {
        observeLiveData(viewModel.groups) {
            when (it) {
                is Result2.Loading -> Unit
                is Result2.Failure -> Unit
                is Result2.Success -> recommendationsPlugin.recommendationGroupsAdapter.submitList(it.value)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // The restorer and listener are set before the adapter is attached to the RecyclerView.
        recommendationsPlugin.recommendationGroupsAdapter.apply {
            scrollStateRestorer = viewModel.stateHolder
            productOperationsClickListener = productOperationsPlugin.operationsListener
        }

        binding.recyclerView.adapter = recommendationsPlugin.recommendationGroupsAdapter
        // Removed again in onDestroyView, while binding can still reach the view.
        binding.recyclerView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    /**
     * Always returns true after showing the comparison snackbar, whose action opens the comparison
     * screen.
     */
    override fun isComparisonInProgress(): Boolean = true.also {
        infoSnackbar(
            messageResId = R.string.comparison_added_to_list_label,
            actionResId = R.string.comparison_show_button,
            action = { productOperationsPlugin.viewModel.openComparison() }
        )
    }

    /**
     * Always returns true after showing a message-only snackbar; a null actionResId gives it no
     * action text.
     */
    override fun isCartInProgress(): Boolean = true.also {
        infoSnackbar(
            messageResId = R.string.add_to_cart_label,
            actionResId = null,
            action = {}
        )
    }

    /**
     * Always returns true after showing the favourites snackbar, whose action opens favourites.
     */
    override fun isFavouriteInProgress(): Boolean = true.also {
        infoSnackbar(
            messageResId = R.string.product_favorite_add_success,
            actionResId = R.string.comparison_show_button,
            action = { productOperationsPlugin.viewModel.openFavorites() }
        )
    }

    /**
     * Shows a snackbar on the parent fragment's view. It does nothing when there is no parent. The
     * parent must implement SnackBarHandler, since the hard cast throws otherwise. The container
     * value is the parent's menu margin when the parent is a BaseFragment, and 0 otherwise.
     */
    private fun infoSnackbar(
        messageResId: Int,
        actionResId: Int?,
        action: () -> Unit
    ) {
        val parentFragment = parentFragment ?: return
        val snackBarHandler: SnackBarHandler = parentFragment as SnackBarHandler
        snackBarHandler.snackbarProvider.showLimited(
            view = parentFragment.view,
            message = parentFragment.getString(messageResId),
            actionText = actionResId?.let { parentFragment.getString(it) },
            action = action,
            container = (parentFragment as? BaseFragment)?.getMenuMarginBottom() ?: 0,
            background = R.attr.smUiInfoSnackbarBackgroundColor
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? MessageView
    }

    override fun onDestroyView() {
        binding.recyclerView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    internal companion object
}
