/*
 * Guide question with ordering, required flag and answer type; its answers are GuideFacetGroup
 * entries, and it compares by identity.
 */
package ru.belmevo.catalog.data.model

import app.catalog.GuideFacetGroup

class GuideQuestion(
    val id: String,
    val text: String,
    val hint: String?,
    val required: Boolean,
    val order: Int,
    val multiline: Boolean,
    val type: Type,
    val answers: ArrayList<GuideFacetGroup>,
    val note: String?
) {

    enum class Type {
        ONE,
        SEVERAL,
        RANGE
    }
}
