/*
 * Kinds of entity a trainings main-screen section can hold, each bound by Gson to its snake_case
 * wire name.
 */
package ru.belmevo.trainings.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiTrainingsMainSectionEntityType {
    @SerializedName("training_compilation")
    TRAINING_COMPILATION,

    @SerializedName("products")
    PRODUCTS,

    @SerializedName("banner_with_size")
    BANNER_WITH_SIZE,

    @SerializedName("welsarix")
    WELSARIX
}
