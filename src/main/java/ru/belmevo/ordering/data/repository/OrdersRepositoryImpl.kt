package ru.belmevo.ordering.data.repository

import app.glue.UrlHelper
import logging.Logger
import app.ordering.cart2.EgcOrder
import app.ordering.cart2.OrderFilter
import app.ordering.cart2.OrderingMainBanner
import app.ordering.cart2.OrdersData
import app.ordering.gateway.CartOrderApi
import app.ordering.mapper2.EmptyOrderingHolder
import app.ordering.mapper2.OrderItemMapper
import app.ordering.mapper2.OrderMapper
import app.ordering.mapper2.StringListTypeToken
import norvabex.NorvabexTagsHelper
import app.preferences4.UserIndependentPreferenceHolder
import ordering.params.CancelOrderParams
import ordering.params.CarOrderReceiveParams
import ordering.params.GetOrdersByNumbersParams
import ordering.params.OrderNumbersParams
import ordering.repo.OrderDataService
import ru.belmevo.ordering.data.model.FaqData
import ru.belmevo.ordering.data.model.FrequentlyAskedQuestion
import ru.belmevo.ordering.data.model.Order

/**
 * Реализация репозитория для работы с заказами
 *
 * Обеспечивает следующую функциональность:
 * - Получение информации о заказах
 * - Хранение номеров оформленных заказов
 * - Отмена заказов
 * - Запрос на получение заказа в автомобиль
 * - Получение FAQ и баннера благодарности за заказ
 */
