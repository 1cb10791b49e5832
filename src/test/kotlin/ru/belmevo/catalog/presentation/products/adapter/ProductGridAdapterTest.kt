/*
 * Builds real product grid cells over products loaded through ProductCardTestNetwork and checks
 * what they show and what a tap reports. Each test gets its own backend and themed context from
 * the field initializers, and the backend is closed after every test. cells() is the shared path:
 * it loads products by id, builds a ProductGridAdapter with fresh favourites, comparison and cart
 * storage, and attaches listeners. It then submits the list and creates and binds one holder per
 * position by hand, with no RecyclerView. The badge tests skip the adapter and drive
 * ProductBadgesView and BadgeAdapter directly, binding the same view twice to mimic reuse.
 */
package ru.belmevo.catalog.presentation.products.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import app.catalog.listeners.ProductClickListener
import app.phone.PriceFormatter
import backend.BackendServer
import catalog.productstate.CartStorage
import catalog.productstate.ProductStateCache
import catalog.productstate.ProductStateFactory
import diffutil.DiffUtilItemCallbackFactory
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.presentation.ProductCardTestNetwork
import ru.belmevo.catalog.presentation.products.badge.BadgeAdapter
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState

/**
 * The product cell of recommendation carousels and grids (ProductGridAdapter): a product from the backend stand-in shows
 * its current price, the struck-through old price only when it is discounted, and a tap on the cell hands the product on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductGridAdapterTest {

    private val backend = BackendServer.start()
    /**
     * Wraps the application context in AppTheme, so the inflated cell layouts have the app's theme
     * attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    private val network = ProductCardTestNetwork(context, backend)
    private val prices = PriceFormatter()
    /**
     * Collects every product the cell-click listener receives, in order; only the listener set in
     * cells() adds to it.
     */
    private val clicked = mutableListOf<Product>()

    @After
    fun stop() = backend.close()

    /**
     * Holders come back in the order of the loaded products, so callers can destructure them. Ids
     * that load nothing give an empty list.
     */
    private fun cells(vararg ids: String): List<ProductGridViewHolder> {
        // runBlocking finishes the load before the adapter is built, so the list submitted below
        // is complete.
        val products = runBlocking { network.products.loadProductsByIds(ids.toList(), null) }
        val adapter = ProductGridAdapter(
            ProductStateCache(ProductStateFactory(FavoriteProductsStorage(), ComparisonListStorage(), CartStorage())),
            DiffUtilItemCallbackFactory(),
            prices
        )
        // Each click appends its product to clicked, which the first test reads back.
        adapter.productItemClickListener = object : ProductClickListener {
            override fun onProductClick(product: Product) {
                clicked += product
            }
        }
        // The cart, favourite and comparison actions do nothing here; only cell clicks are
        // recorded.
        adapter.productOperationsClickListener = object : ProductOperationsClickListener {
            override fun onAddToCart(product: Product, state: ProductState) = Unit
            override fun onAddToFavourites(product: Product, state: ProductState, skuId: String?, selectedSkuAvailability: ProductAvailability?) = Unit
            override fun onToggleComparison(product: Product, state: ProductState) = Unit
        }
        // Positions are bound right after this call, so the test relies on the list being in place
        // as soon as submitList returns.
        adapter.submitList(products)
        val parent = FrameLayout(context)
        // The cast assumes that every view type the adapter reports yields a
        // ProductGridViewHolder. The unattached FrameLayout only serves as the parent for
        // inflation.
        return products.indices.map { position ->
            (adapter.createViewHolder(parent, adapter.getItemViewType(position)) as ProductGridViewHolder)
                .also { adapter.bindViewHolder(it, position) }
        }
    }

    private fun ProductGridViewHolder.text(id: Int): TextView = itemView.findViewById(id)

    @Test
    fun discountedProductShowsItsOldPriceStruckThroughAndFullPriceOneDoesNot() {
        // 1001 is expected discounted and 1002 at full price; destructuring maps them to positions
        // 0 and 1.
        val (discounted, fullPrice) = cells("1001", "1002")
        // Turns no-break and narrow no-break spaces, which a price format may use as group
        // separators, into plain spaces so the expected strings can be typed.
        fun TextView.plain() = text.toString().replace('\u00a0', ' ').replace('\u202f', ' ')

        assertEquals("5 990 ₸", discounted.text(R.id.textViewMainPrice).plain())
        assertTrue(discounted.text(R.id.textViewSecondPrice).isVisible)
        assertEquals("7 490 ₸", discounted.text(R.id.textViewSecondPrice).plain())
        assertEquals("Swiftfoot Run 2 running shoes", discounted.text(R.id.textViewTitle).text.toString())

        assertEquals("6 990 ₸", fullPrice.text(R.id.textViewMainPrice).plain())
        // A full-price product has no old price, so the second price view must be hidden, not just
        // empty.
        assertFalse(fullPrice.text(R.id.textViewSecondPrice).isVisible)

        // Only this click fires the listener: binding both cells left clicked empty, so the list
        // holds 1002 alone.
        fullPrice.itemView.performClick()
        assertEquals(listOf("1002"), clicked.map { it.id })
    }

    /**
     * The two badges differ only in the fourth argument, an icon URL or null. A host under
     * .invalid never resolves, so the check is on the icon view's visibility, not on a loaded
     * image.
     */
    private val iconBadge = ProductBadge.Simple("Eco", null, null, "https://img.invalid/eco.png", null, null, null)
    private val plainBadge = ProductBadge.Simple("Bestseller", null, null, null, null, null, null)

    /** A cell's badge that showed an icon, bound again to a badge without one, shows no icon. */
    @Test
    fun badgeWithoutIconHidesTheIconTheCellShowedBefore() {
        // single() also asserts that one id yields exactly one cell.
        val badges = cells("1001").single().itemView.findViewById<ProductBadgesView>(R.id.productBadgesBelowImage)
        fun icon() = badges.binding.badgeSecond.findViewById<View>(R.id.imageViewBadgeIcon)
        // The first slot is null; the checks look only at the second slot, badgeSecond.
        badges.bindBadges(listOf(null, iconBadge))
        assertTrue(icon().isVisible)

        badges.bindBadges(listOf(null, plainBadge))
        assertFalse(icon().isVisible)
    }

    /** The card's badge row (BadgeAdapter): a holder that showed a badge's icon shows none for a badge without one. */
    @Test
    fun recycledBadgeHolderDropsTheIconOfItsPreviousBadge() {
        // The holder is made before any list is submitted and is then bound twice, which is what
        // reusing a recycled holder amounts to.
        val adapter = BadgeAdapter()
        val holder = adapter.createViewHolder(FrameLayout(context), 0)
        fun icon() = holder.itemView.findViewById<View>(R.id.imageViewBadgeIcon)
        adapter.submitList(listOf(iconBadge))
        adapter.bindViewHolder(holder, 0)
        assertTrue(icon().isVisible)

        adapter.submitList(listOf(plainBadge))
        adapter.bindViewHolder(holder, 0)
        assertFalse(icon().isVisible)
    }
}
