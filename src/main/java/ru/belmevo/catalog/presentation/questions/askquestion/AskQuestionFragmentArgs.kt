package ru.belmevo.catalog.presentation.questions.askquestion

import android.os.Bundle
import androidx.navigation.NavArgs

/** The new question form's argument: the product's id (from the questions' "ask a question" or the card's deep link). */
data class AskQuestionFragmentArgs(val productId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AskQuestionFragmentArgs {
            bundle.classLoader = AskQuestionFragmentArgs::class.java.classLoader
            val productId = bundle.getString("productId")
                ?: throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            return AskQuestionFragmentArgs(productId)
        }
    }
}
