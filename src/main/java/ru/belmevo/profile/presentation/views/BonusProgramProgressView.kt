/*
 * Card that shows the sum spent in the bonus program, inflating its layout into itself at
 * construction and putting that sum into a string template through its own PriceFormatter.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import databinding.ViewBonusProgramProgressBinding
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import ru.belmevo.commoncore.data.model.Price

class BonusProgramProgressView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    val binding =
        ViewBonusProgramProgressBinding.inflate(LayoutInflater.from(context), this)

    private val sumFormatter = PriceFormatter()

    /**
     * A null sum is passed to formatPrice as it is, and whatever text that returns goes into the
     * template.
     */
    fun bindProgress(sum: Price?) {
        binding.textViewSpentSum.text = context.getString(
            R.string.bonus_program_progress_spent_sum,
            sumFormatter.formatPrice(sum)
        )
    }
}
