package app.corners

import qrstyle.ColorSource

/**
 * The colours of a QR code: dark and light cells, the bitmap's background, the code's own
 * background (blended over it) and the finder patterns (transparent: the dark colour is used).
 */
data class ColorScheme(
    val dark: ColorSource,
    val light: ColorSource = ColorSource.Transparent,
    val bitmapBackground: ColorSource,
    val codeBackground: ColorSource,
    val innerFinderColor: ColorSource = ColorSource.Transparent,
    val outerFinderColor: ColorSource = ColorSource.Transparent,
)
