/*
 * Pairs a consumer that clears VkAppsAnalytics.i, ignoring its input, with a listener callback
 * that calls P0(), y0() and x0() on a b_2 in that order. The companion holds static helpers: a
 * current-thread check, a content-length read from metadata, hash mixing of a string or Price, and
 * StringBuilder appends that write values in argument order. appendInt returns the builder's whole
 * text and startBuilder returns a new builder; the other append helpers return nothing.
 */
package app.adapters

import app.adapters.b_2
import android.content.Context
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetAdditionalHeaderIconDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetHeaderRightTypeDto
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics
import java.nio.ByteBuffer
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink

class LogHelpers(
    it: b_2.a_2,
    host: String, lendBit: Long,
    initial: Long):
    w8.o_2.a_2,
    nr.e_2
{
    
    override fun accept(o: Any?) {
        VkAppsAnalytics.i.clear()
    }
    
    override fun invoke(listener: Any?) {
        (listener as b_2).apply {
            P0()
            y0()
            x0()
        }
    }

    companion object {

        @JvmStatic
        fun checkCurrentThread(checker: io.sentry.util.thread.a_2): Boolean =
            checker.b(Thread.currentThread())

        /**
         * Returns the stored content length, or -1 when it is absent.
         */
        @JvmStatic
        fun getContentLength(metadata: v8.g_2): Long {
            // The metadata must be a v8.i_2 or the cast throws; ByteBuffer reads the first eight
            // bytes big-endian, and a shorter value throws BufferUnderflowException.
            val bytes = (metadata as v8.i_2).b.get("exo_len")
            return if (bytes != null) ByteBuffer.wrap(bytes).long else -1L
        }

        @JvmStatic
        fun plus(s: String?, i: Int): Int = s.toString().length + i

        @JvmStatic
        fun hashMix(s: String, offset: Int, multiplier: Int): Int =
            (s.hashCode() + offset) * multiplier

        @JvmStatic
        fun hashMixPrice(price: Price, offset: Int, multiplier: Int): Int =
            (price.hashCode() + offset) * multiplier

        @JvmStatic
        fun appendInt(builder: StringBuilder, int: Int, suffix: String): String {
            // Returns the entire builder text, including anything appended before this call.
            builder.append(int)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun startBuilder(prefix: String, first: String, second: String, number: Int, suffix: String): StringBuilder =
            StringBuilder(prefix).append(first).append(second).append(number).append(suffix)

        @JvmStatic
        fun getStringResource(
            context: Context,
            resId: Int,
            formatArgs: Array<Any?>,
            expression: String
        ): NavigationCommand.DeepLink =
            context.getString(resId, *formatArgs).toDeepLink()

        @JvmStatic
        fun appendHeaderIcons(
            builder: StringBuilder,
            icon: SuperAppUniversalWidgetAdditionalHeaderIconDto?,
            separator: String,
            rightType: SuperAppUniversalWidgetHeaderRightTypeDto?,
            suffix: String
        ) {
            // Null DTOs are appended as "null".
            builder.append(icon)
            builder.append(separator)
            builder.append(rightType)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendIntBoolean(builder: StringBuilder, number: Int?, separator: String, flag: Boolean?, suffix: String) {
            builder.append(number)
            builder.append(separator)
            builder.append(flag)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            // No separators are added, and null strings appear as "null".
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        @JvmStatic
        fun appendBooleans(builder: StringBuilder, first: Boolean, separator: String, second: Boolean, suffix: String) {
            // Booleans are written as "true" or "false".
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }
    }
}
