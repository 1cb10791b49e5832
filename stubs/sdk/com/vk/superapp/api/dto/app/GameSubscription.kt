// Stands in for the VK kit's mini-app subscription (com.vk.superapp.api.dto.app.GameSubscription, not served; the kit
// reads it from VK's orders API, which is not rebuilt): what the cancel-subscription sheet shows of it.
package com.vk.superapp.api.dto.app

data class GameSubscription(
    val title: String,
    val appTitle: String,
    val photoUrl: String,
    /** The next charge, in seconds since the epoch. */
    val nextBillTime: Long,
    val isGame: Boolean,
)
