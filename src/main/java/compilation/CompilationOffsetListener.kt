/*
 * Fades the detail toolbar's background in as the app bar collapses and shows the compilation's
 * name as the title only once fully collapsed. Each offset change recomputes the collapse
 * fraction, turns it into an alpha on the base color and then refreshes the title.
 */
package compilation

import android.graphics.Color
import app.ui.binding3.CoordinatorDetailBinding
import com.google.android.material.appbar.AppBarLayout
import ru.belmevo.trainings.presentation.compilation.CompilationFragment

internal class CompilationOffsetListener(
    private val baseColor: Int,
    private val binding: CoordinatorDetailBinding,
    private val fragment: CompilationFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        with(binding) {
            // The offset goes from 0 when expanded down to -totalScrollRange when collapsed, so
            // the fraction runs 0..1; e.g. -150 of a 300 range gives 0.5.
            val fraction = (-verticalOffset).toFloat() / appBarLayout.totalScrollRange
            // 0.5 gives alpha 127 after truncation, and the base color's own alpha is replaced.
            val alphaFraction = (255 * fraction).toInt()
            val bkgColor = Color.argb(
                alphaFraction,
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
            )
            toolbar.setBackgroundColor(bkgColor)
            val isFullyScrolled = fraction == 1f
            updateTitle(isFullyScrolled)
        }
    }

    // The title is only shown once the app bar is fully collapsed
    private fun updateTitle(isFullyScrolled: Boolean) = with(fragment) {
        // Null while partly collapsed, or when the result holds no value.
        binding.toolbar.title = viewModel.compilation.value.takeIf { isFullyScrolled }
            ?.valueOrNull()?.name
    }

}
