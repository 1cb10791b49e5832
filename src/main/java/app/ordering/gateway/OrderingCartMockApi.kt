/*
 * Serves the ordering API from local fixtures. Each CartOrderApi call either builds its response
 * in place or forwards its arguments through a qualified super call. Responses built in place come
 * from constants, fixture factories, kotlin.random values and the current clock, so several of
 * them differ from call to call. The forwarded calls run the default body of one of the mock
 * service interfaces. Of the responses built in place, getEpayPayment alone reads a parameter,
 * echoing the order number. Among the bodies shown, getCart alone reads shared state: the order
 * kept in MockOrderHolder, so its answer follows that holder's current value.
 */
package app.ordering.gateway

import app.api.model.ApiBnplPaymentUrlData
import app.api.model.ApiCartResponse
import app.api.model.ApiEgcData
import app.api.model.ApiFaqData
import app.api.model.ApiFullCartResponse
import app.api.model.ApiInvoice
import app.api.model.ApiAuthData
import app.api.model.ApiOrderData
import app.api.model.ApiOrdersData
import app.api.model.ApiPaymentIntention
import app.api.model.ApiPaymentRequestData
import app.api.model.ApiPaymentStatusData
import app.api.model.ApiPaymentUrlData
import app.api.model.ApiProlongateOrderData
import app.api.model.ApiSnapshotData
import app.api.model.ApiSpaySettings
import app.api.model.ApiSubmitCartResponse
import app.api.model.ApiThanksForOrderData
import app.api.model.ApiValidateGiftCardData
import app.api.model.CreditUrlData
import app.api.model.GiftCardSendPinData
import app.api.model.MobilePayData
import app.api.model.PickUpAutoData
import app.fixtures.order.MockOrderFactory
import app.fixtures.order.MockOrderHolder
import app.fixtures.order.OrderFixtures
import app.stores.api.StoresMockData
import api.model2.ApiFrequentlyAskedQuestion
import api.model2.ApiImageEntry
import api.model2.ApiOrderSimpleModel
import api.model2.ApiPaymentOption
import api.model2.ApiPickpointDelivery
import api.model2.CartItemAvailability
import api.model2.MockBanner
import api.model2.PaymentSettings
import api.model2.PickupPoint
import api.models.ApiMoney as ApiMoneyModel
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import com.google.gson.p_2
import geo.api.data.ApiGeoPoint
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.ApplyDeliveryParam
import ordering.params.ApplyGiftCardPaymentParams
import ordering.params.ApplySnapshotParam
import ordering.params.BnplRedirectUrlsParams
import ordering.params.CancelOrderParams
import ordering.params.CartItemIdParam
import ordering.params.CartItemParams2
import ordering.params.CarOrderReceiveParams
import ordering.params.ConfirmCardPaymentParams
import ordering.params.CreatePaymentParams
import ordering.params.DeleteDeliveryServiceParam
import ordering.params.GetBnplPaymentUrlParams
import ordering.params.GetInternalAvailabilityParams
import ordering.params.GetOrdersByNumbersParams
import ordering.params.GetPaymentUrlParams
import ordering.params.GiftCardSendPinParams
import ordering.params.GiftCardValidateParams
import ordering.params.OrderNumberParam
import ordering.params.OrderNumbersParams
import ordering.params.PaymentIntentionParams
import ordering.params.RemoveFromBradeMex
import ordering.params.SaveDeliveryServiceParam
import ordering.params.SetCartOrderReceiverParam
import ordering.params.SetBradeMex
import ordering.params.SetInternalPickupParams
import ordering.params.SetObtainPointAddressParam
import ordering.params.SetObtainPointDateTimeParam
import ordering.params.SetOwnerParam
import ordering.params.SetPaymentMethodParam
import ordering.params.SetPickpointParams
import ordering.params.SubmitCartParam
import ru.belmevo.ordering.data.remote.mock.MockOrderingCartApiService
import ru.belmevo.ordering.data.remote.mock.MockOrderingObtainApiService
import ru.belmevo.ordering.data.remote.mock.MockOrderingOrderApiService
import ru.belmevo.ordering.data.remote.mock.MockOrderingPaymentApiService
import ru.belmevo.ordering.data.remote.mock.MockOrderingStoresApiService
import ru.belmevo.ordering.data.remote.model.ApiAvailability
import ru.belmevo.ordering.data.remote.model.ApiCartFormatResponse
import ru.belmevo.ordering.data.remote.model.ApiOrder
import ru.belmevo.ordering.data.remote.model.ApiPaymentIntentionStatus
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlin.random.Random

