/*
 * Navigation directions from the favorite training list to the training screen, passing the id as
 * the "trainingId" string argument, which the destination must read under that key.
 */
package app.bindings2

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class TrainingFragmentAction(
	private val trainingId: String
) : NavDirections {
	override val actionId = R.id.action_favoriteTrainingListFragment_to_trainingFragment

	override val arguments: Bundle
		get() = Bundle().apply {
			putString("trainingId", this@TrainingFragmentAction.trainingId)
		}

	override fun toString() =
		"ActionFavoriteTrainingListFragmentToTrainingFragment(trainingId=$trainingId)"

}
