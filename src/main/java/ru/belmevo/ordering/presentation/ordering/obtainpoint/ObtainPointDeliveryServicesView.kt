/*
 * A vertical container holding a RecyclerView whose adapter is created with the view and exposed
 * for callers to fill. Item spacing is added once, in init.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint

import adapters.ObtainPointDeliveryServicesAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.ViewObtainPointDeliveryServicesBinding
import app.theme.addSectionDecoration as addItemSpacing
import kz.belmevo.android.app.R

class ObtainPointDeliveryServicesView(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    private val binding = ViewObtainPointDeliveryServicesBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Public, so callers hand data to this adapter instead of replacing the RecyclerView's
     * adapter.
     */
    val adapter = ObtainPointDeliveryServicesAdapter()

    init {
        orientation = VERTICAL

        binding.recyclerView.also {
            it.adapter = adapter
            // Runs once per view instance, so the spacing decoration is not added twice.
            it.addItemSpacing(R.dimen.obtain_point_delivery_services_space)
        }
    }

}
