/*
 * Creates embedded recommendation group view holders. All of them share the one
 * RecommendationsActionHelper given at construction, while the parent, scroll restorer and click
 * handlers are supplied on each call.
 */
package app.recommendations

import android.view.ViewGroup
import app.slider.ScrollStateRestorer
import ru.belmevo.catalog.presentation.externalrecomendations.EmbeddedRecGroupViewHolder
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper

/**
 * Фабрика для создания [ru.belmevo.catalog.presentation.externalrecomendations.EmbeddedRecGroupViewHolder]
 */
class RecommendationGroupFactory(
    private val recActionHelper: RecommendationsActionHelper
) {

    /**
     * Passes every argument through by name, and a null scrollStateRestorer is handed on as is.
     * onCartClick and onItemClick receive a product id. onAllClick receives a plain String that
     * the view holder supplies.
     */
    fun createViewHolder(
        parent: ViewGroup,
        scrollStateRestorer: ScrollStateRestorer?,
        onCartClick: (productId: String) -> Unit,
        onItemClick: (productId: String) -> Unit,
        onAllClick: (String) -> Unit,
    ): EmbeddedRecGroupViewHolder {
        return EmbeddedRecGroupViewHolder(
            parent = parent,
            scrollStateRestorer = scrollStateRestorer,
            onCartClick = onCartClick,
            onItemClick = onItemClick,
            onAllClick = onAllClick,
            recActionHelper = recActionHelper,
        )
    }
}
