package app.review

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import ru.belmevo.mobileservicescore.appreview.AppReviewManager

/**
 * Gets the outcome of a review request: with a review info the review flow is launched over the
 * activity; a failed request (no Play Store) shows nothing.
 */
class ReviewInfoCompleteListener(
    private val starter: AppReviewManager.PlayReviewStarter,
    private val activity: FragmentActivity
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            starter.reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
