/*
 * Rebuilds the questions screen's argument from a navigation Bundle and requires a non-null
 * Product under "product".
 */
package questionsnav

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.Product

/** The questions screen's argument: the product whose questions it shows (ProductToQuestionsAction puts it under "product"). */
data class QuestionsFragmentArgs(val product: Product) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionsFragmentArgs {
            bundle.classLoader = QuestionsFragmentArgs::class.java.classLoader
            // This check is kept apart from the null test below, so an absent key and a key
            // holding null fail with different messages.
            if (!bundle.containsKey("product")) {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            // The typed getParcelable(String) is deprecated on newer API levels, so the warning is
            // silenced.
            @Suppress("DEPRECATION")
            val product = bundle.getParcelable<Product>("product")
                ?: throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
            return QuestionsFragmentArgs(product)
        }
    }
}
