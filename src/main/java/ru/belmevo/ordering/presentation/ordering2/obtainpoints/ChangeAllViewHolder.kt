/*
 * A list row whose only behavior is a button that calls refresh on the cart event listener; the
 * listener is wired once at construction, so the holder has no bind step and needs no item data.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.ordering.listeners.CartEventListener
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointChangeAllBinding
import app.slider.setOnSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ChangeAllViewHolder(parent: ViewGroup, private val actions: CartEventListener) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_ordering_obtain_point_change_all)) {

    private val binding by viewBinding(ItemOrderingObtainPointChangeAllBinding::bind)

    init {
        binding.buttonSelect.setOnSafeClickListener { actions.refresh() }
    }
}
