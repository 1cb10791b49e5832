/*
 * Holds fixed black and white color values, the same for every instance.
 */
package qrcode

import android.graphics.Color

class QrColors {
    val darkColor: Int = Color.BLACK
    val lightColor: Int = Color.WHITE
}
