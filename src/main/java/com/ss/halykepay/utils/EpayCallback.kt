/*
 * Callback contract: success gets the result, and failure gets an optional error code that
 * defaults to null.
 */
package com.ss.halykepay.utils

abstract class EpayCallback<in T> {
    abstract fun success(result: T)

    abstract fun failure(errorCode: Int? = null)
}
