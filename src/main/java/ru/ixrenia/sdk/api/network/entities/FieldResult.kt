/*
 * Holds one field's answer of type T, present only when non-null.
 */
package ru.ixrenia.sdk.api.network.entities

data class FieldResult<T>(override var fieldId: String, override var type: FieldType, var value: T? = null): BaseResult() {
    override fun isValuePresent(): Boolean {
        return value != null
    }

    @Suppress("UNCHECKED_CAST")
    override fun setFieldValue(value: Any?) {
        // The cast to T is unchecked, so no type check happens here.
        this.value = value as T
    }
}
