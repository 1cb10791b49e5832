/*
 * Builds the cart screen's list without the screen: a CartProductAdapter for lines and a
 * TotalsAdapter joined in one ConcatAdapter inside a Robolectric activity, then reads the rows as
 * the user sees them. The line helper derives each line's formatted prices from a unit amount
 * times the quantity and marks a line available only when its quantity fits the stock. The order
 * matters: listeners are set before the adapters are attached, lists are submitted, the main
 * looper is idled, and only then are measure and layout run, so view holders exist when rows are
 * looked up by adapter position.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cart.ui.UiCartItemDeliveryInfo
import app.cart.ui.UiCartItemFull
import app.di5.ComponentTestApp
import app.phone.PriceFormatter
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.CartTotals
import ru.belmevo.ordering.presentation.cart.operations.CartItemActionListener
import ru.belmevo.ordering.presentation.cart.operations.CartStateListener
import ru.belmevo.ordering.presentation.model.UiCartItemId

/**
 * The cart's list as the cart screen joins it (lines, then totals, in one ConcatAdapter, with the
 * component's line states and feature toggle): each line shows its count, unit price or low-stock warning and
 * total, the totals row sums the cart, and a tap on a line's count asks for the count choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CartListTest {

    private val component = ApplicationProvider.getApplicationContext<ComponentTestApp>().component
    /**
     * One formatter serves both the line helper and the adapter, so the preformatted line prices
     * and the adapter's own texts use the same format.
     */
    private val prices = PriceFormatter()

    /**
     * Worked example from the assertions: shoes with unit 599000 and quantity 2 get a total of
     * 1198000, read as "11 980 ₸"; the jacket with quantity 3 and available 1 gets
     * isProductAvailable false.
     */
    private fun line(productId: String, sku: Long, name: String, quantity: Int, available: Int, unit: Int) = UiCartItemFull(
        cartItemId = UiCartItemId(productId, sku, emptyList(), AnalyticCartItemId.Short(CartItemId(productId, sku))),
        name = name, image = "", params = emptyList(), quantity = quantity, availableAmount = available,
        itemPriceFormatted = prices.formatPrice(Price(unit, "KZT")),
        totalPriceFormatted = prices.formatPrice(Price(unit * quantity, "KZT")),
        totalPriceWoDiscountFormatted = prices.formatPrice(Price(unit * quantity, "KZT")),
        badges = emptyList(), hasInstallment = false, deliveryInfo = UiCartItemDeliveryInfo(false, false, false),
        wareAdditionDate = null, catalogPrice = Price(unit, "KZT"), catalogDiscount = Price(0, "KZT"), recBlock = null,
        isProductAvailable = quantity <= available,
    )

    @Test
    fun cartListShowsLinesWithTheirCountsAndTotalsAndACountTapAsksForTheCount() {
        // Collects each line the adapter reports through onFavoriteClick; the last assertion
        // expects only the tapped line, once.
        val countAsked = mutableListOf<UiCartItemFull>()
        // The cart states storage and feature toggle come from the test app's component, as on the
        // real screen.
        val lines = CartProductAdapter(DiffUtilItemCallbackFactory(), prices, component.cartStatesStorageProvider.get(),
            component.orderingFeatureToggleProvider.get()).apply {
            cartItemOperation = object : CartItemActionListener {
                override fun onFavoriteClick(item: UiCartItemFull) { countAsked += item } // the count choice (CartItemActionsDelegate)
                override fun onItemRemoveClick(item: UiCartItemFull) = Unit
                override fun onItemDetailsClick(item: UiCartItemFull) = Unit
                override fun onItemHidden(item: UiCartItemFull) = Unit
                override fun onBadgeClick(badge: CartItemBadge) = Unit
            }
            // No line has a recBlock, so a no-op is enough here.
            onRecClick = {}
        }
        val totals = TotalsAdapter(DiffUtilItemCallbackFactory()).apply {
            totalsBonusListener = object : CartStateListener {
                override fun onStateChanged(cartTotals: CartTotals) = Unit
            }
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.SmUiAppTheme_Ordering)
        // The theme is set before create so that inflated rows resolve the ordering theme's
        // attributes; the activity is only created, not resumed.
        val activity = controller.create().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // In the joined adapter, positions 0 and 1 are the two lines and position 2 is the
            // totals row.
            adapter = ConcatAdapter(lines, totals)
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 4000) })

        val shoes = line("1001", 100141, "Running shoes", quantity = 2, available = 5, unit = 599000)
        val jacket = line("2001", 2001, "Rain jacket", quantity = 3, available = 1, unit = 899000)
        lines.submitList(listOf(shoes, jacket))
        // The totals are consistent with the lines: count 5 = 2 + 3 and amount 3895000 = 2 ×
        // 599000 + 3 × 899000.
        totals.submitList(listOf(CartTotals(5, Price(3895000, "KZT"), Price(0, "KZT"), Price(0, "KZT"), Price(0, "KZT"),
            Price(3895000, "KZT"), Price(0, "KZT"), Price(3895000, "KZT"), null, emptyList())))
        // Runs what the list submissions posted to the main thread before the layout pass.
        ShadowLooper.idleMainLooper()
        list.measure(1080, 4000)
        // Without measure and layout no view holders are bound, and row()'s !! would throw.
        list.layout(0, 0, 1080, 4000)

        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Gives null for a hidden text, so one assertion checks both visibility and content.
        fun TextView.shown() = if (isVisible) text.toString() else null
        // Turns the no-break and narrow no-break spaces the formatter may put between digit groups
        // into plain spaces.
        fun String?.plain() = this?.replace('\u00a0', ' ')?.replace('\u202f', ' ')
        with(row(0)) {
            assertEquals("Running shoes", findViewById<TextView>(R.id.textViewName).text.toString())
            assertEquals("2", findViewById<TextView>(R.id.textViewCount).text.toString())
            assertEquals("5 990 ₸ each", findViewById<TextView>(R.id.textViewItemPrice).shown()?.plain())
            assertEquals("11 980 ₸", findViewById<TextView>(R.id.textViewMainPrice).text.toString().plain())
            // The shoes' total without discount equals their total, and the test expects no second
            // price.
            assertFalse(findViewById<TextView>(R.id.textViewSecondPrice).isVisible)
        }
        // 3 in the cart but 1 in stock: the line warns instead of showing the unit price
        assertEquals("Only 1 in stock", row(1).findViewById<TextView>(R.id.textViewItemPrice).shown())
        // 3895000 appears as "38 950 ₸" in the same format as the line prices.
        assertEquals("Total: 38 950 ₸", row(2).findViewById<TextView>(R.id.textViewTotal).text.toString().plain())

        row(0).findViewById<android.view.View>(R.id.counterView).performClick()
        assertEquals(listOf(shoes), countAsked)
    }
}
