/*
 * Shows one recommendation group as a titled horizontal product list inside a host list, with an
 * optional "all" button and a light or dark styling. The constructor wires the inner adapter, a
 * scroll listener that reports product visibility, and the optional scroll-state restorer. Each
 * bind sets the slot key before restoring scroll state, so state is saved and restored per group
 * title. Products are copied with the group's analytics before being submitted to the inner
 * adapter.
 */
package ru.belmevo.catalog.presentation.externalrecomendations

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import app.slider.ScrollStateRestorer
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.databinding.ViewExternalRecGroupBinding
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import uimodels.ProductsSectionUiModel
import viewholders.EmbeddedRecGroupItemViewHolder

class EmbeddedRecGroupViewHolder(
    parent: ViewGroup,
    private val scrollStateRestorer: ScrollStateRestorer?,
    onCartClick: (productId: String) -> Unit,
    onItemClick: (productId: String) -> Unit,
    private val onAllClick: (url: String) -> Unit,
    private val recActionHelper: RecommendationsActionHelper
) : EmbeddedRecGroupItemViewHolder(t0_2.g(parent, R.layout.view_external_rec_group)) {

    private val binding by viewBinding(ViewExternalRecGroupBinding::bind)

    /**
     * Null until the first bind; it then holds the current group's slot title and feeds
     * scrollStateKey.
     */
    private var slotKey: String? = null

    /**
     * An item click first notifies the menu actions listener with the full product, then passes
     * only the product id to the outer callback.
     */
    private val productsAdapter = ExternalRecProductsAdapter(
        priceFormatter = PriceFormatter(),
        onCartClick = onCartClick,
        onItemClick = { product ->
            recActionHelper.menuActionsListener.onProductClick(product)
            onItemClick(product.id)
        },
    )

    init {
        binding.recyclerViewProducts.apply {
            adapter = productsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // Runs on every scroll step, so the visibility listener always receives the
                    // currently laid-out list together with the adapter's items.
                    recActionHelper.productsVisibilityListener.onProductListChanged(recyclerView, productsAdapter.items)
                }
            })
        }
        // Attached once per holder, not per bind; later binds only restore and save.
        scrollStateRestorer?.let { tracker ->
            tracker.attach(binding.recyclerViewProducts, this)
        }
    }

    /**
     * An empty or missing title falls back to the shared default key: a title "Hits" gives "Hits",
     * while "" or null gives "recommend_products". Groups with equal titles therefore share saved
     * scroll state.
     */
    override val scrollStateKey: String
        get() = slotKey?.takeIf { it.isNotEmpty() } ?: DEFAULT_REC_KEY


    override fun onRecycled() {
        // Saves the position under the key of the group last bound, before the holder is reused.
        scrollStateRestorer?.save(binding.recyclerViewProducts, this)
    }

    override fun bind(
        recommendationGroup: ProductsSectionUiModel,
        isDarkBackground: Boolean
    ) = with(binding) {
        // Both branches set background and vertical padding because holders are reused; without
        // the else branch a light group could keep a previous dark underlayer and padding.
        if (isDarkBackground) {
            constraintLayout.background = ContextCompat.getDrawable(
                itemView.context, R.drawable.bg_embedded_products_dark_underlayer
            )

            val top = itemView.resources.getDimensionPixelSize(R.dimen.embedded_rec_group_top_padding)
            val bottom = itemView.resources.getDimensionPixelSize(R.dimen.embedded_rec_group_bottom_padding)

            constraintLayout.setPadding(
                constraintLayout.paddingLeft,
                top,
                constraintLayout.paddingRight,
                bottom
            )
        } else {
            constraintLayout.background = null

            constraintLayout.setPadding(
                constraintLayout.paddingLeft,
                0,
                constraintLayout.paddingRight,
                0
            )
        }

        // Must precede restore so the restorer reads scrollStateKey for this group rather than the
        // previous one.
        slotKey = recommendationGroup.slotTitle
        scrollStateRestorer?.restore(binding.recyclerViewProducts, this@EmbeddedRecGroupViewHolder)
        textViewTitle.text = recommendationGroup.slotTitle.takeIf { it.isNotEmpty() }
            ?: itemView.context.getString(R.string.recommendations_default_title)

        // A null or blank value hides the button; the listener is set only when the button is
        // shown.
        val allUrl = recommendationGroup.purchasedOften
        val isButtonEnabled = !allUrl.isNullOrBlank()
        buttonAll.run {
            isVisible = isButtonEnabled
            if (isButtonEnabled) setOnClickListener { onAllClick(allUrl.orEmpty()) }
        }

        // Each product carries the group's analytics and its position inside the group
        val updatedItems = (recommendationGroup.items as List<Product>).mapIndexed { index, product ->
            product.copy(
                analytic = product.analytic.copy(
                    slotTitle = recommendationGroup.slotTitle,
                    slotCode = recommendationGroup.slotCode ?: "",
                    strategyNumber = recommendationGroup.scenarioId ?: "",
                    position = index,
                )
            )
        }

        // Positions are zero-based, so the third product carries position 2. A null slotCode or
        // scenarioId is sent as an empty string.
        productsAdapter.submitList(updatedItems)
    }

    private companion object {

        /**
         * Key used when the slot title is empty or not yet set.
         */
        private const val DEFAULT_REC_KEY = "recommend_products"

    }

    /**
     * Lets callers report visible products on demand, for example when the group first appears,
     * with the same report the scroll listener sends.
     */
    val appearAction = {
        binding.recyclerViewProducts.let {
            recActionHelper.productsVisibilityListener.onProductListChanged(it, productsAdapter.items)
        }
    }

}
