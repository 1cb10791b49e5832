/*
 * Runnable that assigns a fixed string to a TextView when run.
 */
package app.bonus.ui

import android.widget.TextView

class TextSetter(
    private val view: TextView,
    private val text: String,
) : Runnable {

    override fun run() {
        view.text = text
    }
}
