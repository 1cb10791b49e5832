package ru.ixrenia.sdk.api.network.entities

/** The result of a field that collects nothing (text, header, image). */
data class EmptyResult(override var fieldId: String, override var type: FieldType) : BaseResult() {
    override fun isValuePresent(): Boolean = false

    override fun setFieldValue(value: Any?) {}
}
