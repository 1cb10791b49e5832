/*
 * Lists what a fragment host exposes: a Lifecycle, an AppScreenArgsStorage router and an activity
 * that may be null.
 */
package fragment.args

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

interface FragmentHost {
    val lifecycle2: Lifecycle
    val router: AppScreenArgsStorage
    val fragmentActivity: FragmentActivity?
}
