/*
 * Routes one click to a debug animation, a product click or a training selection, reading three
 * untyped arguments according to type.
 */
package app.bday.animationdebug

import android.view.View
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.adapter.BaseProductViewHolder
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment
import bridemex.TrainingSelectionCallback

class MultiActionClickListener(
    private val type: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch casts its arguments unchecked, so an argument of the wrong kind for the
        // type, or a null one, fails its cast and throws.
        when (type) {
            // Type 0 expects the bday debug fragment, the ball URL and a prefix for the Bonus_100
            // asset.
            0 -> (firstArg as AnimationDebugFragment).playAnimation(
                secondArg as String, (thirdArg as String) + "Bonus_100_part2-3_768x768.json"
            )
            1 -> (firstArg as BaseProductViewHolder).productItemClickListener.onProductClick(secondArg as Product)
            // Type 2 matches type 0 but uses the game debug fragment and the certificate asset.
            2 -> (firstArg as ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment).playAnimation(
                secondArg as String, (thirdArg as String) + "Certificate_part2-3_768x768.json"
            )
            else -> {
                // Any other type expects a selection callback, a training, and a fragment whose
                // storage supplies that training's state by trainingId.
                val clickListener = firstArg as TrainingSelectionCallback
                val training = secondArg as Training
                val fragment = thirdArg as FinishedTrainingFragment
                clickListener.onTrainingSelected(training, fragment.trainingStatesStorage.getTrainingState(training.trainingId))
            }
        }
    }
}
