package ru.belmevo.trainings.presentation.favoritelist

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

/** The favourites screen's ways out: the empty list's button opens the catalog. */
class FavoriteTrainingListFragmentDirections private constructor() {
    companion object {
        fun actionFavoriteTrainingListFragmentToCatalogGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_favoriteTrainingListFragment_to_catalogFragment)
    }
}

/** The recommended compilation's "all" link on the empty favourites screen opens that compilation. */
class TrainingCompilationListFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToTrainingCompilationListFragment(compilationId: String): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_favoriteTrainingListFragment_to_compilationFragment
            override val arguments = bundleOf("compilationId" to compilationId)
        }
    }
}
