/*
 * Reports auth errors using the activity's context with the accent style applied, shared by the
 * error view, shown messages and Rx error handling.
 */
package auth

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.navigation8.SuperappBridges
import app.ui.drawables.applyAccentStyle
import com.vk.superapp.core.extensions.b
import io.reactivex.rxjava3.core.Single

class ActivityErrorReporter(
    private val activity: FragmentActivity,
) : ErrorReporter {

    private val context: Context = activity.applyAccentStyle()

    /**
     * The getter builds a new delegate on each access.
     */
    override val errorViewDelegate: DefaultCommonApiErrorViewDelegate
        get() = DefaultCommonApiErrorViewDelegate(context)

    override fun showError(error: String) {
        // Any router other than StackSuperrappUiRouter throws ClassCastException at the cast.
        val bridge: SuperappUiRouterBridge = SuperappBridges.superappUiRouter
        (bridge as StackSuperrappUiRouter<*>).q(context, error)
    }

    override fun <T : Any> applyErrorHandling(single: Single<T>): Single<T> =
        single.b(context)

}
