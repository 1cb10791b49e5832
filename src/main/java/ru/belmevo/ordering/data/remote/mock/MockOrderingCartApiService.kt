/*
 * Serves the cart and order gateway without a network by reading and replacing one shared cart
 * stored in MockOrderHolder.mockOrder. Each cart method first suspends with delay for a fixed
 * time. It then builds a changed copy of the current cart, stores it through setCartState, and
 * reads the holder again, so the returned cart shows the change. Because the holder is global,
 * every call sees the edits of the calls that ran before it. getOrders does not use that state and
 * builds a new random order list on every call.
 */
package ru.belmevo.ordering.data.remote.mock

import api.model2.ApiCartFull
import api.model2.ApiOrderFilter
import api.model2.ApiOrderItem
import api.model2.ApiOrderStatus
import api.models.ApiMoney
import api.response.ValueResponse
import app.api.model.ApiCartResponse
import app.api.model.ApiFullCartResponse
import app.api.model.ApiOrdersData
import app.api.model.ApiSnapshotData
import app.fixtures.order.MockOrderFactory
import app.fixtures.order.MockOrderHolder
import app.ordering.gateway.CartOrderApi
import java.time.LocalDateTime
import kotlin.random.Random
import kotlinx.coroutines.delay
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.CartItemIdParam
import ordering.params.RemoveFromBradeMex
import ordering.params.SetCartOrderReceiverParam
import ordering.params.SetBradeMex
import ordering.params.SetOwnerParam
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

/**
 * The method bodies are defaults on the interface, so any implementing object inherits them. The
 * private setCartState is the only place in this interface that writes the holder.
 */
interface MockOrderingCartApiService : CartOrderApi {

