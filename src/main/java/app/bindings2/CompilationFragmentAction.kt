/*
 * Navigation directions from the favorite training list to the compilation screen, passing the id
 * as the "compilationId" string argument.
 */
package app.bindings2

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class CompilationFragmentAction(
	private val compilationId: String
) : NavDirections {
	override val actionId = R.id.action_favoriteTrainingListFragment_to_compilationFragment

	/**
	 * A new Bundle is built on each read.
	 */
	override val arguments: Bundle
		get() = Bundle().apply {
			putString("compilationId", this@CompilationFragmentAction.compilationId)
		}

	override fun toString() =
		"ActionFavoriteTrainingListFragmentToCompilationFragment(compilationId=$compilationId)"

}
