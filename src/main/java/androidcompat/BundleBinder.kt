/*
 * A Bundle extension that stores a possibly null IBinder under a key.
 */
package androidcompat

import android.os.Bundle
import android.os.IBinder

fun Bundle.putBinder(key: String, value: IBinder?) {
    putBinder(key, value)
}
