package ru.belmevo.mobileservicescore

import callbacks.FunctionResultCallback
import callbacks.ResolvableFailureCallback
import ui.core.ResultMapper
import ui.core.ServiceRequest
import za.Task

/**
 * Adapts a service task to ServiceRequest. Success results pass through mapper, so listeners only
 * ever see CommonResult.
 */
class GoogleTask<CommonResult, ServiceResult : Any>(
    private val task: Task<ServiceResult>,
    private val mapper: ResultMapper<CommonResult, ServiceResult>
) : ServiceRequest<CommonResult>() {

    override fun addOnSuccessListener(listener: (CommonResult) -> Unit): GoogleTask<CommonResult, ServiceResult> {
        task.h(
            FunctionResultCallback {
                listener(mapper(it))
            }
        )
        // Returns this so listener registrations can be chained.
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): GoogleTask<CommonResult, ServiceResult> {
        task.e(ResolvableFailureCallback(listener))
        return this
    }
}
