/*
 * Rebuilds the fragment's navigation arguments from a Bundle. NavArgsLazy in the fragment calls
 * fromBundle to get the Params it reads. A missing or null "params" entry fails right away instead
 * of giving the fragment partial data.
 */
package ru.belmevo.ordering.presentation.orderingpayment

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs

data class OrderingPaymentFragmentArgs(
    val params: OrderingPaymentFragment.Params,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderingPaymentFragmentArgs {
            // Sets the class loader so the Bundle can unparcel the app's Params class.
            bundle.setClassLoader(OrderingPaymentFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("params")) {
                val params =
                    if (Parcelable::class.java.isAssignableFrom(OrderingPaymentFragment.Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderingPaymentFragment.Params::class.java)
                    ) {
                        bundle.get("params") as OrderingPaymentFragment.Params?
                    } else {
                        throw UnsupportedOperationException(OrderingPaymentFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                OrderingPaymentFragmentArgs(params)
            } else {
                // There is no default value, so a Bundle without "params" cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
