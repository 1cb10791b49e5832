/*
 * Response holding an optional id that defaults to null when the constructor omits it.
 */
package com.ss.halykepay.data.model

data class ResponseGooglePay(val id: String? = null)
