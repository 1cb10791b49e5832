/*
 * After the first layout change, this sizes an offscreen drawer and hands it to the drawer view.
 * The drawer covers the root view minus a top strip as tall as the bottom panel's declared height.
 */
package geo.selectcity

import android.graphics.Point
import android.view.View
import geo.databinding.SelectCityBinding

class DrawerSizeLayoutListener(
    private val binding: SelectCityBinding
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener unregisters itself first, so this sizing runs only on the first layout pass
        // after registration.
        v.removeOnLayoutChangeListener(this)
        //Точки смещения в root координатах
        val bottomPadding = 0
        val bottomTopPadding = 0

        val offset = Point(
            bottomPadding,
            bottomTopPadding + binding.bottomPanel.layoutParams.height
        )

        val expandDrawer = OffscreenBitmapDrawer()
        expandDrawer.setOffset(offset)

        // For example, with a root 1000 px tall and a panel height of 200, the offset is (0, 200)
        // and the canvas is 1000 − 200 = 800 px tall.
        val canvasHeight = binding.rootView.height - offset.y
        val canvasWidth = binding.rootView.width

        expandDrawer.height = canvasHeight
        expandDrawer.width = canvasWidth

        binding.drawerView.setDrawer(expandDrawer)
    }
}
