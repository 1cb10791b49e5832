/*
 * A card that shows how many questions a product has and forwards taps through two optional
 * callbacks. The whole card reports the product, and the ask button reports its id. The card's
 * look is set once in init, with a themed background, a corner radius and zero elevation.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.databinding.ViewProductQuestionsBinding

class ProductQuestionsView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {

    internal var onProductClick: ((Product) -> Unit)? = null
    internal var onAskQuestionClick: ((String) -> Unit)? = null

    companion object {
        private const val defaultValue = 0
    }

    /**
     * Shows the product's count of questions: the card opens them, "ask a question" starts one.
     */
    fun bind(product: Product, questionsCount: Int?) {
        // A null count is shown as zero. The same number picks the plural form and fills the
        // pattern, so 1 and 5 each get the locale's matching form. An unset callback makes its tap
        // do nothing.
        val count = questionsCount ?: 0
        binding.textViewQuestionsCount.text = resources.getQuantityString(R.plurals.questions_count_pattern, count, count)
        binding.root.setOnClickListener { onProductClick?.invoke(product) }
        binding.buttonAskQuestion.setOnClickListener { onAskQuestionClick?.invoke(product.id) }
    }

    private val binding =
        LayoutInflater.from(context)
            .inflate(R.layout.view_product_questions, this)
            .run { ViewProductQuestionsBinding.bind(this) }

    init {
        setCardBackgroundColor(context.getColorFromAttr(R.attr.smUiCardViewBackgroundColor))
        radius = resources.getDimension(R.dimen.product_block_corner)
        cardElevation = defaultValue.toFloat()
    }
}
