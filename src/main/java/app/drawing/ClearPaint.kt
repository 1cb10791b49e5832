/*
 * A paint whose CLEAR transfer mode erases every pixel it covers to transparent, with anti-aliased
 * edges.
 */
package app.drawing

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class ClearPaint : Paint() {
    init {
        color = Color.TRANSPARENT
        style = Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }
}
