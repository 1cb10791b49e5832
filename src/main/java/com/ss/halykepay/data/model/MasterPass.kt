/*
 * Groups a token, merchant name, session, two flags, an action and card data; only cardData can be
 * reassigned, and it starts as null.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

data class MasterPass(
    var cardData: MasterPassCardData? = null,
    val token: String,
    val merchantName: String,
    val session: String,
    val isClientParticipation :Boolean,
    val isVisible :Boolean,
    val MasterPassAction: MasterPassAction
):Serializable
