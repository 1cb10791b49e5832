/*
 * Shows a full-name warning with an icon, and only when a name is required and the warning text is
 * not empty.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import databinding.ViewRussianPostHintBinding
import kz.belmevo.android.app.R

class RussianPostHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var binding: ViewRussianPostHintBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_russian_post_hint, this)
        binding = ViewRussianPostHintBinding.bind(this)
    }

    fun showFioWarning(fioWarning: String, fioRequired: Boolean) {
        // Both conditions must hold; for example, a required name with an empty warning still
        // hides the whole hint.
        binding.root.isVisible = fioRequired && fioWarning.isNotEmpty()
        // The text is set even when hidden, so the view always holds the latest warning.
        binding.textView.text = fioWarning
        // The icon is always made visible here; the root visibility above decides whether any of
        // it is seen.
        binding.imageView.isVisible = true
    }
}
