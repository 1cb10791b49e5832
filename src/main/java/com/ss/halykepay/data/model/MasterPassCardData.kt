/*
 * Holds card details with a success flag, error code and error message; every property is
 * read-only, non-null and required.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * As a data class, two instances compare equal only when all twenty-one properties match.
 */
data class MasterPassCardData(
    val CardHolder: String,
    val ExpMonth: String,
    val ExpYear: String,
    val PAN: String,
    val Success: Boolean,
    val ErrCode: Int,
    val ErrMessage: String,
    val WID: String,
    val Recommendation: Int,
    val Required: Int,
    val BioCheck: Int,
    val SLI: Int,
    val AAV : Int,
    val ETID: String,
    val MITA: String,
    val RRN: String,
    val PAR: String,
    val TUR: String,
    val DEXP: String,
    val Crypto: String,
    val DPAN: String
):Serializable
