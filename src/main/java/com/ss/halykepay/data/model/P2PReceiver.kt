/*
 * Holds nullable receiver fields covering card, name, city, country and document strings; save
 * alone is non-null and defaults to false.
 */
package com.ss.halykepay.data.model

data class P2PReceiver(
    val save: Boolean = false,
    val address: String?,
    val id: String?,
    val cardCred: String?,
    val transferType: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val city: String?,
    val country: String?,
    val docNumber: String?
)
