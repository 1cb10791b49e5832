/*
 * Key listener that reports the plain text input class.
 */
package promocode

import android.text.InputType
import android.text.method.BaseKeyListener

class InputTypeKeyListener: BaseKeyListener() {
    override fun getInputType(): Int = InputType.TYPE_CLASS_TEXT
}