    /**
     * Only bonusApplied changes, set to the flag exactly as passed. Calling twice with the same
     * value leaves the cart as it was after the first call.
     */
    override suspend fun applyBonuses(params: ApplyBonusParam): ValueResponse<ApiFullCartResponse> {
        delay(2000)
        setCartState(
            MockOrderHolder.mockOrder.copy(
                bonusApplied = params.applyBonuses,
            )
        )
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    override suspend fun applyCartSnapshot(): ValueResponse<ApiFullCartResponse> {
        // Returns the current cart after 4000 ms without changing it.
        delay(4000)
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    /**
     * Sets enabled on the nested expressDelivery through copies. If deliveryInfo or
     * expressDelivery is null, the safe calls keep that null and nothing is enabled.
     */
    override suspend fun applyDelivery(): ValueResponse<ApiFullCartResponse> {
        delay(6000)
        setCartState(
            MockOrderHolder.mockOrder.copy(
                deliveryInfo = MockOrderHolder.mockOrder.deliveryInfo?.copy(
                    expressDelivery = MockOrderHolder.mockOrder
                        .deliveryInfo
                        ?.expressDelivery?.copy(enabled = true)
                )
            )
        )
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    override suspend fun applyPromoCode(params: AddPromoCodeParam): ValueResponse<ApiFullCartResponse> {
        delay(2000)
        // A null promo list is treated as empty. The code appends with no duplicate check, so
        // applying code "A" twice gives a list holding "A" twice.
        setCartState(
            MockOrderHolder.mockOrder.copy(
                promoCodes = (MockOrderHolder.mockOrder.promoCodes ?: emptyList()).toMutableList().apply {
                    add(params.promoCode)
                },
            )
        )
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    /**
     * Leaves the cart untouched and returns a default-constructed ApiSnapshotData.
     */
    override suspend fun createCartSnapshot(): ValueResponse<ApiSnapshotData> {
        delay(4000)
        return ValueResponse(value = ApiSnapshotData())
    }

    override suspend fun deletePromoCode(): ValueResponse<ApiFullCartResponse> {
        delay(2000)
        // Drops every promo code at once, and also turns a null list into an empty one.
        setCartState(
            MockOrderHolder.mockOrder.copy(
                promoCodes = emptyList(),
            )
        )
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    /**
     * The id picks the status for every order in the list. Ids "1" and "4" give the same result,
     * as do "2" and "5", and "3" and "6". Any other id, including null, draws a status and each
     * colour independently for each order.
     */
    override suspend fun getOrders(id: String?): ValueResponse<ApiOrdersData> {
        delay(200)
        val statuses = arrayListOf("Укомплектован", "Ожидает оплату", "Выдан", "Отменен")
        // These two colour lists have three entries, while the status list has four, so the colour
        // index is chosen per id, not taken from the status index.
        val statusText = arrayListOf("#7E9FF1", "#4EB529", "#788492")
        val statusBgColor = arrayListOf("#E8EEFD", "#E5F4DF", "#EFEFF2")
        // Builds 15 orders, for 0 through 14. Each gets a new random number in
        // 100000..Int.MAX_VALUE as its id, the current time, the same money value and pickup
        // delivery.
        val orders = (0..14).map {
            // For example, id "2" gives every order statuses[2], statusText[1] and
            // statusBgColor[1]. Id "1" picks statuses[0] or statuses[1] per order by coin flip,
            // but always uses colour index 0.
            ApiOrderItem(
                (100000..Int.MAX_VALUE).random().toString(),
                LocalDateTime.now(),
                ApiOrderStatus(
                    code = "\u0441om",
                    value = when (id) {
                        "1" -> statuses[if (Random.nextBoolean()) 0 else 1]
                        "2" -> statuses[2]
                        "3" -> statuses[3]
                        "4" -> statuses[if (Random.nextBoolean()) 0 else 1]
                        "5" -> statuses[2]
                        "6" -> statuses[3]
                        else -> statuses.random()
                    },
                    date = LocalDateTime.now(),
                    textColor = when (id) {
                        "1" -> statusText[0]
                        "2" -> statusText[1]
                        "3" -> statusText[2]
                        "4" -> statusText[0]
                        "5" -> statusText[1]
                        "6" -> statusText[2]
                        else -> statusText.random()
                    },
                    backgroundColor = when (id) {
                        "1" -> statusBgColor[0]
                        "2" -> statusBgColor[1]
                        "3" -> statusBgColor[2]
                        "4" -> statusBgColor[0]
                        "5" -> statusBgColor[1]
                        "6" -> statusBgColor[2]
                        else -> statusBgColor.random()
                    }
                ),
                ApiMoney(
                    currency = "RUB",
                    amount = 750000,
                ),
                delivery = ApiDeliveryTypeItem(
                    text = "Самовывоз",
                    type = ApiDeliveryTypeItem.Type.PICKUP
                )
            )
        }
        // The six tab ids match the ids handled in the when blocks above. Tabs 4 to 6 repeat the
        // texts of tabs 1 to 3 and produce the same statuses.
        val filterTabs = listOf(
            ApiOrderFilter(id = "1", text = "Текущие"),
            ApiOrderFilter(id = "2", text = "Завершенные"),
            ApiOrderFilter(id = "3", text = "Отмененные"),
            ApiOrderFilter(id = "4", text = "Текущие"),
            ApiOrderFilter(id = "5", text = "Завершенные"),
            ApiOrderFilter(id = "6", text = "Отмененные")
        )
        return ValueResponse(
            value = ApiOrdersData(
                orders = orders,
                filterTabs = filterTabs,
            )
        )
    }

    override suspend fun hideDeletedLines(params: CartItemIdParam): ValueResponse<ApiFullCartResponse> {
        delay(2000)
        // Removes every deleted item whose cartItemId equals params.id. A null list becomes empty,
        // and if nothing matches, the list is only copied.
        setCartState(
            MockOrderHolder.mockOrder.copy(
                deletedItems = (MockOrderHolder.mockOrder.deletedItems ?: emptyList()).toMutableList()
                    .apply {
                        removeIf { it.cartItemId == params.id }
                    },
            )
        )
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    override suspend fun removeCartOrderReceiver(receiverId: String): ValueResponse<ApiFullCartResponse> {
        delay(3000)
        // Clears receiver only on obtain points whose potentialOrder.id equals receiverId and
        // keeps all others as they were. A null list becomes an empty ArrayList.
        setCartState(
            MockOrderHolder.mockOrder.copy(
                obtainPoints = (MockOrderHolder.mockOrder.obtainPoints ?: emptyList()).mapTo(ArrayList()) { obtainPoint ->
                    if (obtainPoint.potentialOrder.id == receiverId) {
                        obtainPoint.copy(
                            potentialOrder = obtainPoint.potentialOrder.copy(
                                receiver = null
                            )
                        )
                    } else {
                        obtainPoint
                    }
                },
            )
        )
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    override suspend fun removeFromCart(params: RemoveFromBradeMex): ValueResponse<ApiCartResponse> {
        delay(2000)
        val cart = MockOrderHolder.mockOrder
        // Only the first id is used. If ids is null or empty, cartItemId is null, and the filters
        // keep every item whose id is non-null.
        val cartItemId = params.ids?.firstOrNull()
        // Unallocated items are matched by itemId and sold-out lines by cartItemId. A null list
        // stays null because of the safe call.
        val unallocatedItems = cart.unallocatedItems?.filter { it.itemId != cartItemId }
        val soldOutLines = cart.soldOutLines?.filter { it.cartItemId != cartItemId }
        setCartState(cart.copy(unallocatedItems = unallocatedItems, soldOutLines = soldOutLines))
        MockOrderFactory()
        // The cart is read again after setCartState, so the response carries the stored value.
        val updatedCart = MockOrderHolder.mockOrder
        val cartResponse = ApiCartResponse(updatedCart, null)
        return ValueResponse(value = cartResponse.withCartFull(updatedCart))
    }

    override suspend fun restoreDeletedItems(params: CartItemIdParam): ValueResponse<ApiFullCartResponse> {
        delay(2000)
        // Removes deleted entries matching params.id, the same way hideDeletedLines does.
        // unallocatedItems is passed through with its current value.
        setCartState(
            MockOrderHolder.mockOrder.copy(
                deletedItems = (MockOrderHolder.mockOrder.deletedItems ?: emptyList()).toMutableList().apply {
                    removeIf { it.cartItemId == params.id }
                },
                unallocatedItems = MockOrderHolder.mockOrder.unallocatedItems,
            )
        )
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    override suspend fun setCart(params: SetBradeMex): ValueResponse<ApiCartResponse> {
        delay(1500)
        // Sets quantity only on unallocated items whose itemId equals params.id. For example, id
        // "x" with quantity 3 changes that line to 3 and leaves the others as they were. A null
        // list stays null.
        setCartState(
            MockOrderHolder.mockOrder.copy(
                unallocatedItems = MockOrderHolder.mockOrder
                    .unallocatedItems
                    ?.map { if (params.id == it.itemId) it.copy(quantity = params.quantity) else it }
            )
        )
        MockOrderFactory()
        val updatedCart = MockOrderHolder.mockOrder
        val cartResponse = ApiCartResponse(updatedCart, null)
        return ValueResponse(value = cartResponse.withCartFull(updatedCart))
    }

    override suspend fun setCartOrderReceiver(
        receiverId: String,
        receiver: SetCartOrderReceiverParam
    ): ValueResponse<ApiFullCartResponse> {
        delay(2000)
        // Walks the obtain points the same way removeCartOrderReceiver does, but stores
        // receiver.receiver on the matching potential order instead of null.
        setCartState(
            MockOrderHolder.mockOrder.copy(
                obtainPoints = (MockOrderHolder.mockOrder.obtainPoints ?: emptyList()).mapTo(ArrayList()) { obtainPoint ->
                    if (obtainPoint.potentialOrder.id == receiverId) {
                        obtainPoint.copy(
                            potentialOrder = obtainPoint.potentialOrder.copy(
                                receiver = receiver.receiver
                            )
                        )
                    } else {
                        obtainPoint
                    }
                },
            )
        )
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    override suspend fun setOwner(params: SetOwnerParam): ValueResponse<ApiFullCartResponse> {
        delay(6000)
        val cart = MockOrderHolder.mockOrder
        val owner = cart.owner
        // If owner is null, the safe call skips withFioAndEmail and the cart keeps a null owner.
        setCartState(cart.copy(owner = owner?.withFioAndEmail(params.fio, params.email)))
        return ValueResponse(
            value = ApiFullCartResponse(
                fullCart = MockOrderHolder.mockOrder,
            )
        )
    }

    /**
     * Replaces the whole holder value with the given cart; nothing is merged. Callers therefore
     * build the complete new cart with copy before calling.
     */
    private fun setCartState(cartState: ApiCartFull) {
        MockOrderHolder.mockOrder = cartState
    }
}
