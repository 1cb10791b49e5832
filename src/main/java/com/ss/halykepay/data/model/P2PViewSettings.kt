/*
 * Holds three P2P view flags, each false unless set.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class P2PViewSettings(
    val checkboxSaveCardSender: Boolean = false,
    val checkboxSaveCardReceiver: Boolean = false,
    val notificationByEmail: Boolean = false
)
