/*
 * Navigation action from the trainings dashboard into the training graph. The arguments getter
 * builds a new Bundle on each read, holding trainingId under "trainingId".
 */
package trainings.dashboard

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

data class ActionTrainingsDashboardFragmentToTrainingGraph(val trainingId: String) : NavDirections {
    override val actionId: Int = R.id.action_trainingsDashboardFragment_to_training_graph

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("trainingId", this.trainingId)
            return bundle
        }
}
