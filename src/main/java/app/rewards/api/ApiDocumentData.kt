package app.rewards.api

import api.model.ApiDocument
import pe.b_2

internal data class ApiDocumentData(
    @b_2("document")
    val document: ApiDocument?
)