/**
 * The class keeps no fields of its own. Each forwarding override names the interface whose default
 * body runs with super<...>. Changing that qualifier to another mock interface changes which
 * fixture the method returns, even though the signature stays the same.
 */
class OrderingCartMockApi :
    CartOrderApi,
    MockOrderingCartApiService,
    MockOrderingObtainApiService,
    MockOrderingPaymentApiService,
    MockOrderingOrderApiService,
    MockOrderingStoresApiService {

    /**
     * Builds six availability rows from shop ids 6100 to 6105 inclusive, matching totalCount = 6;
     * params is not read. Each row gets its own timestamp three days after the call and an
     * independent coin flip between SUPPLY and IN_STOCK. Two calls can therefore return different
     * mixes, and tests must not expect a fixed availability for any shop.
     */
    override suspend fun getInternalAvailability(params: GetInternalAvailabilityParams): ListResponse<CartItemAvailability> {
        return ListResponse(
            PagedList(
                totalCount = 6,
                rows = (6100..6105).map { StoresMockData.createShopDetails(it.toString()) }.map { shop ->
                    CartItemAvailability(
                        shop = shop,
                        dateTime = OffsetDateTime.now().plusDays(3),
                        isDeliveryFromStore = false,
                        quantity = 5,
                        availability = if (Random.nextBoolean()) ApiAvailability.SUPPLY else ApiAvailability.IN_STOCK
                    )
                }
            )
        )
    }

    /**
     * Returns a payload holding only a default MockBanner; persTags and the order numbers in
     * params are not used, so every order gets the same banner.
     */
    override suspend fun getThanksForOrder(
        persTags: String,
        params: OrderNumbersParams
    ): ValueResponse<ApiThanksForOrderData> = ValueResponse(
        response = ApiThanksForOrderData(
            banner = MockBanner()
        )
    )

    /**
     * Ignores the requested numbers and returns 25 fixture orders. totalCount is hard-coded to the
     * same 25, so if the List size changes both values must change together, or paging code will
     * see a count that disagrees with the rows.
     */
    override suspend fun getOrdersByNumbers(params: GetOrdersByNumbersParams): ListResponse<ApiOrder> {
        return ListResponse(
            PagedList(
                totalCount = 25,
                rows = List(25) {
                    // The list index 0 through 24 is passed to OrderFixtures.createOrder, so each
                    // row is built from a distinct index.
                    OrderFixtures.createOrder(it)
                }
            )
        )
    }

    /**
     * These order calls are forwarded unchanged to the default bodies of
     * MockOrderingOrderApiService, with the qualified super call picking that interface among the
     * several the class inherits.
     */
    override suspend fun prolongateOrder(orderNumber: String): ValueResponse<ApiProlongateOrderData> = super<MockOrderingOrderApiService>.prolongateOrder(orderNumber)
    override suspend fun cancelOrder(orderNumber: String, params: CancelOrderParams): EmptyResponse = super<MockOrderingOrderApiService>.cancelOrder(orderNumber, params)
    override suspend fun getOrder(orderNumber: String, persTags: String): ValueResponse<ApiOrderData> = super<MockOrderingOrderApiService>.getOrder(orderNumber, persTags)

    /**
     * Receipt lookup and electronic gift card orders also come from MockOrderingOrderApiService,
     * with their keys passed through as given.
     */
    override suspend fun getReceipt(receiptCode: String): ValueResponse<ApiOrderData> = super<MockOrderingOrderApiService>.getReceipt(receiptCode)
    override suspend fun getEgcOrder(orderNumber: String): ValueResponse<ApiEgcData> = super<MockOrderingOrderApiService>.getEgcOrder(orderNumber)

    /**
     * Payment methods for the given potentialOrderId come from MockOrderingPaymentApiService
     * rather than being built here.
     */
    override suspend fun getPaymentMethods(potentialOrderId: String): ListResponse<PaymentSettings> = super<MockOrderingPaymentApiService>.getPaymentMethods(potentialOrderId)
    /**
     * Builds the e-pay request inline from a default ApiAuthData and an invoice. The invoice
     * echoes orderNumber with the fixed values 10000.0 and false, so every order number yields the
     * same amount.
     */
    override suspend fun getEpayPayment(orderNumber: String): ValueResponse<ApiPaymentRequestData> = ValueResponse(
        response = ApiPaymentRequestData(
            auth = ApiAuthData(),
            invoice = ApiInvoice(orderNumber, 10000.0, false)
        )
    )

    /**
     * This call and the six after it return a default-constructed payload and ignore their
     * argument, so callers receive whatever the no-argument constructors leave in the fields.
     */
    override suspend fun getQrCode(params: OrderNumberParam): ValueResponse<ApiPaymentIntention> = ValueResponse(ApiPaymentIntention())
    override suspend fun getMobilePay(params: CreatePaymentParams): ValueResponse<MobilePayData> = ValueResponse(MobilePayData())
    override suspend fun getBnplPaymentUrl(params: GetBnplPaymentUrlParams): ValueResponse<ApiBnplPaymentUrlData> = ValueResponse(ApiBnplPaymentUrlData())
    override suspend fun getGpaySettings(orderNumber: String): ValueResponse<p_2> = ValueResponse(p_2())
    override suspend fun getSpaySettings(orderNumber: String): ValueResponse<ApiSpaySettings> = ValueResponse(ApiSpaySettings())
    override suspend fun getCredit(params: BnplRedirectUrlsParams): ValueResponse<CreditUrlData> = ValueResponse(CreditUrlData())
    override suspend fun getPaymentUrl(params: GetPaymentUrlParams): ValueResponse<ApiPaymentUrlData> = ValueResponse(ApiPaymentUrlData())

    /**
     * Returns twelve entries in four repeating groups of three, each group linking in turn to the
     * extend, cancel and return chat paths; orderNumber is not read.
     */
    override suspend fun getOrderFaq(orderNumber: String): ValueResponse<ApiFaqData> {
        return ValueResponse(
            ApiFaqData(
                faq = listOf(
                    ApiFrequentlyAskedQuestion("Продлить заказ", "/extend-order-chat"),
                    ApiFrequentlyAskedQuestion("Отменить заказ", "/cancel-order-chat"),
                    ApiFrequentlyAskedQuestion("Если товар не подойдет", "/return-order-chat"),
                    ApiFrequentlyAskedQuestion("Продлить приказ", "/extend-order-chat"),
                    ApiFrequentlyAskedQuestion("Отменить заказ", "/cancel-order-chat"),
                    ApiFrequentlyAskedQuestion("Если товар не подойдет", "/return-order-chat"),
                    ApiFrequentlyAskedQuestion("Продлить назаказ", "/extend-order-chat"),
                    ApiFrequentlyAskedQuestion("Отменить заказ", "/cancel-order-chat"),
                    ApiFrequentlyAskedQuestion("Если товар не подойдет", "/return-order-chat"),
                    ApiFrequentlyAskedQuestion("Продлить указ", "/extend-order-chat"),
                    ApiFrequentlyAskedQuestion("Отменить заказ", "/cancel-order-chat"),
                    ApiFrequentlyAskedQuestion("Если товар не подойдет", "/return-order-chat"),
                )
            )
        )
    }

    /**
     * Returns the order currently held in MockOrderHolder.mockOrder rather than building a new
     * one, so anything that replaces that holder's order changes what this returns.
     * clearDeletedLines, response and persTags are not read.
     */
    override suspend fun getCart(
        clearDeletedLines: Boolean,
        response: ApiCartFormatResponse,
        persTags: String
    ): ValueResponse<ApiCartResponse> {
        MockOrderFactory()
        val mockOrder = MockOrderHolder.mockOrder
        // The second ApiCartResponse argument is passed as null, so callers get the held order
        // with nothing in that slot.
        return ValueResponse(ApiCartResponse(mockOrder, null))
    }

    /**
     * Applying and creating snapshots, and listing orders by filterId, are served by
     * MockOrderingCartApiService's default bodies.
     */
    override suspend fun applyCartSnapshot(persTags: String, param: ApplySnapshotParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.applyCartSnapshot(persTags, param)
    }

    override suspend fun createCartSnapshot(): ValueResponse<ApiSnapshotData> {
        return super<MockOrderingCartApiService>.createCartSnapshot()
    }

    override suspend fun getOrders(filterId: String?): ValueResponse<ApiOrdersData> {
        return super<MockOrderingCartApiService>.getOrders(filterId)
    }

    /**
     * Cart line edits, both remove and set, are forwarded with persTags and params untouched to
     * MockOrderingCartApiService, so the resulting cart is decided there, not here.
     */
    override suspend fun removeFromCart(
        persTags: String,
        params: RemoveFromBradeMex
    ): ValueResponse<ApiCartResponse> {
        return super<MockOrderingCartApiService>.removeFromCart(persTags, params)
    }

    override suspend fun setCart(
        persTags: String,
        params: SetBradeMex
    ): ValueResponse<ApiCartResponse> {
        return super<MockOrderingCartApiService>.setCart(persTags, params)
    }

    /**
     * Both removing and applying a promo code return a full cart response from
     * MockOrderingCartApiService.
     */
    override suspend fun deletePromoCode(persTags: String): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.deletePromoCode(persTags)
    }

    override suspend fun applyPromoCode(persTags: String, params: AddPromoCodeParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.applyPromoCode(persTags, params)
    }

    /**
     * Receiver changes keep the interface's order of potentialOrderId, then persTags, when
     * forwarding. Both are String, so swapping them would still compile but would hand the mock
     * the wrong values.
     */
    override suspend fun setCartOrderReceiver(potentialOrderId: String, persTags: String, params: SetCartOrderReceiverParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.setCartOrderReceiver(potentialOrderId, persTags, params)
    }

    override suspend fun removeCartOrderReceiver(potentialOrderId: String, persTags: String): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.removeCartOrderReceiver(potentialOrderId, persTags)
    }

    /**
     * Setting the owner also goes through MockOrderingCartApiService, with persTags and params
     * passed as given.
     */
    override suspend fun setOwner(persTags: String, params: SetOwnerParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.setOwner(persTags, params)
    }

    /**
     * Builds the submit result inline, whatever params holds. The inclusive range 0..3 yields four
     * orders named "orderNumber 0" through "orderNumber 3".
     */
    override suspend fun submitCart(params: SubmitCartParam): ValueResponse<ApiSubmitCartResponse> {
        return ValueResponse(
            ApiSubmitCartResponse(
                orderNumbers = (0..3).map { ApiOrderSimpleModel("orderNumber $it") }
            )
        )
    }

    /**
     * Bonus application is forwarded to MockOrderingCartApiService with its arguments unchanged.
     */
    override suspend fun applyBonuses(persTags: String, params: ApplyBonusParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.applyBonuses(persTags, params)
    }

    /**
     * Hiding and restoring deleted lines take the same CartItemIdParam type, and both go to
     * MockOrderingCartApiService.
     */
    override suspend fun hideDeletedLines(persTags: String, params: CartItemIdParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.hideDeletedLines(persTags, params)
    }

    override suspend fun restoreDeletedItems(persTags: String, params: CartItemIdParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.restoreDeletedItems(persTags, params)
    }

    /**
     * Gift card payment, PIN sending and validation are all served by
     * MockOrderingPaymentApiService.
     */
    override suspend fun applyGiftCardPayment(params: ApplyGiftCardPaymentParams): EmptyResponse {
        return super<MockOrderingPaymentApiService>.applyGiftCardPayment(params)
    }

    /**
     * Returns a default PickUpAutoData; orderNumber and params are not read.
     */
    override suspend fun pickUpAutoRequest(orderNumber: String, params: CarOrderReceiveParams): ValueResponse<PickUpAutoData> {
        return ValueResponse(PickUpAutoData())
    }

    /**
     * Card confirmation returns an empty response on every call and stores nothing.
     */
    override suspend fun confirmCardPayment(params: ConfirmCardPaymentParams): EmptyResponse {
        return EmptyResponse()
    }

    override suspend fun sendPinGiftCard(params: GiftCardSendPinParams): ValueResponse<GiftCardSendPinData> {
        return super<MockOrderingPaymentApiService>.sendPinGiftCard(params)
    }

    override suspend fun validateGiftCard(params: GiftCardValidateParams): ValueResponse<ApiValidateGiftCardData> {
        return super<MockOrderingPaymentApiService>.validateGiftCard(params)
    }

    /**
     * The status is UNKNOWN on every call, so any polling driven by this result sees the same
     * answer each time.
     */
    override suspend fun checkIntention(params: PaymentIntentionParams): ValueResponse<ApiPaymentStatusData> {
        return ValueResponse(ApiPaymentStatusData(ApiPaymentIntentionStatus.UNKNOWN))
    }

    /**
     * Setting the payment method goes to MockOrderingPaymentApiService, passing potentialOrderId,
     * persTags and params in interface order.
     */
    override suspend fun setPaymentMethodId(potentialOrderId: String, persTags: String, params: SetPaymentMethodParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingPaymentApiService>.setPaymentMethodId(potentialOrderId, persTags, params)
    }

    /**
     * setJalraLin and setInternalPickup go to MockOrderingStoresApiService. The obtain-point
     * address, date-time and delivery-service calls below go to MockOrderingObtainApiService.
     */
    override suspend fun setJalraLin(persTags: String, params: SetPickpointParams): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingStoresApiService>.setJalraLin(persTags, params)
    }

    /**
     * Delivery application is served by MockOrderingCartApiService, not the obtain or stores
     * interfaces.
     */
    override suspend fun applyDelivery(persTags: String, params: ApplyDeliveryParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingCartApiService>.applyDelivery(persTags, params)
    }

    override suspend fun setObtainPointAddress(obtainPointId: String, persTags: String, params: SetObtainPointAddressParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingObtainApiService>.setObtainPointAddress(obtainPointId, persTags, params)
    }

    override suspend fun setObtainPointDateTime(obtainPointId: String, persTags: String, params: SetObtainPointDateTimeParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingObtainApiService>.setObtainPointDateTime(obtainPointId, persTags, params)
    }

    override suspend fun setInternalPickup(persTags: String, params: SetInternalPickupParams): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingStoresApiService>.setInternalPickup(persTags, params)
    }

    /**
     * Builds six pickup point deliveries for ids 6100 to 6105, matching totalCount = 6; params is
     * not read. Coordinates and payment services vary per row and per call. Every row shares the
     * same delivery date, two days ahead, the same supply flag and the same cost of 1000 RUB.
     */
    override suspend fun getJalraLinAvailability(params: CartItemParams2): ListResponse<ApiPickpointDelivery> {
        // A shared pool of two payment options, from which each point takes a prefix below.
        val pickpointServices = listOf(
            ApiPaymentOption("serviceId1", "Оплата картой"),
            ApiPaymentOption("serviceId2", "Круглосуточно"),
        )
        // deliveryType id is pickpointNumber % 3, so ids cycle 1, 2, 0, 1, 2, 0 for 6100 through
        // 6105. paymentServices takes subList(0, Random.nextInt(3)), giving none, one or both
        // options. The bound 3 must stay at most the pool size plus one, or subList throws.
        return ListResponse(
            PagedList(
                totalCount = 6,
                rows = (6100..6105).map { pickpointNumber ->
                    ApiPickpointDelivery(
                        pickupPoint = PickupPoint(
                            id = pickpointNumber.toString(),
                            name = "Pickpoint name $pickpointNumber",
                            addressTitle = "Адрес пункта выдачи заказов под номером $pickpointNumber моковое значение",
                            routeDescription = "Описание проезда $pickpointNumber",
                            // random offset of up to ±0.125 degrees around a fixed point
                            geoPoint = ApiGeoPoint(
                                latitude = (Random.nextInt(10) - 5) / 40.0 + 51.538016,
                                longitude = (Random.nextInt(10) - 5) / 40.0 + 46.012506
                            ),
                            workingPeriods = List(3) {
                               // Working periods are built from store fixtures 0, 1 and 2 for
                               // every point.
                               StoresMockData.createStore(it)
                            },
                            insideLocate = "Расположение внутри $pickpointNumber",
                            deliveryType = ApiImageEntry(
                                (pickpointNumber % 3).toString(),
                                "typeName ${pickpointNumber % 3}"
                            ),
                            paymentServices = pickpointServices.subList(0, Random.nextInt(3)),
                            isExternal = false
                        ),
                        deliveryDate = LocalDate.now().plusDays(2),
                        isSupply = true,
                        deliveryCost = ApiMoneyModel(
                            currency = "RUB",
                            value = 1000
                        )
                    )
                }
            )
        )
    }

    /**
     * Saving a delivery service forwards obtainPointId, persTags and params to
     * MockOrderingObtainApiService.
     */
    override suspend fun saveDeliveryService(obtainPointId: String, persTags: String, params: SaveDeliveryServiceParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingObtainApiService>.saveDeliveryService(obtainPointId, persTags, params)
    }

    /**
     * Deleting a delivery service forwards the same three arguments to
     * MockOrderingObtainApiService, so save and delete share one source.
     */
    override suspend fun deleteDeliveryService(obtainPointId: String, persTags: String, params: DeleteDeliveryServiceParam): ValueResponse<ApiFullCartResponse> {
        return super<MockOrderingObtainApiService>.deleteDeliveryService(obtainPointId, persTags, params)
    }
}
