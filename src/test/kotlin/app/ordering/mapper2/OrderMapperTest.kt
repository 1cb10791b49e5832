/*
 * Tests OrderMapper.toOrder on an ApiOrder built by apiOrder. The mapper is wired from real item,
 * delivery-type, cart, price and phone mappers, with a geo mapper stub and a JSON converter stub.
 * One DeliveryTypeMapper is passed both to OrderItemMapper and to OrderMapper. The tests check how
 * payment tools, promos, actions, totals and item indexes are read. They also check that a
 * gift-card delivery type replaces the item list with one line for the whole sum.
 */
package app.ordering.mapper2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.model2.ApiOrderDeliveryInfo
import api.model2.ApiOrderProductItem
import api.model2.ApiOrderStatus
import api.model2.ApiOrderTotals
import api.models.ApiMoney
import app.json2.JsonConverter
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import geo.mapper.GeoPointMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.data.model.OrderPaymentInfo.PaymentTool
import ru.belmevo.ordering.data.model.OrderPaymentMethod.OrderPaymentMethodType
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem
import ru.belmevo.ordering.data.remote.model.ApiOrder
import ru.belmevo.ordering.data.remote.model.ApiOrderPaymentInfo
import ru.belmevo.ordering.data.remote.model.ApiOrderPaymentInfo.ApiPaymentTool
import ru.belmevo.ordering.data.remote.model.ApiOrderPaymentMethod
import ru.belmevo.ordering.data.remote.model.ApiPromoBlock

/** Orders and the payment tools offered for them as the app reads them from the server. */
@RunWith(RobolectricTestRunner::class)
class OrderMapperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val deliveryTypeMapper = DeliveryTypeMapper()
    /**
     * toOrder is expected not to parse JSON here: either fromJson throws with this message and
     * fails the test.
     */
    private val jsonConverter = object : JsonConverter {
        override fun toJson2(obj: Any) = ""
        override fun toJsonString(obj: Any) = ""
        override fun <T> fromJson(json: String, clazz: Class<T>): T = error("not used by OrderMapper")
        override fun <T> fromJson(json: String, type: java.lang.reflect.Type): T = error("not used by OrderMapper")
    }
    private val mapper = OrderMapper(
        OrderItemMapper(PriceMapper, deliveryTypeMapper),
        deliveryTypeMapper,
        object : GeoPointMapper {
            // Every geo point maps to 0.0, 0.0, which is enough since none is asserted.
            override fun toGeoPoint(apiGeoPoint: geo.api.data.ApiGeoPoint?) = GeoPoint(0.0, 0.0)
        },
        CartMapper(jsonConverter),
        PriceMapper,
        OrderingStub(),
        jsonConverter,
        PhoneMapper,
        ResourcesRepository(context)
    )

    /**
     * Amounts use RUB, so mapped prices come out as Price(value, "RUB").
     */
    private fun money(value: Int) = ApiMoney("RUB", value)

    /**
     * The status colour "#zz" is not a valid hex colour, and the mapped textColor is null. Totals
     * put 5200 in the slot that becomes totalCost. Item p1 is quantity 2 at 1000 each, with a sum
     * of 2000.
     */
    private fun apiOrder(
        type: ApiDeliveryTypeItem.Type,
        payment: ApiOrderPaymentInfo?,
        actions: List<ApiOrder.ApiOrderPossibleAction>? = null
    ) = ApiOrder(
        number = "A-100",
        createdDate = null,
        status = ApiOrderStatus("NEW", "Created", null, "#zz", null),
        needPrepay = true,
        deliveryInfo = ApiOrderDeliveryInfo(
            type = ApiDeliveryTypeItem("Courier", type), delivery = null, extPickup = null, intPickup = null,
            receivingDateFrom = null, receivingDateTo = null, territoryDate = null, receiver = null
        ),
        payment = payment,
        totals = ApiOrderTotals(money(5000), money(300), null, money(100), money(5200), money(0), money(0)),
        items = listOf(
            ApiOrderProductItem("p1", 11L, 2, "Ball", money(1000), money(1200), money(200), money(2000), money(2400), money(400), "", null),
            ApiOrderProductItem("p2", 12L, 1, "Cap", money(500), money(500), money(0), money(500), money(500), money(0), "", null)
        ),
        possibleActions = actions,
        cancelReasons = null,
        prolongateOptions = null,
        cancelled = null,
        promoCodes = null,
        statusHistory = null,
        cancelling = null
    )

    @Test
    fun paymentToolsAndMethodAsTheServerSendsThem() {
        // The payment method id is null, and the mapped method is ONLINE.
        val order = mapper.toOrder(
            apiOrder(
                ApiDeliveryTypeItem.Type.DELIVERY,
                ApiOrderPaymentInfo(
                    payed = false,
                    paymentMethod = ApiOrderPaymentMethod(id = null),
                    paymentTools = listOf(ApiPaymentTool.CARD_ONLINE, ApiPaymentTool.FASTER_PAYMENT_SYSTEM, ApiPaymentTool.SBER_PAY),
                    promoList = listOf(ApiPromoBlock(ApiPaymentTool.SBER_PAY, "Cashback"), ApiPromoBlock(null, "lost"))
                ),
                listOf(ApiOrder.ApiOrderPossibleAction.CANCEL_ORDER)
            )
        )

        // The tools keep the server's order.
        assertEquals(listOf(PaymentTool.CARD_ONLINE, PaymentTool.FASTER_PAYMENT_SYSTEM, PaymentTool.SBER_PAY), order.payment.paymentTools)
        assertEquals(OrderPaymentMethodType.ONLINE, order.payment.paymentMethod.id)
        // The promo block with a null tool is dropped, leaving only the SberPay promo.
        assertEquals(listOf(PaymentTool.SBER_PAY), order.payment.promoList.map { it.paymentTool })
        assertEquals(listOf(Order.OrderPossibleAction.CANCEL_ORDER), order.possibleActions)
        assertEquals(DeliveryTypeItem.Type.DELIVERY, order.deliveryInfo.type.type)
        // Item indexes are 0-based in list order: p1 gets 0, p2 gets 1.
        assertEquals(listOf(0, 1), order.items.map { it.analytic.index })
        // sumTotalPrice comes from p1's 2000 sum, not its 2400 one.
        assertEquals(Price(2000, "RUB"), order.items[0].sumTotalPrice)
        assertEquals(Price(5200, "RUB"), order.totalCost)
        assertNull(order.status.textColor)
        assertNull(order.deliveryInfo.receiver)
    }

    @Test
    fun giftCardOrderIsOneLineForTheWholeSum() {
        // No payment info is sent for this order.
        val order = mapper.toOrder(apiOrder(ApiDeliveryTypeItem.Type.DELIVERY_EGC, payment = null))

        // DELIVERY_EGC replaces both API items with a single line.
        val line = order.items.single()
        assertEquals(context.getString(kz.belmevo.android.app.R.string.egc_title), line.name)
        // The line's total is the order's 5200 total, not the items' 2000 + 500.
        assertEquals(Price(5200, "RUB"), line.totalPrice)
        // With payment null, the method still maps to ONLINE and the tool list is empty, not null.
        assertEquals(OrderPaymentMethodType.ONLINE, order.payment.paymentMethod.id)
        assertEquals(emptyList<PaymentTool>(), order.payment.paymentTools)
    }
}
