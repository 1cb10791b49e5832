/*
 * Checks the banner-click analytics path in two forms. The first builds MainAnalyticTracker with a
 * recording EventDispatcher and an io dispatcher that runs inline. It dispatches one click and
 * checks that the same event object reached the manager carrying a PG item, a Firebase item and
 * both event names. The second feeds an ordering banner click to the shared analyticEventMapper
 * and reads its Firebase params through Gson's JSON tree.
 */
package ru.belmevo.main.analytic.managers

import app.analytics.AnalyticsAppInfo
import app.analytics.AnalyticsInfoProvider
import app.analytics.cart.AnalyticCartItemFinder
import app.analytics.cart.AnalyticEventMapper
import app.analytics.events5.BannerClickEvent
import app.promo.PgBannerClick
import app.stream.model2.LiveButton
import dispatchers.DispatcherProvider
import firebaseparams.FirebaseBannerClickEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import main.banner.analytics.BannerAnalyticsMapper
import main.banner.analytics.FirebaseAnalyticMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import ru.belmevo.main.analytic.models.AnalyticBanner

/** The Firebase event mapper as the ordering's tracker builds it; none of its mappings reads the app info. */
fun analyticEventMapper() = AnalyticEventMapper(price.mapping.PriceCalculator(), AnalyticCartItemFinder(), object : AnalyticsInfoProvider {
    // Returns a new default AnalyticsAppInfo; the setters below discard their input.
    override fun getAppInfo() = AnalyticsAppInfo()
    override fun setGuid(guid: String) {}
    override fun setProfileId(profileId: String?) {}
})

class MainAnalyticTrackerTest {

    @Test
    fun bannerClickReachesTheManagerWithPgAndFirebaseParams() {
        // Records every ItemCollector handed to the fake manager, in order.
        val sent = mutableListOf<ItemCollector>()
        val manager = object : EventDispatcher {
            override fun dispatch(vararg components: ItemCollector) {
                sent += components
            }
        }
        // Dispatchers.Unconfined runs io work at once on the calling thread until its first
        // suspension, so the event is already sent when dispatch returns.
        val inline = object : DispatcherProvider() {
            override val io: CoroutineDispatcher get() = Dispatchers.Unconfined
        }
        val tracker = MainAnalyticTracker(manager, BannerAnalyticsMapper, FirebaseAnalyticMapper, inline)
        val event = BannerClickEvent(AnalyticBanner.LiveButton(LiveButton(id = "live-7", slotId = "slot-2")))

        tracker.dispatch(event)

        // assertSame checks identity: the manager got the very event given to dispatch, and its
        // items are read from that object.
        assertSame(event, sent.single())
        assertEquals(
            listOf(
                PgBannerClick(app.promo.Banner(id = "live-7", slot = "slot-2")),
                FirebaseBannerClickEvent(bannerId = "live-7", position = "slot-2")
            ),
            event.items
        )
        assertEquals("pg_banner_click", event.pgEventName)
        assertEquals("select_promotion", event.firebaseEventName)
    }

    /** A cart banner's click gives the banner as the creative and its slot as the creative slot, as the main banners do. */
    @Test
    fun aCartBannerClickGivesItsSlotAsTheCreativeSlot() {
        // The third and fourth banner values, "b-7" and "slot-2", are expected back as the
        // creative name and slot.
        val event = app.analytics.events2.BannerClickEvent(
            ru.belmevo.ordering.analytic.model.AnalyticBanner.OrderingMain(app.ordering.cart2.OrderingMainBanner("", null, "b-7", "slot-2")))

        event.onItem(analyticEventMapper())

        // Serialises the single item with Gson so its fields can be read by their serialized
        // names.
        val params = com.google.gson.Gson().toJsonTree(event.items.single()).asJsonObject
        assertEquals(listOf("b-7", "slot-2"), listOf(params["creative_name"].asString, params["creative_slot"].asString))
    }
}
