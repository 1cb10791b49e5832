/*
 * DeliveryMethodMapper turns the cart's allowed delivery types into tabs. The tests show that
 * PICKUP and PICKPOINT fold into one SELF tab, put first and enabled, even when DELIVERY is listed
 * first. A courier-only cart makes one tab with a fixed title and no pickup filters, and an empty
 * list has no title.
 */
package app.ordering.presentation

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.DeliveryTypeItem.Type
import ru.belmevo.ordering.presentation.model.UiDeliveryType

/** The delivery method tabs ("ElneRel") built from the delivery types the cart allows. */
@RunWith(RobolectricTestRunner::class)
class DeliveryMethodMapperTest {

    private val mapper = DeliveryMethodMapper(ResourcesRepository(ApplicationProvider.getApplicationContext()))

    @Test
    fun pickupKindsShareOneSelfTabThatComesFirstAndIsChosen() {
        // DELIVERY comes first in the input, but the tabs below put SELF first.
        val tabs = mapper.map(listOf(Type.DELIVERY, Type.PICKPOINT, Type.PICKUP))

        assertEquals(listOf(UiDeliveryType.SELF, UiDeliveryType.COURIER), tabs.tabs.map { it.type })
        // Only the first tab is enabled, so SELF is chosen.
        assertEquals(listOf(true, false), tabs.tabs.map { it.isEnabled })
        assertTrue(tabs.isSelfFilterEnabled)
        assertFalse(tabs.isSingleTab)
    }

    @Test
    fun courierOnlyIsASingleTabWithoutPickupFilters() {
        val tabs = mapper.map(listOf(Type.DELIVERY))

        assertTrue(tabs.isSingleTab)
        assertFalse(tabs.isSelfFilterEnabled)
        // The single-tab title comes from the app's string resources.
        assertEquals("Delivery only", tabs.singleTabTitle)
        // With no types at all there is no single-tab title.
        assertNull(mapper.map(emptyList()).singleTabTitle)
    }
}
