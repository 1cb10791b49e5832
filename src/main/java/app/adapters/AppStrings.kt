/*
 * Adapts a listener callback that casts its argument to b_2 and calls W(), and gathers static
 * helpers for string building, formatting, parcel writes and text colouring. Each append helper
 * writes its values into the caller's StringBuilder in argument order; some return the builder's
 * full text and appendPair returns nothing.
 */
package app.adapters

import app.adapters.b_2
import android.graphics.Color
import android.os.Parcel
import android.widget.TextView
import com.ss.halykepay.ui.vm.EpayViewModel
import ru.belmevo.catalog.data.model.Product
import java.util.ServiceConfigurationError

class AppStrings(it: b_2.a_2, flag: Boolean) : w8.o_2.a_2 {

    /**
     * Any listener that is not a b_2 makes the cast throw ClassCastException.
     */
    override fun invoke(listener: Any?) {
        (listener as b_2).W()
    }

    companion object {

        @JvmStatic
        fun appendLong(builder: StringBuilder, long: Long, suffix: String): String {
            builder.append(long)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendList(builder: StringBuilder, list: List<*>?, suffix: String): String {
            // A null list appends the text "null".
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendProduct(builder: StringBuilder, product: Product?, suffix: String): String {
            builder.append(product)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun formatArgs(
            args: Array<Any?>,
            length: Int,
            format: String,
            expression: String
        ): String {
            // copyOf(length) cuts or pads the array: three args with length 2 keep the first two,
            // while length 4 adds a null that a %s prints as "null".
            return String.format(
                format,
                *args.copyOf(length)
            )
        }

        @JvmStatic
        fun serviceIterator(): Iterator<xs.z_2> {
            // The iterator yields one element; any throwable from building it is rethrown as
            // ServiceConfigurationError with the original kept as its cause.
            return try {
                listOf<xs.z_2>(ys.b_2()).iterator()
            } catch (ex: Throwable) {
                throw ServiceConfigurationError(ex.message, ex)
            }
        }

        @JvmStatic
        fun writeOptionalInt(parcel: Parcel, flag: Int, optionalInt: Int?) {
            // The flag is written first, so a null optionalInt throws at !! after the flag is
            // already in the parcel.
            parcel.writeInt(flag)
            parcel.writeInt(optionalInt!!)
        }

        @JvmStatic
        fun applyTextColor(model: EpayViewModel, tv: TextView) {
            // Color.parseColor throws IllegalArgumentException when textColor is not a colour
            // string it can parse.
            tv.setTextColor(Color.parseColor(model.textColor))
        }

        /**
         * Always throws a [NullPointerException].
         */
        @JvmStatic
        fun fail(o: Any?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun appendPair(builder: StringBuilder, first: Int?, separator: String, second: Int?, suffix: String) {
            // Null Ints are appended as "null"; the caller reads the builder afterwards.
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }
    }
}
