package ru.belmevo.trainings.data.model

import com.google.gson.annotations.SerializedName

/**
 * Slot Mnemocodes
 * 1) SINGLE_TRAINING: Slot type for recommendation within Training
 */
enum class ProductsRecommendationsSlotMnemocode {
    /**
     * The annotation fixes the serialized name apart from the Kotlin constant.
     */
    @SerializedName("SINGLE_TRAINING")
    SINGLE_TRAINING,
}
