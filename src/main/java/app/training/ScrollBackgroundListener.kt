/*
 * Fades in the anchor view's background as a NestedScrollView scrolls. The colour's RGB stays
 * fixed, and its alpha grows with the vertical offset until it reaches full opacity.
 */
package app.training

import android.graphics.Color
import androidx.core.widget.NestedScrollView
import ru.belmevo.trainings.databinding.FragmentFinishedTrainingBinding as ToolbarScreenBinding

class ScrollBackgroundListener(
    val scrollRange: Int,
    val color: Int,
    val binding: ToolbarScreenBinding,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // The alpha is scrollY / scrollRange, capped at 1, times 255. For example, with
        // scrollRange 200 and scrollY 100 the alpha is 127, and from 200 on it stays 255. The
        // colour's own alpha byte is ignored.
        binding.anchorView.setBackgroundColor(
            Color.argb(
                /* alpha = */ (scrollY * 1.0f / scrollRange)
                    .coerceAtMost(1f)
                    .times(255)
                    .toInt(),
                /* red = */ color shr 16 and 0xff,
                /* green = */ color shr 8 and 0xff,
                /* blue = */ color and 0xff,
            ),
        )
    }
}
