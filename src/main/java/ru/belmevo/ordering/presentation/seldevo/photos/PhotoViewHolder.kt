/*
 * Row holder for a RecyclerView whose item view comes from t0_2.g, given the parent and the
 * payment order photo layout; binding reaches that view through ItemPaymentOrderPhotoBinding.
 */
package ru.belmevo.ordering.presentation.seldevo.photos

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemPaymentOrderPhotoBinding

class PhotoViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_payment_order_photo)) {

    val binding by viewBinding(ItemPaymentOrderPhotoBinding::bind)
}
