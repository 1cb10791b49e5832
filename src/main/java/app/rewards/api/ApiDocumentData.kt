package app.rewards.api

import api.model.ApiDocument
import com.google.gson.annotations.SerializedName as b_2

data class ApiDocumentData(
    @b_2("document")
    val document: ApiDocument?
)
