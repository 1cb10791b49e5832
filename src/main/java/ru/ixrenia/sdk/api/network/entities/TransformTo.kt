package ru.ixrenia.sdk.api.network.entities

/** What a transform does: show a field/button or go to a page/URL/deep link (value). */
data class TransformTo(val action: TransformAction, val type: TransformType, val value: String)
