/*
 * Wraps a Play services Task as a ServiceRequest. Success results pass through the mapper into the
 * common type before reaching the listener, and both listener methods return the same wrapper, so
 * calls can be chained.
 */
package ru.belmevo.mobileservicescore

import ui.core.ResultMapper
import ui.core.ServiceRequest
import com.google.android.gms.common.api.ResolvableApiException as GmsResolvableApiException
import com.google.android.gms.tasks.Task

class GoogleTask<CommonResult, ServiceResult>(
    private val task: Task<ServiceResult>,
    private val mapper: ResultMapper<CommonResult, ServiceResult>
) : ServiceRequest<CommonResult>() {

    override fun addOnSuccessListener(listener: (CommonResult) -> Unit): GoogleTask<CommonResult, ServiceResult> {
        // Each registration attaches its own task listener, so the mapper runs once per listener
        // on success.
        task.addOnSuccessListener {
            @Suppress("UNCHECKED_CAST")
            listener(mapper.map(it) as CommonResult)
        }
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): GoogleTask<CommonResult, ServiceResult> {
        // A resolvable failure reaches the listener with its resolution (the app's ResolvableApiException).
        task.addOnFailureListener { error ->
            listener(if (error is GmsResolvableApiException) ResolvableApiException(error.resolution) else error)
        }
        return this
    }
}
