/*
 * Takes a bitmap and posts a BitmapMarkerUpdateRunnable, built from it and the fragment, marker
 * controller and point, to the UI thread of the fragment's activity.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self.detail

import android.graphics.Bitmap
import app.map.marker.MarkerController
import zenridex.detail.BitmapMarkerUpdateRunnable
import app.ordering.model2.UiZenriDex

internal class BitmapBindAction(
    private val fragment: ZenriDexDetailFragment,
    private val options: MarkerController,
    private val point: UiZenriDex
) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {
        // When the fragment has no activity, the call is skipped and the bitmap is dropped.
        fragment.activity?.runOnUiThread(
            BitmapMarkerUpdateRunnable(
                fragment = fragment,
                marker = options,
                zenriDex = point,
                bitmap = bitmap
            )
        )
    }
}
