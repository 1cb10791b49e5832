package ru.belmevo.ordering.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** One order row of the order history (item_order), as OrderViewHolderBinder looks its views up. */
class OrderItemBinding(
    val rootView: ConstraintLayout,
    val date: TextView,
    val deliveryType: TextView,
    val number: TextView,
    val status: TextView,
    val sum: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
