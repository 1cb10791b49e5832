/*
 * A linear layout that, when constructed, inflates its stub layout into itself and keeps a binding
 * to the result.
 */
package ru.belmevo.geo.presentation.selectlocality.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import geobinding.GeoViewMapStubBinding
import kz.belmevo.android.app.R

class StubMap(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    private val binding: GeoViewMapStubBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.geo_view_map_stub, this, true)
        // This must follow the inflate call, because bind looks up the children that inflate
        // attached to this view.
        binding = GeoViewMapStubBinding.bind(this)
    }
}
