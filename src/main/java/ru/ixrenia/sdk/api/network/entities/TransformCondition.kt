package ru.ixrenia.sdk.api.network.entities

/** When a transform applies: rule over the source field's chosen values. */
data class TransformCondition(val rule: TransformRule?, val value: List<String>)
