/*
 * Gives superapp analytics bridge implementations a static way to read the tracker instance id for
 * a given context.
 */
package analytics.bridge

import android.content.Context
import com.my.tracker.MyTracker
import com.vk.superapp.bridges.SuperappAnalyticsBridge

abstract class TrackerAnalyticsBridge : SuperappAnalyticsBridge {
    companion object {
        fun getTrackerInstanceId(context: Context): String = MyTracker.getInstanceId(context)
    }
}
