/*
 * Turns a training id into a NavigationCommand.To wrapping TrainingFragmentAction.
 */
package app.bindings2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class FavoriteTrainingsDestinations {

	fun openTraining(trainingId: String): NavigationCommand {
          return NavigationCommand.To(TrainingFragmentAction(trainingId))
      }

}
