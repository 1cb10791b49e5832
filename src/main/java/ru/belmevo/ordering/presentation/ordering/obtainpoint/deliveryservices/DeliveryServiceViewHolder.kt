/*
 * Row holder for one delivery service entry on the item_delivery_service layout, whose binding
 * wraps the row's root view, which must be a TextView or the cast throws.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.deliveryservices

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.databinding.TextOnlyBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class DeliveryServiceViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_delivery_service)) {

    val binding by viewBinding {
        TextOnlyBinding(it.itemView as TextView)
    }
}
