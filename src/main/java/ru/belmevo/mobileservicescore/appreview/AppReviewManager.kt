package ru.belmevo.mobileservicescore.appreview

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.review.ReviewInfoCompleteListener
import com.google.android.play.core.review.ReviewException
import oc.c_2
import pc.g_2
import pc.k_2
import za.i_2
import za.zzw

abstract class AppReviewManager(val context: Context) {

    /**
     * Created once on first access, so every caller shares one starter and its review manager.
     */
    val reviewStarter by lazy {
        createStarter()
    }

    abstract fun createStarter(): PlayReviewStarter

    abstract class ReviewStarter {
        abstract fun requestReviewFromFragment(fragment: Fragment)
        abstract fun requestReview(activity: FragmentActivity)
    }

    inner class PlayReviewStarter(context: Context) : ReviewStarter() {
        val reviewManager: com.google.android.play.core.review.b_2 = oc.b_2.a(context)

        /**
         * Left empty: requests from a fragment do nothing, and only requestReview starts a review.
         */
        override fun requestReviewFromFragment(fragment: Fragment) {
        }

        override fun requestReview(activity: FragmentActivity) {
            val reviewService = reviewManager.a
            val logger = oc.d_2.c
            logger.a("requestInAppReview (%s)", reviewService.b)
            val task: zzw<Any>
            // With no service connection, the task fails at once with ReviewException and nothing
            // is posted to the connection.
            if (reviewService.a == null) {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e(
                        "PlayCore",
                        g_2.b(logger.a, "Play Store app is either not installed or not the official version", emptyArray<Any>())
                    )
                }
                task = i_2.d(ReviewException())
            } else {
                val taskSource = za.g_2<Any>()
                val serviceConnection = reviewService.a
                val request = c_2(reviewService, taskSource, taskSource)
                // taskSource is added to e under lock f before the request is posted, so the
                // connection already holds it when the request runs.
                synchronized(serviceConnection.f) {
                    serviceConnection.e.add(taskSource)
                    taskSource.a.c(pc.i_2(serviceConnection, taskSource))
                }
                synchronized(serviceConnection.f) {
                    // Any value above zero before the increment means an earlier request already
                    // used the connection. That case is only logged.
                    if (serviceConnection.k.getAndIncrement() > 0) {
                        val connectionLogger = serviceConnection.b
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d(
                                "PlayCore",
                                g_2.b(connectionLogger.a, "Already connected to the service.", emptyArray<Any>())
                            )
                        }
                    }
                }
                serviceConnection.a().post(k_2(serviceConnection, taskSource, request))
                task = taskSource.a
            }
            // Both branches end here, so the listener always gets either the immediate failure or
            // this request's outcome for the activity.
            task.c(ReviewInfoCompleteListener(this, activity))
        }
    }
}
