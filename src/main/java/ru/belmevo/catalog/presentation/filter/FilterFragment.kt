/*
 * Runs the product filter screen: facet groups from a ProductsMeta are shown in a RecyclerView,
 * and an apply button shows the matching product count. The nav-arg Params seed the first render
 * and the view model's state. Each user change asks the view model to load a new meta, and every
 * productsMetaLiveData value re-renders the button, list and reset item through updateMeta.
 * Applying or pressing back calls updateSubQuery, and the resulting subQueryLiveData emission is
 * returned as a fragment result before navigating back. When the top and bottom insets are large,
 * the adapter is marked expanded, and taps or drags first run clickGuideGroup instead of their
 * normal action.
 */
package ru.belmevo.catalog.presentation.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.annotation.Px
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.result.Result2
import app.theme.addDividerDecoration
import app.theme.createBottomSheetDialog
import app.theme.disableChangeAnimations
import catalog.filter.SubQueryFilterViewModel
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductsMeta
import app.binding4.FilterTipDialogBinding
import ru.belmevo.catalog.databinding.FragmentFilterBinding
import catalog.filter.FilterMenuItemClickListener
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.filter.adapter.FilterGroupsAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch

class FilterFragment : BaseCatalogFragment(R.layout.fragment_filter) {

    private val binding by viewBinding(FragmentFilterBinding::bind)
    internal val viewModel: SubQueryFilterViewModel by appViewModels()
    private val navArgs: FilterFragmentArgs by navArgs()
    /**
     * Read in onSetupLayout, the inset callback and the scroll listener, so it must be assigned
     * before onSetupLayout runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var filterAdapter: FilterGroupsAdapter

    override val screenInfo = ScreenInfo(screenName = "Filters")

    /**
     * A drag that starts while the adapter is expanded runs clickGuideGroup before the list
     * scrolls.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && filterAdapter.isExpanded) {
                clickGuideGroup()
            }
        }
    }

    /**
     * Passed as a navigation argument. writeToParcel writes meta first and then the string list,
     * and createFromParcel reads them back in that same order.
     */
    data class Params(
        val meta: ProductsMeta,
        val guideFacetList: List<String>
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            meta.writeToParcel(out, i)
            out.writeStringList(guideFacetList)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params = Params(
                meta = ProductsMeta.CREATOR.createFromParcel(parcel),
                guideFacetList = parcel.createStringArrayList()!!
            )

            override fun newArray(i: Int): Array<Params?> = arrayOfNulls(i)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewModel() {
        navigate(viewModel)
        // If the last known product count is 0, null is sent instead of the subquery. For example,
        // a count of 0 with subquery "a" sends null, and a count of 12 sends "a". The fragment
        // result is set before navigateBack.
        observe(viewModel.subQueryLiveData) { subQuery ->
            val subQueryResult =
                if (viewModel.productsMetaLiveData.value?.count == 0) null else subQuery
            setFragmentResult(
                "product_list_filter_request_key",
                bundleOf("product_list_filter_subquery" to subQueryResult)
            )
            viewModel.navigateBack()
        }
        observe(viewModel.productsMetaLiveData) {
            updateMeta(it)
        }
        val loadableDialog = getLoadableProgressDialog()
        // The progress dialog follows every load state. On success, the pending subquery is
        // cleared and the new meta is published. On failure, the adapter is redrawn and the
        // snackbar is raised above the apply button by its height plus its bottom margin, for
        // example 48 + 16 = 64 px.
        observe(viewModel.metaLiveData) { meta ->
            loadableDialog.applyLoadState(meta)
            if (meta is Result2.Success) {
                viewModel.subquery = null
                viewModel.productsMetaEvents.value = meta.value
            }
            if (meta !is Result2.Failure) return@observe

            filterAdapter.notifyDataSetChanged()
            val offset = with(binding.buttonApply) {
                height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
            showParsedErrorSnackbar(
                error = meta.error,
                offset = offset
            )
        }
    }

    override fun onSetupLayout(bundle: Bundle?) {
        // The bottom inset includes the keyboard. The returned insets keep only the left and right
        // system-bar values, with top and bottom set to 0.
        binding.root.fitInsetsWithPadding { view, insets, initialPadding ->
            // Системные панели и клавиатура
            val paddingInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            // Also sets filterAdapter.isExpanded, so each inset pass decides which mode the list
            // handlers below use.
            val showAcceptButton = checkIsEnoughSpace(paddingInsets)
            view.updatePadding(
                top = paddingInsets.top + initialPadding.top,
                bottom = calculateBottomOffset(
                    insets = paddingInsets.bottom,
                    padding = initialPadding.bottom,
                    showAcceptButton = showAcceptButton
                ),
            )
            filterAdapter.isExpanded = showAcceptButton
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(paddingInsets.left, 0, paddingInsets.right, 0)
                )
                .build()
        }
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        // Replaces the default back action. updateSubQuery leads to a subQueryLiveData emission,
        // and that observer navigates back.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.updateSubQuery()
        }
        val recyclerView = binding.recyclerView
        filterAdapter.apply {
            // While expanded, a group click only runs clickGuideGroup. Otherwise it opens the
            // nested filter with the latest meta, falling back to the nav-arg meta.
            onListClick = { facetGroup ->
                if (!filterAdapter.isExpanded) {
                    viewModel.navigateToNestedFilter(
                        facetGroup,
                        viewModel.productsMetaLiveData.value ?: navArgs.params.meta
                    )
                } else clickGuideGroup()
            }
            onInputFocusChange = { if (filterAdapter.isExpanded) clickGuideGroup() }
            onToggleSelect = { _, value ->
                if (!filterAdapter.isExpanded) {
                    // The second argument is the inverse of selectedByUser, so tapping a selected
                    // value sends false and tapping an unselected one sends true.
                    viewModel.loadProductsMeta(value.subqueryReference, !value.selectedByUser)
                } else clickGuideGroup()
            }
            onInputChange = { facetGroup, value ->
                viewModel.applyFacetValue(facetGroup, value)
            }
            onRangeChange = { facetGroup, from, to ->
                viewModel.applyRangeFacet(facetGroup, from, to)
            }
            onTipClick = { title, description ->
                showTipDialog(title, description)
            }
            onStoresClick = { stores ->
                viewModel.openValviNixFilter(stores)
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addDividerDecoration()
        recyclerView.disableChangeAnimations()
        recyclerView.adapter = filterAdapter
        // The first render uses the nav-arg meta, before any load result arrives.
        updateMeta(navArgs.params.meta)
        // The nested filter and self-delivery screens both return a subquery string that is
        // reloaded the same way. A missing string is ignored.
        setFragmentResultListener("filter_nested_request_code") { _, bundle ->
            val subquery = bundle.getString("filter_nested_subquery") ?: return@setFragmentResultListener
            viewModel.loadProductsMeta(subquery, false)
        }
        setFragmentResultListener("select_self_delivery_request_key") { _, bundle ->
            val subquery =
                bundle.getString("select_self_delivery_subquery")
                    ?: return@setFragmentResultListener
            viewModel.loadProductsMeta(subquery, false)
        }
    }

    /**
     * appliedFilters is cleared before the guide facets are added, so a repeated call does not
     * duplicate entries.
     */
    override fun onViewReady() {
        val meta = navArgs.params.meta
        viewModel.productsMetaEvents.value = meta
        viewModel.appliedFilters.apply {
            clear()
            addAll(navArgs.params.guideFacetList)
        }
    }

    /**
     * A count above 0 shows the plural product text and enables the button. A count of 0 shows the
     * empty text and disables it. The click listener and reset handler are replaced on every call.
     * The reset item is visible only when subqueryRefWoFacets is not empty.
     */
    private fun updateMeta(meta: ProductsMeta) {
        val count = meta.count
        with(binding.buttonApply) {
            text = if (count > 0) {
                val formattedCount = resources.getQuantityString(R.plurals.products, count, count)
                context.getString(R.string.filter_apply_template, formattedCount)
            } else {
                context.getString(R.string.products_empty)
            }
            isEnabled = count > 0
            setOnClickListener { _ ->
                trackAndApply()
            }
        }
        filterAdapter.submitList(meta.facets)
        binding.toolbar.menu.findItem(R.id.reset).apply {
            isVisible = meta.subqueryRefWoFacets.isNotEmpty()
            setOnMenuItemClickListener(FilterMenuItemClickListener(this@FilterFragment, meta, 0))
        }
    }

    /**
     * The dialog owns a freshly inflated binding, and the close icon dismisses it.
     */
    private fun showTipDialog(title: String, description: String) {
        val tipBinding = FilterTipDialogBinding.inflate(LayoutInflater.from(context))
        tipBinding.apply {
            this.title.text = title
            this.description.text = description
        }
        val bottomSheetDialog = createBottomSheetDialog(tipBinding.rootView)
        tipBinding.closeImage.setOnClickListener { _ ->
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Нижний отступ: при открытой клавиатуре без высоты кнопки применения
     */
    @Px
    private fun calculateBottomOffset(@Px insets: Int, @Px padding: Int, showAcceptButton: Boolean): Int =
        if (showAcceptButton) insets - padding - binding.buttonApply.run {
            height + (layoutParams as FrameLayout.LayoutParams).topMargin
        }
        else insets + padding

    private fun checkIsEnoughSpace(insets: Insets): Boolean =
        activity?.let {
            // For example, with a decor height of 2000, top 80 plus bottom 900 gives 980, which is
            // more than 500, so the result is true. With no activity the result is false.
            insets.bottom + insets.top > it.window.decorView.height * ENOUGH_SPACE_RATIO
        } == true

    /**
     * The pending start or end value is used as a facet id to find its group position, and that
     * row's view is clicked. If both values are null, the method returns without clearing
     * anything. If the id is not in the list, indexOfFirst gives −1, no view matches, and only the
     * values are cleared.
     */
    private fun clickGuideGroup() {
        val input = filterAdapter.startValue ?: filterAdapter.endValue
        val groupPosition =
            input?.let { id -> filterAdapter.currentList.indexOfFirst { it.facetId == id } }
                ?: return
        val item = binding.recyclerView.layoutManager?.findViewByPosition(groupPosition)
        item?.callOnClick()
        filterAdapter.apply {
            startValue = null
            endValue = null
        }
    }

    /**
     * Tracking runs only when a meta is present, on the view lifecycle scope. updateSubQuery then
     * leads to the fragment result and back navigation.
     */
    private fun trackAndApply() {
        viewModel.productsMetaLiveData.value?.let { meta ->
            viewLifecycleOwner.lifecycleScope.launch { viewModel.filterAnalyticViewModel.trackFilterApply(meta) }
        }
        viewModel.updateSubQuery()
    }

    override fun onDestroyView() {
        // The listener is a fragment field that outlives the view, so it is detached before the
        // view is torn down.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    companion object {
        /**
         * Insets covering more than a quarter of the window height count as the expanded case.
         */
        private const val ENOUGH_SPACE_RATIO: Double = 0.25
    }
}
