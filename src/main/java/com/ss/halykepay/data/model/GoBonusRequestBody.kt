package com.ss.halykepay.data.model

data class GoBonusRequestBody(
    // The first letter is the Cyrillic "\u0441"
    val сryptogram: String
)
