/*
 * Runs one of seven click actions chosen by actionId, casting the untyped arguments separately in
 * each branch. Each call site must pass values that match its id, or the click throws
 * ClassCastException. Argument roles shift between branches: value is the view holder for ids 2
 * and 1, but actionContext holds it for id 5 and the default. Ids 0 and 3 load debug animations
 * using a suffix appended to proofAnimationPath. Id 1 fully expands a review card, 2 toggles a SKU
 * chip, 4 flips a shared expanded flag, and 5 and the default forward to training handlers.
 */
package app.bday.animationdebug

import android.view.View
import app.binding4.ReviewBinding
import app.catalog.skus.AttributeValue
import app.ui.binding3.CardPairBinding
import com.google.android.material.chip.Chip
import kotlin.jvm.internal.Ref
import trainings.TrainingItemViewHolder
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewViewHolder
import ru.belmevo.catalog.presentation.tormelor.block.ProductSkuMultiViewHolder
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices
import ru.belmevo.ordering.presentation.ordering2.views.service.OrderingServiceView
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.presentation.filters.equipment.FiltersEquipmentViewHolder
import ru.belmevo.trainings.presentation.bridemex.TrainingState

// Click listener shared by several screens; actionId selects which action runs.
class ReviewClickListener(private val actionId: Int, private val actionContext: Any, private val value: Any, private val proofAnimationPath: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (actionId == 2) {
            with(value as ProductSkuMultiViewHolder) {
                actionContext as AttributeValue; proofAnimationPath as Chip

                // An attribute that is already selected only flips the chip's checked state
                // locally; an unselected one goes through onItemClick instead.
                if (actionContext.isSelected) {
                    proofAnimationPath.isChecked = !proofAnimationPath.isChecked
                } else {
                    onItemClick(actionContext)
                }
            }
        } else if (actionId == 5) {
            with(actionContext as FiltersEquipmentViewHolder) {
                value as TrainingsTag; proofAnimationPath as CardPairBinding

                // The selection passed on is the inverse of the second card's current isSelected,
                // so false there is sent as true.
                onItemClick(value, !proofAnimationPath.secondCard.isSelected)
            }
        } else if (actionId == 4) {
            value as OrderingServiceView; actionContext as Ref.BooleanRef; proofAnimationPath as UiProductsServices

            // The BooleanRef is flipped before it is used, so the listener and setExpanded both
            // receive the new state. Because the ref object is shared between clicks, the value
            // alternates: false becomes true on the first click and false again on the second.
            actionContext.element = !actionContext.element
            value.orderingServiceActions.onServicesChanged(proofAnimationPath, actionContext.element)
            value.setExpanded(actionContext.element)
        } else if (actionId == 3) {
            with(actionContext as ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment) {
                loadAnimations(value as String, "${proofAnimationPath as String}Bonus_10000_part2-3_768x768.json")
            }
        } else if (actionId == 1) {
            with(value as ReviewViewHolder) {
                with(actionContext as ReviewBinding) {
                    // Body, pros and cons are handled the same way: the line limit is lifted,
                    // blank sections are hidden, and each text's blankness is copied into the
                    // matching expandState flag before the state is passed on.
                    textViewReviewBody.maxLines = Int.MAX_VALUE
                    textViewReviewBody.visibility = if (textViewReviewBody.text.isNotBlank()) View.VISIBLE else View.GONE
                    expandState.hasBody = textViewReviewBody.text.isNotBlank()

                    textViewReviewPros.maxLines = Int.MAX_VALUE
                    textViewReviewPros.visibility = if (textViewReviewPros.text.isNotBlank()) View.VISIBLE else View.GONE
                    textViewReviewProsTitle.visibility = if (textViewReviewPros.text.isNotBlank()) View.VISIBLE else View.GONE
                    expandState.hasPros = textViewReviewPros.text.isNotBlank()

                    textViewReviewCons.maxLines = Int.MAX_VALUE
                    textViewReviewCons.visibility = if (textViewReviewCons.text.isNotBlank()) View.VISIBLE else View.GONE
                    textViewReviewConsTitle.visibility = if (textViewReviewCons.text.isNotBlank()) View.VISIBLE else View.GONE
                    expandState.hasCons = textViewReviewCons.text.isNotBlank()

                    recyclerViewProductDetails.visibility = if (productDetailsAdapter.itemCount == 0) View.GONE else View.VISIBLE
                    // The clicked view itself is hidden, so it must not be null here or the !!
                    // throws. isExpanded is set last, so onExpandReview receives the fully updated
                    // state.
                    view!!.visibility = View.GONE
                    expandState.isExpanded = true
                    onExpandReview((proofAnimationPath as Review).id, expandState)
                }
            }
        } else if (actionId == 0) {
            with(actionContext as AnimationDebugFragment) {
                loadAnimations(value as String, "${proofAnimationPath as String}Bonus_1000_part2-3_768x768.json")
            }
        } else {
            with(actionContext as TrainingItemViewHolder) {
                value as Training; proofAnimationPath as TrainingState

                listener.onTrainingClick(value, proofAnimationPath)
            }
        }
    }
}
