/*
 * Hooks for filling a RecyclerView with products, banners or a named section, for appending more
 * products, and for clearing and scrolling.
 */
package ui.listeners

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.main.data.model.MainBanner

interface ProductListRenderer {
    fun onProductsBound(container: RecyclerView, products: List<Product>)
    fun onProductsAppended(container: RecyclerView, products: List<Product>)
    fun onBannersBound(container: RecyclerView, banners: List<MainBanner>)
    fun onListCleared()
    fun onListScrolled(container: RecyclerView)
    /**
     * Unlike the other binding hooks, this one receives a plain ViewGroup, not a RecyclerView.
     */
    fun onBannersInflated(container: ViewGroup, banners: List<MainBanner>)
    fun onSectionBound(container: RecyclerView, name: String, products: List<Product>)
}