internal class OrdersRepositoryImpl(
    private val orderingApiService: CartOrderApi,
    private val orderDataMapper: OrderItemMapper,
    private val orderMapper: OrderMapper,
    private val orderingBannerMapper: EmptyOrderingHolder,
    private val orderingPreferencesStorage: UserIndependentPreferenceHolder,
    private val norvabexTagsHelper: NorvabexTagsHelper,
) : OrderDataService {

    /**
     * Получает список часто задаваемых вопросов
     *
     * @param orderNumber номер заказа
     * @return данные FAQ (вопросы и кнопки)
     */
    override suspend fun getFaq(orderNumber: String): FaqData = with(orderingApiService.getOrderFaq(orderNumber)) {
        FaqData(
            questionList = UrlHelper.nullToEmptyList(data.questionList?.map {
                // Null entries in the list are kept as questions with empty text and url, not
                // dropped. A missing list gives an empty list.
                FrequentlyAskedQuestion(
                    question = UrlHelper.nullToEmpty(it?.question),
                    url = UrlHelper.nullToEmpty(it?.url)
                )
            }),
            buttonName = UrlHelper.nullToEmpty(data.buttonName),
            buttonDeeplink = UrlHelper.nullToEmpty(data.buttonDeeplink)
        )
    }

    /**
     * Получает заказ для чека
     *
     * @param receiptCode код чека заказа
     * @return объект заказа
     */
    override suspend fun getOrderByReceipt(receiptCode: String): Order = orderMapper.toOrder(
        checkNotNull(orderingApiService.getOrderReceipt(receiptCode).data.order) { "No order in response" }
    )

    /**
     * Получает список заказов и доступные фильтры
     *
     * @param filterId фильтр заказов, может отсутствовать
     * @return данные заказов и доступные фильтры
     */
    override suspend fun getOrders(filterId: String?): OrdersData = with(
        orderingApiService.getOrders(filterId)
    ) {
        // Filter id and name default to empty strings. The orders and filters lists themselves are
        // mapped without a null check.
        OrdersData(
            orders = data.orders.map { orderItemContract ->
                orderDataMapper.mapOrderItem(orderItemContract)
            },
            filters = data.filters.map { orderItemFilterModelContract ->
                OrderFilter(
                    id = orderItemFilterModelContract.id.orEmpty(),
                    name = orderItemFilterModelContract.name.orEmpty()
                )
            }
        )
    }

    /**
     * Получает EGC-заказ
     *
     * @param orderNumber номер заказа
     * @return информация о заказе
     */
    override suspend fun getEgcOrder(orderNumber: String): EgcOrder = with(
        orderingApiService.getEgcOrder(orderNumber)
    ) {
        with(data.order) {
            // A null number becomes an empty string, and a null needPrepay becomes false.
            EgcOrder(
                number = number.orEmpty(),
                deliveryInfo = orderMapper.toDeliveryInfo(deliveryInfo),
                payment = orderMapper.toPaymentInfo(payment),
                needPrepay = UrlHelper.booleanOrDefault(needPrepay, false),
                totalCost = totals?.totalCost.let(orderMapper.priceMapper::toPrice)
            )
        }
    }

    /**
     * Продлевает заказ
     *
     * @param orderNumber номер заказа
     * @return количество дней продления, 0 если не пришло
     */
    override suspend fun prolongateOrder(orderNumber: String): Int {
        // intOrDefault takes the default first and the value second; a missing prolongatedDays
        // gives 0.
        return UrlHelper.intOrDefault(0, orderingApiService.prolongateOrder(orderNumber).data.prolongatedDays)
    }

    /**
     * Получает заказ по номеру
     *
     * @param orderNumber номер заказа
     * @return объект заказа
     */
    override suspend fun getOrder(orderNumber: String): Order {
        // Norvabex tags go with the request, as in getThanksForOrder.
        return orderMapper.toOrder(
            checkNotNull(orderingApiService.getOrder(orderNumber, norvabexTagsHelper.getTags().joinToString(",")).data.order) { "No order in response" }
        )
    }

    /**
     * Отменяет заказ
     *
     * @param orderNumber номер заказа
     * @param cancelReasonId ID причины отмены
     * @param comment комментарий к отмене
     */
    override suspend fun cancelOrder(orderNumber: String, cancelReasonId: String, comment: String?) {
        // This only sends the cancel request. Its response is not read, so the call reports
        // success unless it throws.
        orderingApiService.cancelOrder(
            orderNumber = orderNumber,
            params = CancelOrderParams(cancelReasonId = cancelReasonId, comment = comment)
        )
    }

    /**
     * Получает сохранённые номера оформленных заказов
     *
     * @return список номеров заказов или пустой список при ошибке разбора
     */
    override fun getCachedOrders(): List<String> {
        // A missing key falls back to the JSON text "[]", which parses to an empty list; orEmpty()
        // covers a null result from getString.
        val json = orderingPreferencesStorage.userIndependentPreferenceStorage.getString(CACHED_ORDER_IDS_KEY, "[]").orEmpty()
        val type = StringListTypeToken().type
        // Any parse failure is logged and turns into an empty list, so this method never throws on
        // bad stored data.
        return try {
            orderMapper.jsonConverterWrapper.fromJson(
                json = json,
                type = type
            )
        } catch (e: Exception) {
            Logger.logError(e)
            emptyList()
        }
    }

    /**
     * Создаёт запрос на получение заказа в автомобиль
     *
     * @param orderNumber номер заказа
     * @param shopNumber номер магазина
     * @param carNumber номер автомобиля
     * @param orderReceiveCode код получения
     * @return номер в очереди
     */
    override suspend fun requestPickUpAuto(
        orderNumber: String,
        shopNumber: String,
        carNumber: String,
        orderReceiveCode: String
    ): Int {
        val params = CarOrderReceiveParams(
            shopNumber = shopNumber,
            carNumber = carNumber,
            orderReceiveCode = orderReceiveCode
        )

        // The queue number is returned as the API sends it, with no default.
        return orderingApiService.requestPickUpAuto(
            orderNumber = orderNumber,
            params = params
        ).data.queueNumber
    }

    /**
     * Получает информацию о "Спасибо за заказ!"
     *
     * @param orderNumbers список номеров заказов
     * @return данные для баннера или null
     */
    override suspend fun getThanksForOrder(orderNumbers: List<String>): OrderingMainBanner? {
        with(orderingApiService.getThanksForOrder(norvabexTagsHelper.getTags().joinToString(","), OrderNumbersParams(orderNumbers))) {
            // A missing banner gives null. The url is passed on as it comes and may be null, while
            // image, id and slot become empty strings.
            return data.thanksForOrderBanner?.let { banner ->
                OrderingMainBanner(
                    image = UrlHelper.nullToEmpty(banner.image),
                    url = banner.url,
                    id = banner.id.orEmpty(),
                    slot = banner.slot.orEmpty(),
                )
            }
        }
    }

    /**
     * Сохраняет номера оформленных заказов
     *
     * @param orderNumbers список номеров заказов
     */
    override fun clearOrders(orderNumbers: List<String>) {
        // The stored list is replaced as a whole under the same key that getCachedOrders reads, so
        // the JSON written here must stay readable as a string list there. An empty list leaves an
        // empty cache.
        orderingPreferencesStorage.userIndependentPreferenceStorage.createEditor()
            .putString(
                CACHED_ORDER_IDS_KEY,
                orderMapper.jsonConverterWrapper.toJson2(orderNumbers)
            )
            .apply()
    }

    /**
     * Получает заказы по номерам
     *
     * @param orderNumbers список номеров заказов
     * @return список найденных заказов
     */
    override suspend fun getOrdersByIds(orderNumbers: List<String>): List<Order> {
        return orderingApiService.getOrdersByNumbers(GetOrdersByNumbersParams(orderNumbers)).let {
            // A missing orders list gives an empty result instead of null.
            UrlHelper.nullToEmptyList(it.data.list?.map { orderContract -> orderMapper.toOrder(orderContract) })
        }
    }

    companion object {
        /**
         * Both reading and writing use this key, so renaming it drops the numbers already stored.
         */
        private const val CACHED_ORDER_IDS_KEY = "submitted_order_numbers"
    }
}
