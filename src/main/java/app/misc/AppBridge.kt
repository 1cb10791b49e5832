/*
 * Groups static helpers for building AVC and HEVC codec strings, holding a settable camera update
 * factory, turning a JSON array into strings and reading a stream as UTF-8 text. An instance also
 * implements several callback and supplier interfaces, each with a small body: an error callback
 * that throws, a binder-to-interface conversion, a map factory and an empty refresh handler. Four
 * shared instances are kept in the companion object.
 */
package app.misc

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import app.buffer.BufferSources
import catalog.product.ui.ProductRefreshListener
import checks.Checks
import com.google.android.gms.internal.fitness.y0_2
import com.google.android.gms.internal.measurement.j9_2
import com.google.android.gms.internal.measurement.o5_2
import com.google.gson.internal.LinkedTreeMap
import com.samsung.android.sdk.samsungpay.v2.ErrorType
import com.samsung.android.sdk.samsungpay.v2.ISSamsungPay
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.i_2
import common.Callback
import flags.FlagRegistry
import flags.FlagSupplier
import json.internal.InstanceSupplier
import maps.listeners.CameraUpdate
import org.json.JSONArray
import util.StringFormats
import java.io.InputStream

class AppBridge() : y0_2, i_2.d_2, PartnerRequest.a_2, ProductRefreshListener, InstanceSupplier<Any>, Callback,
    FlagSupplier {

    constructor(ignored: Int) : this() {
        o5_2.f
    }

    companion object {
        @JvmField
        var cameraUpdateFactory: CameraUpdate? = null

        @JvmField
        val primary = AppBridge()

        @JvmField
        val secondary = AppBridge()

        @JvmField
        val tertiary = AppBridge()

        @JvmField
        val quaternary = AppBridge()

        @JvmField
        val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)

        /**
         * Indexed by profileSpace, so only 0 to 3 are valid; other values throw an index
         * exception.
         */
        @JvmField
        val PROFILE_SPACE_PREFIXES = arrayOf("", "A", "B", "C")

        @JvmStatic
        fun formatAvcCodec(profile: Int, level: Int, profileSpace: Int): String {
            // Each value is written as two upper-case hex digits: (100, 0, 31) gives
            // "avc1.64001F".
            return String.format("avc1.%02X%02X%02X", profile, level, profileSpace)
        }

        @JvmStatic
        fun formatHevcCodec(
            profileSpace: Int,
            profileFlag: Boolean,
            profileIdc: Int,
            compatibilityFlags: Int,
            level: IntArray,
            tierFlag: Int
        ): String {
            // Example: profileSpace 0, profileIdc 1, compatibilityFlags 6, profileFlag false and
            // tierFlag 93 give "hvc1.1.6.L93".
            val builder = StringBuilder(
                StringFormats.format(
                    "hvc1.%s%d.%X.%c%d",
                    PROFILE_SPACE_PREFIXES[profileSpace],
                    profileIdc,
                    compatibilityFlags,
                    if (profileFlag) 'H' else 'L',
                    tierFlag
                )
            )
            // Trailing zero bytes are left out of the codec string
            var length = level.size
            while (length > 0 && level[length - 1] == 0) {
                length--
            }

            // Continuing the example, level [0xB0, 0, 0, 0, 0, 0] is cut to one entry and appends
            // ".B0"; an all-zero array appends nothing.
            for (index in 0 until length) {
                builder.append(String.format(".%02X", level[index]))
            }

            return builder.toString()
        }

        @JvmStatic
        fun getCameraUpdateFactory(): CameraUpdate? {
            val factory = cameraUpdateFactory
            // Returns the field after passing it to Checks.checkNotNull with an explanatory
            // message.
            Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
            return factory
        }

        @JvmStatic
        fun toStringList(array: JSONArray?): ArrayList<String>? {
            // A null array gives null, not an empty list.
            if (array == null) {
                return null
            }
            val list = ArrayList<String>()
            for (i in 0 until array.length()) {
                val any = array.get(i)
                // Java nulls are skipped, but org.json stores JSON null as JSONObject.NULL, which
                // is added as "null".
                if (any != null) {
                    list.add(any.toString())
                }
            }
            return list
        }

        @JvmStatic
        fun readUtf8Text(inputStream: InputStream): String {
            // Both use blocks close the buffered source and the input stream, also on failure; all
            // remaining bytes are read into one string.
            return inputStream.use {
                BufferSources.buffer(BufferSources.source(it)).use { source ->
                    source.readString(Charsets.UTF_8)
                }
            }
        }
    }

    override fun a(type: ErrorType?, code: Int, bundle: Bundle?) {
        com.samsung.android.sdk.samsungpay.v2.payment.b_2.f
        // Every error report ends in an exception whose message carries only the code.
        throw IllegalStateException("Exception: $code")
    }

    override fun b(binder: IBinder?): IInterface? {
        ISSamsungPay.Stub.e
        val samsungPay: ISSamsungPay?
        if (binder == null) {
            samsungPay = null
        } else {
            // A binder from the same process returns its local ISSamsungPay object; otherwise
            // calls go through a Proxy wrapping the binder.
            val local = binder.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.ISSamsungPay")
            samsungPay = if (local != null && local is ISSamsungPay) {
                local
            } else {
                ISSamsungPay.Stub.Proxy(binder)
            }
        }
        // A null binder yields null.
        return samsungPay
    }

    override fun onRefresh() {
    }

    /**
     * Wall-clock time in milliseconds, which can jump if the system clock changes.
     */
    fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun create(): Any {
        // Each call returns a new, empty map.
        return LinkedTreeMap<Any?, Any?>()
    }

    override fun zza(): Any? {
        FlagRegistry.items
        return j9_2.b.zza().z()
    }

}
