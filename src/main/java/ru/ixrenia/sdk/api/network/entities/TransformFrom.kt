package ru.ixrenia.sdk.api.network.entities

/** Where a transform starts: a page and (optionally) one of its fields. */
data class TransformFrom(val page: String, val field: String)
