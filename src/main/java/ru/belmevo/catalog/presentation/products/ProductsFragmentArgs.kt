/*
 * Rebuilds the products screen's navigation arguments from a Bundle. fromBundle reads four keys in
 * turn and requires only "subquery", so a missing key there throws IllegalArgumentException, while
 * the other three fall back to null. The two object-typed values are read with the untyped
 * Bundle.get and cast to their declared types before all four go to the constructor in declared
 * order.
 */
package ru.belmevo.catalog.presentation.products

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProductsFragmentArgs(
    val subquery: String?,
    val queryText: String?,
    val searchParam: ProductsFragment.SearchParams?,
    val guideParam: ProductsFragment.GuideParams?
) : NavArgs {
    @Suppress("CascadeIf")
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
            // The bundle needs this class loader to unparcel the custom SearchParams and
            // GuideParams values; otherwise the reads below can fail with ClassNotFoundException.
            bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
            val __subquery : String?
            if (bundle.containsKey("subquery")) {
                __subquery = bundle.getString("subquery")
            } else {
                throw IllegalArgumentException("Required argument \"subquery\" is missing and does not have an android:defaultValue")
            }
            val __queryText : String?
            if (bundle.containsKey("queryText")) {
                __queryText = bundle.getString("queryText")
            } else {
                __queryText = null
            }
            val __searchParam : ProductsFragment.SearchParams?
            if (bundle.containsKey("searchParam")) {
                // The check looks at the declared type, so it gives the same result on every call;
                // the nullable cast below lets a stored null through but throws ClassCastException
                // for a value of another type.
                if (Parcelable::class.java.isAssignableFrom(ProductsFragment.SearchParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductsFragment.SearchParams::class.java)) {
                    __searchParam = bundle.get("searchParam") as ProductsFragment.SearchParams?
                } else {
                    throw UnsupportedOperationException(ProductsFragment.SearchParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchParam = null
            }
            val __guideParam : ProductsFragment.GuideParams?
            if (bundle.containsKey("guideParam")) {
                // Same rule as searchParam: an absent key gives null, and a present value of the
                // wrong type fails at the cast.
                if (Parcelable::class.java.isAssignableFrom(ProductsFragment.GuideParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductsFragment.GuideParams::class.java)) {
                    __guideParam = bundle.get("guideParam") as ProductsFragment.GuideParams?
                } else {
                    throw UnsupportedOperationException(ProductsFragment.GuideParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __guideParam = null
            }
            return ProductsFragmentArgs(__subquery, __queryText, __searchParam,
                    __guideParam)
         }
    }
}
