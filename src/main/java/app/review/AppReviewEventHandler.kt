/*
 * Asks for an in-app review from the dashboard fragment when it reports BeforeOnCreateEvent and
 * ignores every other event. The review manager is fetched from the supplied function only at that
 * moment.
 */
package app.review

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import ru.belmevo.main.presentation.dashboard.DashboardFragment
import ru.belmevo.mobileservicescore.appreview.AppReviewManager
import ui.events.EventHandler
import ui.events.FragmentEvent

class AppReviewEventHandler(
    fragment: DashboardFragment,
    private val getAppReviewManager: () -> AppReviewManager,
) : EventHandler {

    /**
     * The fragment is held weakly, so once it has been collected the request is skipped without
     * notice.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.BeforeOnCreateEvent -> {
                val fragment = fragmentRef.get()
                if (fragment != null) {
                    val appReviewManager = getAppReviewManager()
                    appReviewManager.reviewStarter.requestReviewFromFragment(fragment)
                }
            }
            else -> Unit
        }
    }
}
