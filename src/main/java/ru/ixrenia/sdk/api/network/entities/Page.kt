/*
 * One page: id, type, buttons and a reassignable list of fields.
 */
package ru.ixrenia.sdk.api.network.entities

data class Page (
    val id: String,
    val type: PageType,
    var fields: List<Field>,
    val buttons: List<Button>
)
