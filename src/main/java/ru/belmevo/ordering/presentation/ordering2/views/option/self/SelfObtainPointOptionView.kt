/*
 * Stacks two option cards from SelfObtainPointOptionsBinding and drives them from one
 * UiSelfObtainPointOption. setup hands the same RenderableItem to both cards. bind hides the whole
 * view for a null option; otherwise it binds optionParts to secondOptionView and optionCompletely
 * to firstOptionView. It then nudges the selected card sideways and raises it above the other, so
 * the two cards appear to overlap.
 */
package ru.belmevo.ordering.presentation.ordering2.views.option.self

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding.SelfObtainPointOptionsBinding
import delivery.ui.UiSelfObtainPointOption
import app.render.RenderableItem

class SelfObtainPointOptionView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * getContext() is used because the constructor's context parameter is nullable.
     */
    private val binding = SelfObtainPointOptionsBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        orientation = VERTICAL
    }

    fun setup(optionActions: RenderableItem) = with(binding) {
        secondOptionView.setup(optionActions)
        firstOptionView.setup(optionActions)
    }

    fun bind(optionItem: UiSelfObtainPointOption?) = with(binding) {
        // A null option only hides this view. Both child cards keep their previous bindings.
        isVisible = optionItem != null
        optionItem?.let {
            val secondOption = it.optionParts
            secondOptionView.bind(secondOption)

            val firstOption = it.optionCompletely
            firstOptionView.bind(firstOption)

            // The cast requires both cards to sit directly in a ConstraintLayout; any other parent
            // makes it throw ClassCastException.
            val secondOptionLayoutParams = secondOptionView.layoutParams as ConstraintLayout.LayoutParams
            // A bias of 0.5 centers a card in its free horizontal space, while 0.52 shifts it
            // right by 2% of that space. A selected card therefore sits slightly right of an
            // unselected one.
            val bias = if (secondOption.isSelected) {
                FIRST_OPTION_BIAS_SELECTED
            } else {
                SECOND_OPTION_BIAS_DEFAULT
            }
            secondOptionLayoutParams.horizontalBias = bias
            // Changing horizontalBias in place does not trigger a layout pass, so requestLayout is
            // needed.
            secondOptionView.requestLayout()

            val firstOptionLayoutParams = firstOptionView.layoutParams as ConstraintLayout.LayoutParams
            val secondBias = if (firstOption.isSelected) {
                FIRST_OPTION_BIAS_SELECTED
            } else {
                FIRST_OPTION_BIAS_DEFAULT
            }
            firstOptionLayoutParams.horizontalBias = secondBias
            firstOptionView.requestLayout()

            // The selected option is drawn above the other one
            if (firstOption.isSelected) {
                firstOptionView.bringToFront()
            } else {
                // When neither option is selected, this branch also runs and secondOptionView ends
                // up on top.
                secondOptionView.bringToFront()
            }
        }
    }

    private companion object {
        /**
         * Both default biases are 0.5, so unselected cards are centered. Only one constant is used
         * for the selected bias.
         */
        const val FIRST_OPTION_BIAS_DEFAULT: Float = 0.5f
        const val FIRST_OPTION_BIAS_SELECTED: Float = 0.52f
        const val SECOND_OPTION_BIAS_DEFAULT: Float = 0.5f
    }
}
