/*
 * Adapts a listener-set event that fires two loading callbacks on an ApiQuestionAnswer, and
 * gathers small static helpers that append values to a StringBuilder, read parcel items and check
 * arguments. The helpers share no state and act only on the builder, parcel or list passed in.
 * Callers chain them by passing the same StringBuilder along or by feeding the returned index back
 * in.
 */
package app.adapters

import android.os.Parcel
import android.os.Parcelable
import api.models.ApiMoney
import app.mediautil.ListenerSet
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics

class ChainInvoker(eventTime: ApiQuestionAnswer.EventTime, enabled: Boolean) : ListenerSet.Event {

    /**
     * The listener must be an ApiQuestionAnswer or the cast throws ClassCastException;
     * onLoadingChanged is always called before onIsLoadingChanged.
     */
    override fun invoke(it: Any) {
        val q = it as ApiQuestionAnswer
        q.onLoadingChanged()
        q.onIsLoadingChanged()
    }

    companion object {
        @JvmStatic
        fun offsetDivide(value: Int, offset: Int, divisor: Int, base: Int): Int {
            // Integer division truncates toward zero: (17, 2, 5, 1) gives 15 / 5 + 1 = 4, while
            // (0, 3, 2, 0) gives -3 / 2 = -1, not -2; a zero divisor throws ArithmeticException.
            return (value - offset) / divisor + base
        }

        @JvmStatic
        fun addFromParcel(
                creator: Parcelable.Creator<*>,
                parcel: Parcel,
                list: ArrayList<Any?>,
                index: Int,
                step: Int
        ): Int {
            // Reads one element and returns the advanced index, so a loop can use the result as
            // its next counter.
            list.add(creator.createFromParcel(parcel))
            return index + step
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, text: String?, suffix: Char): String {
            // A null text is appended as "null"; the returned string is the whole builder content,
            // not only the part added here.
            builder.append(text)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(prefix: String, number: Int, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(number).append(suffix)
        }

        @JvmStatic
        fun requireNull(value: Any?) {
            // Only null passes; any other value throws ClassCastException.
            if (value != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun appendSubstring(
                text: String,
                start: Int,
                end: Int,
                message: String,
                builder: StringBuilder,
                separator: Char
        ) {
            // start is inclusive and end exclusive, so ("abcdef", 1, 4) appends "bcd" and then the
            // separator; bounds outside the text throw StringIndexOutOfBoundsException.
            val part = text.substring(start, end)
            Intrinsics.checkNotNullExpressionValue(part, message)
            builder.append(part)
            builder.append(separator)
        }

        @JvmStatic
        fun checkParameters(
                first: String?,
                firstName: String,
                second: String?,
                secondName: String,
                third: String?,
                thirdName: String
        ) {
            // Checked in argument order, so the first null stops the call and the error names that
            // parameter.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
        }

        @JvmStatic
        fun appendIntPair(builder: StringBuilder, first: Int, separator: String?, second: Int, suffix: String?) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendListPair(builder: StringBuilder, first: List<*>?, separator: String?, second: List<*>?, suffix: String?) {
            // Lists are appended through their toString, e.g. [1, 2], and a null list as "null".
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendMoneyPair(builder: StringBuilder, first: ApiMoney?, separator: String?, second: ApiMoney?, suffix: String?) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }
    }
}
