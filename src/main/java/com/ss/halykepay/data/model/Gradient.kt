/*
 * Holds two required, non-null strings for colors and one for the gradient.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class Gradient(
    val color1: String,
    val color2: String,
    val gradient: String
)
