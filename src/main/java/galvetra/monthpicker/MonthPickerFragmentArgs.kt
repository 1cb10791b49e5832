/*
 * Rebuilds the month picker's navigation arguments from a Bundle. fromBundle requires a "params"
 * entry and checks that MonthPickerParams is Parcelable or Serializable. It then reads the value
 * and wraps it in MonthPickerFragmentArgs. A missing key or a null value raises
 * IllegalArgumentException.
 */
package galvetra.monthpicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerParams

data class MonthPickerFragmentArgs(
    val params: MonthPickerParams
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MonthPickerFragmentArgs {
            // The Bundle's class loader is set before reading so the stored MonthPickerParams
            // object can be restored.
            bundle.setClassLoader(MonthPickerFragmentArgs::class.java.classLoader)
            when {
                !bundle.containsKey("params") ->
                    throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
                // The check is on the declared class, not on the stored value, so only the cast
                // below can fail at runtime.
                Parcelable::class.java.isAssignableFrom(
                    MonthPickerParams::class.java
                ) || Serializable::class.java.isAssignableFrom(
                    MonthPickerParams::class.java
                ) -> {
                    val params = bundle["params"] as MonthPickerParams?
                        ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    return MonthPickerFragmentArgs(params)
                }
                else -> throw UnsupportedOperationException(
                    MonthPickerParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
