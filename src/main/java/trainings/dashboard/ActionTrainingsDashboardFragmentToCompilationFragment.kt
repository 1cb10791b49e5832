/*
 * Navigation action from the trainings dashboard to the compilation screen. Each read of arguments
 * builds a new Bundle holding compilationId under the key "compilationId".
 */
package trainings.dashboard

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

data class ActionTrainingsDashboardFragmentToCompilationFragment(val compilationId: String) : NavDirections {
    override val actionId: Int = R.id.action_trainingsDashboardFragment_to_compilationFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("compilationId", this.compilationId)
            return bundle
        }

}
