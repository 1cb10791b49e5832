package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each tag matches its constant name exactly.
 */
enum class ApiQuestionsSort {
    @b_2("CREATED_AT_ASC")
    CREATED_AT_ASC,

    @b_2("CREATED_AT_DESC")
    CREATED_AT_DESC
}
