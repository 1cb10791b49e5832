/*
 * A flat, themed card that shows the stored locality title and calls back when tapped, visible
 * only while geofences are enabled. It starts hidden, and each bind call sets visibility from the
 * data and, when enabled, the title and click handler.
 */
package ru.belmevo.geo.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import geobinding.LocalitySelectViewBinding
import kz.belmevo.android.app.R
import ru.belmevo.geo.api.data.models.StoredGeoData
import app.theme.getColorFromAttr

class LocalitySelectView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding: LocalitySelectViewBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.geo_view_locality_select, this, true)
        binding = LocalitySelectViewBinding.bind(this)

        // The card stays hidden until a bind call reports that geofences are enabled.
        visibility = GONE

        setCardBackgroundColor(context.getColorFromAttr(R.attr.smUiCardViewBackgroundColor))

        radius = resources.getDimension(R.dimen.locality_select_corner_radius)

		// Zero elevation removes the card's shadow.
		elevation = 0f
    }

    fun bind(storedGeoData: StoredGeoData, onChangeLocalityClick: () -> Unit) {
        val isGeoFencesEnabled = storedGeoData.isGeoFencesEnabled
        visibility = if (isGeoFencesEnabled) {
            VISIBLE
        } else {
            GONE
        }

        // When geofences are disabled, the text and listener from an earlier bind are left
        // unchanged; only the card is hidden.
        if (isGeoFencesEnabled) {
            binding.textViewLocality.text = storedGeoData.geoTitle

            binding.root.setOnClickListener { onChangeLocalityClick.invoke() }
        }
    }

    private companion object {

        const val defaultInt: Int = 0
    }
}
