/*
 * Wraps an outcome as a success flag, optional data and an optional error string resource ID.
 */
package com.ss.halykepay.data.model

data class RequestStatus<out T>(
    val isSuccess: Boolean,
    val data: T? = null,
    val errMessageResId: Int? = null,
)
