/*
 * Parcelable summary of a placed order, made of its number, delivery type and ordered lines;
 * @Parcelize generates the parcel code for both classes.
 */
package ru.belmevo.ordering.presentation.ordering.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.DeliveryTypeItem

@Parcelize
data class OrderShortInfo(
  val number: String,
  val deliveryType: DeliveryTypeItem,
  val items: List<Item>,
) : Parcelable {

  @Parcelize
  data class Item(
    val productId: String,
    val name: String,
    val amount: Int,
    val totalPrice: Price,
    val image: String?,
  ) : Parcelable
}
