package ru.ixrenia.sdk.api.network.entities

/** One question (or text) of a campaign page. */
data class Field(
    val id: String,
    val type: FieldType,
    val value: String?,
    val required: Boolean?,
    val warning: String?,
    val mode: ModeType?,
    val options: List<Option>?,
    val smiles: Smiles,
    val messages: Messages?,
    val ratingCount: Int?,
    val buttons: Screenshot?,
    val set: Set?,
)
