/*
 * Overrides scrollTo with an empty body, so calls that would move this text view's scroll offset
 * have no effect.
 */
package ru.belmevo.trainings.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NoScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    // Прокрутка текста отключена
    override fun scrollTo(x: Int, y: Int) {}
}
