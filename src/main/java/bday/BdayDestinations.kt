/*
 * Turns string resources into NavDeepLinkRequests that carry only a URI, with action and MIME type
 * null. The quiz and task templates get their ids filled in as getString format arguments.
 */
package bday

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.net.toUri
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest

class BdayDestinations(
    private val context: Context
) {

    fun getQuizResult(quizId: String, taskId: Long): DeepLinkRequest {
        return DeepLinkRequest(
            context.getString(R.string.deep_link_to_bday_quiz_template, quizId, taskId).toUri(),
            null,
            null
        )
    }

    fun getTaskById(taskId: Long): DeepLinkRequest {
        return DeepLinkRequest(
            context.getString(R.string.deep_link_to_bday_task_template, taskId).toUri(),
            null,
            null
        )
    }

    /**
     * The resource is used as it stands, with no format arguments.
     */
    fun buildDestination(@StringRes uriTemplate: Int) = context.getString(uriTemplate).toUri().let { template ->
        DeepLinkRequest(template, null, null)
    }

}
