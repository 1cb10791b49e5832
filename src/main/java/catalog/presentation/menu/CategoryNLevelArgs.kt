/*
 * Navigation arguments for a category screen. They hold a required category URI and optional
 * subcategory data, are read from a Bundle by fromBundle, and are compared by value.
 */
package catalog.presentation.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.SubCategoriesData
import java.io.Serializable

class CategoryNLevelArgs(
    val categoryUri: String,
    val subCategoriesData: SubCategoriesData?
) : NavArgs {

    /**
     * Two instances are equal when both the URI and the subcategory data are equal, which keeps
     * equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryNLevelArgs) return false
        if (categoryUri != other.categoryUri) return false
        if (subCategoriesData != other.subCategoriesData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = categoryUri.hashCode()
        // A null subCategoriesData contributes 0, so the result is then 31 times the URI's hash.
        result = 31 * result + (subCategoriesData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryNLevelFragmentArgs(" +
                "categoryUri=" + categoryUri +
                ", subCategoriesData=" + subCategoriesData +
                ")"
    }


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryNLevelArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's own
            // subcategory type.
            bundle.classLoader = CategoryNLevelArgs::class.java.classLoader
            val __categoryUri: String?
            if (!bundle.containsKey("categoryUri")) {
                throw IllegalArgumentException("Required argument \"categoryUri\" is missing and does not have an android:defaultValue")
            } else {
                __categoryUri = bundle.getString("categoryUri")
                // A key that is present but holds null or a non-String value is rejected here,
                // just as a missing key is rejected above.
                if (__categoryUri == null) {
                    throw IllegalArgumentException("Argument \"categoryUri\" is marked as non-null but was passed a null value.")
                }
            }
            // An absent key yields null, and a present key holding null also yields null through
            // the nullable cast.
            val __subCategoriesData: SubCategoriesData?
            if (!bundle.containsKey("subCategoriesData")) {
                __subCategoriesData = null
            } else {
                // This check runs at run time; a type that is neither Parcelable nor Serializable
                // fails with UnsupportedOperationException instead of a cast error.
                if (Parcelable::class.java.isAssignableFrom(SubCategoriesData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubCategoriesData::class.java)
                ) {
                    __subCategoriesData = bundle.get("subCategoriesData") as SubCategoriesData?
                } else {
                    throw UnsupportedOperationException(
                        SubCategoriesData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return CategoryNLevelArgs(__categoryUri, __subCategoriesData)
        }
    }

}
