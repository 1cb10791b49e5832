package delivery.ui

import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

// получаем всю необходимую информацию чтобы отобразить список
// вариантов Самовывоза
data class UiSelfOptionItem(
    val isSelected: Boolean,
    val title: String,
    val subTitle: String = "",
    val dateFormatted: String,
    val altShopNumber: String = "",
    //справочно какие позиции корзины попадают под этот вариант доставки
    val altCartItemIdsByOrders: List<List<CartItemIdWithLines>> = emptyList(),
)
