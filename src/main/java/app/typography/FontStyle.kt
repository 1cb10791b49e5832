/*
 * Holds a typeface, a text size with its unit, and the letter spacing that applyFontStyle
 * resolves.
 */
package app.typography

import android.graphics.Typeface
import com.vk.typography.TextSizeUnit

data class FontStyle(
    val typeface: Typeface,
    val size: Float,
    val sizeUnit: TextSizeUnit,
    val letterSpacing: Float
)
