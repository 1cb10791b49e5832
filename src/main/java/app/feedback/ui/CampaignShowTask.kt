/*
 * Starts the campaign given at construction in the manager's current activity, passed by
 * WeakReference so the activity is not held strongly, but only while that activity's root view is
 * shown; when there is no activity or it is not shown, the manager is told to stop the campaign
 * instead.
 */
package app.feedback.ui

import java.lang.ref.WeakReference
import function.ThrowingConsumer
import ru.ixrenia.sdk.api.network.entities.Campaign
import xyz.dramenia.IxreNiaManager

class CampaignShowTask(
    private val controller: IxreNiaManager,
    private val eventName: String,
    private val viewId: Int,
    private val campaign: Campaign
) : ThrowingConsumer<Campaign> {

    override fun accept(inputCampaign: Campaign) {
        controller.currentActivity?.takeIf {
            it.window.decorView.rootView.isShown
        }?.let { ref ->

            controller.beginCampaign(
                eventName, viewId,
                WeakReference(ref),
                campaign
            )
        } ?: controller.stopCampaign()



    }
}
