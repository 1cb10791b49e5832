package ru.belmevo.mobileservicescore.appreview

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.review.ReviewInfoCompleteListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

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
        val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

        /**
         * Left empty: requests from a fragment do nothing, and only requestReview starts a review.
         */
        override fun requestReviewFromFragment(fragment: Fragment) {
        }

        override fun requestReview(activity: FragmentActivity) {
            // Without the Play Store the request fails at once and the listener gets that failure.
            val task = reviewManager.requestReviewFlow()
            // Either way the listener gets this request's outcome for the activity.
            task.addOnCompleteListener(ReviewInfoCompleteListener(this, activity))
        }
    }
}
