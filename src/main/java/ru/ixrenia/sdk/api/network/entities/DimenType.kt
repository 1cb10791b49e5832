package ru.ixrenia.sdk.api.network.entities

/** A size as sent (dp) and in pixels. */
data class DimenType(val rawValue: Int, val floatValue: Float)
