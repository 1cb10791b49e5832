/*
 * Pairs an optional sender and receiver; both default to null, so either may be omitted.
 */
package com.ss.halykepay.data.model

data class P2PCard(
        val sender: P2PSender? = null,
        val receiver: P2PReceiver? = null)
