/*
 * Holds a P2P transfer sender's details; every field except save is nullable and has no default.
 */
package com.ss.halykepay.data.model

data class P2PSender(
    val save: Boolean = false,
    val address: String?,
    val cvc: String?,
    val id: String?,
    val expire: P2PExpire?,
    val name: String?,
    val cardCred: String?,
    val transferType: String?
)
