package ru.ixrenia.sdk.api.network.entities

/** The answer to one field; transforms lists the ids of the transforms the answer set off. */
abstract class BaseResult {
    abstract var fieldId: String
    abstract var type: FieldType
    var transforms: Array<String> = arrayOf()

    abstract fun isValuePresent(): Boolean

    abstract fun setFieldValue(value: Any?)
}
