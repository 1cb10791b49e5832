package app.statusbar

import android.graphics.Color
import com.vk.superapp.browser.ui.g_2
import app.superapp.access.StatusNavBarConfig
import java.util.Locale

interface StatusBarController {

    fun setStyle(style: String)

    fun setColor(color: Int)

    fun applyConfig(config: StatusNavBarConfig, applied: Boolean)

    fun hasDeferredConfig(): Boolean

    fun setListener(listener: g_2)

    fun isVkAppClient(): Boolean

    fun restoreConfig()

    interface StatusBarListener

    object ColorParser {

        @JvmStatic
        fun parseColor(color: String): Int {
            // An empty string throws StringIndexOutOfBoundsException here, before any format
            // check.
            val rgbColor = color[0] == '#'
            // These flags match the short forms: "#ABC" or "#ABCD" with a
            // leading '#', and "ABC" or "ABCD" without one.
            val shortFormRgbColor = rgbColor && (color.length == 4 || color.length == 5)
            val shortFormColor = rgbColor.not() && (color.length == 3 || color.length == 4)

            // Short forms are expanded by doubling every digit, e.g. "#ABC" -> "#AABBCC"
            val colorToParse = if (shortFormRgbColor || shortFormColor) {
                val builder = StringBuilder()
                // Digits start after the '#' if there is one. For example, "ABCD" becomes
                // "#AABBCCDD".
                for (i in (if (rgbColor) 1 else 0) until color.length) {
                    builder.append(color[i]).append(color[i])
                }
                "#$builder".uppercase(Locale.ROOT)
            } else {
                // Long forms are uppercased. A '#' is added to six- or eight-digit hex forms
                // given without one.
                val bareHex = !rgbColor && (color.length == 6 || color.length == 8) &&
                    color.all { it in "0123456789abcdefABCDEF" }
                (if (bareHex) "#$color" else color).uppercase(Locale.ROOT)
            }

            // Throws IllegalArgumentException for strings that are not a recognised colour.
            return Color.parseColor(colorToParse)
        }
    }
}
