/*
 * Connects a recommendation groups adapter to fragment lifecycle events and to a
 * RecommendationsActionHelper. Every event first goes to a visibility handler built on that
 * helper. When the view is created, the adapter's click and visibility listeners are attached. The
 * fragment calls init to hand over the callbacks the helper and click handling need.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import ui.events.EventHandler
import ui.events.FragmentEvent
import app.recommendations2.RecommendationsProductListener
import ru.belmevo.catalog.data.model.Product
import visibility.EventVisibilityHandler

class RecommendationsPlugin(
    val recActionHelper: RecommendationsActionHelper,
    val recommendationGroupsAdapter: RecommendationGroupsAdapter
) : EventHandler {

    /**
     * Set only by init; reading it before init throws because it is lateinit.
     */
    lateinit var onProductClick: (Product) -> Unit

    private val analyticsSenderPlugin by lazy {
        EventVisibilityHandler(recActionHelper)
    }

    override fun handle(event: FragmentEvent) {
        // Every event reaches the visibility handler, including those this plugin otherwise
        // ignores.
        analyticsSenderPlugin.handle(event)
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                recommendationGroupsAdapter.productItemClickListener = RecommendationsProductListener(this)
                recommendationGroupsAdapter.productsVisibleListener = recActionHelper.productsVisibilityListener
            }

            else -> Unit
        }
    }

    /**
     * Stores the callbacks on the helper. getItemTopLimit defaults to a function that always
     * returns -1.
     */
    fun init(
        onProductClick: (Product) -> Unit,
        getMenuMarginBottom: () -> Int,
        getItemTopLimit: () -> Int = { -1 },
    ) {
        recActionHelper.menuMarginBottom = getMenuMarginBottom
        recActionHelper.itemTopLimit = getItemTopLimit
        this.onProductClick = onProductClick
    }
}
