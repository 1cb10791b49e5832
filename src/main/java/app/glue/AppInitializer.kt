/*
 * Starts the crash handler and the upload of crash-shield reports from the instrument directory,
 * returns a Samsung Pay binder interface, and offers static helpers for numbers, views, strings
 * and byte escaping. c() runs the enable path: under CrashHandler.lock it first sends stored
 * reports, then installs a CrashHandler once. Next, if FensaTix is on, it sends each qualifying
 * report file as one request in a single RequestBatch, then sets ShieldState.enabled. The
 * companion helpers hold no state and do not depend on the enable path or on each other, apart
 * from the two escaping methods sharing one algorithm.
 */
package app.glue

import android.os.IBinder
import android.os.IInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import com.google.android.gms.internal.auth.zzeb
import com.google.android.gms.internal.measurement.zzjd
import com.samsung.android.sdk.samsungpay.v2.c_2
import com.samsung.android.sdk.samsungpay.v2.i_2
import com.vk.superapp.api.core.SuperappApiCore
import crash.CrashHandler
import graph.RequestBatch
import graph.RequestBatchTask
import graph.SdkSettings
import hashing.HashCombiner
import instrument.InstrumentFiles
import instrument.ShieldFileFilter
import instrument.ShieldReportCallback
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashSet
import org.json.JSONException
import org.json.JSONObject
import shield.ShieldState
import support.DeviceChecks
import support.Validator
import threads.ThreadCheckState

/**
 * Both companion fields hold separate instances, so any state kept here would not be shared
 * between them.
 */
class AppInitializer : i_2.d_2, FeatureManager.a_2 {
    /**
     * A null binder gives null; otherwise the interface registered locally under the
     * ISWatchManager descriptor is returned when it is a c_2, and in every other case the result
     * comes from c_2.a_2.a_3(binder).
     */
    override fun b(binder: IBinder?): IInterface? {
        val samsungpayLibCode = c_2.a_2.e
        if (binder == null) return null
        val queryLocalInterface = binder.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.ISWatchManager")
        return if (queryLocalInterface != null && queryLocalInterface is c_2) queryLocalInterface else c_2.a_2.a_3(binder)
    }

    /**
     * A false argument does nothing, so nothing is undone by turning a feature off later.
     */
    override fun c(enabled: Boolean) {
        if (enabled) {
            // The lock makes the null check and the install one step, so two callers cannot both
            // install a handler.
            synchronized(CrashHandler.lock) {
                val loggingBehaviors: HashSet<LoggingBehavior> = com.facebook.a_2.a
                // Stored reports are sent before the handler is replaced, so they do not wait for
                // the next run.
                if (SdkSettings.isReportingEnabled()) {
                    CrashHandler.Reports.sendStored()
                }
                if (CrashHandler.current != null) {
                    Log.w(CrashHandler.tag, "Already enabled!")
                } else {
                    // The current default handler is passed to the new CrashHandler before the new
                    // one replaces it, because once replaced it could no longer be read.
                    val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    CrashHandler.current = CrashHandler(defaultUncaughtExceptionHandler)
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.current)
                }
            }
            if (FeatureManager.c(FeatureManager.Feature.FensaTix)) {
                ShieldFlags.fensaTixEnabled = true
                // When reporting is off or uploads are restricted, no files are read and no
                // requests are built.
                if (SdkSettings.isReportingEnabled() && !DeviceChecks.isUploadRestricted()) {
                    val directory = InstrumentFiles.directory()
                    // A missing directory or a failed listing gives an empty array, so the loop
                    // runs zero times and no batch is made.
                    val files: Array<File> = directory?.listFiles(ShieldFileFilter.instance) ?: arrayOf<File>()
                    val list = ArrayList<GraphRequest>()
                    for (reportFile in files) {
                        val data = InstrumentData(reportFile)
                        // Files for which data.a() is false are left out of the batch.
                        if (data.a()) {
                            val jsonObject = JSONObject()
                            try {
                                jsonObject.put("crash_shield", data.toString())
                                Validator.ensureInitialized()
                                val url = String.format("%s/instruments", com.facebook.a_2.c)
                                val callback = ShieldReportCallback(data)
                                list.add(GraphRequest.c_2.h(null, url, jsonObject, callback))
                            } catch (e: JSONException) {
                                // a report that cannot be serialized is skipped
                            }
                        }
                    }
                    // An empty list is never sent, which avoids running a batch with no requests.
                    if (!list.isEmpty()) {
                        val batch = RequestBatch(list)
                        Validator.checkBatch(batch)
                        RequestBatchTask(batch).executeOnExecutor(com.facebook.a_2.a())
                    }
                }
                // Set whenever FensaTix is on, even if reporting is off or uploads are
                // restricted.
                ShieldState.enabled = true
            }
            if (FeatureManager.c(FeatureManager.Feature.ThreadCheck)) {
                // touches ThreadCheckState so its class gets initialized
                val threadCheckMode = ThreadCheckState.mode
            }
        }
    }

    companion object {
        @JvmField
        val instance = AppInitializer()

        @JvmField
        val sharedInstance = AppInitializer()

        /**
         * Returns the header, the pre-skip from header bytes 10-11 (48 kHz samples) in nanoseconds
         * and a fixed 80 ms seek pre-roll, each value as 8 native-order bytes.
         */
        @JvmStatic
        fun buildOpusInitData(header: ByteArray): ArrayList<ByteArray> {
            // The pre-skip is stored little-endian, with byte 10 low and byte 11 high; for example
            // 312 samples gives 312 * 1000000000 / 48000 = 6500000 ns. Multiplying in Long before
            // dividing keeps the fraction, and a header shorter than 12 bytes throws.
            val preSkipNanos = (((header[11].toInt() and 0xff) shl 8) or (header[10].toInt() and 0xff)) * 1000000000L / 48000L
            val list = ArrayList<ByteArray>(3)
            list.add(header)
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array())
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return list
        }

        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun findChildViewById(id: Int, root: View?): View? {
            if (root is ViewGroup) {
                val count = root.getChildCount()
                for (i in 0 until count) {
                    // findViewById on a child also checks that child itself, so the search covers
                    // each child subtree in child order but never root itself; a root that is not
                    // a ViewGroup gives null.
                    val view: View? = root.getChildAt(i).findViewById<View>(id)
                    if (view != null) {
                        return view
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun digitsOnly(s: String): String {
            val builder = StringBuilder()
            // Character.isDigit also accepts non-ASCII Unicode digits; for example "+7 (912) 555"
            // gives "7912555".
            for (c in s.toCharArray()) {
                if (Character.isDigit(c)) {
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun setApiKey(apiKey: String) {
            SuperappApiCore.d().c().f = apiKey
        }

        /** Maps any int into 0..65535. */
        @JvmStatic
        fun wrapTo16Bits(value: Int): Int {
            // Kotlin % keeps the sign of the dividend, so negatives are shifted up: -1 gives -1 +
            // 65536 = 65535, and 70000 gives 4464.
            val remainder = value % 65536
            return if (remainder < 0) remainder + 65536 else remainder
        }

        @JvmStatic
        fun hashWith(value: Int, s: String): Int {
            return HashCombiner.combine(s, value, 31)
        }

        /** Escapes bytes as a C-style literal; non-printable bytes become three-digit octal escapes. */
        @JvmStatic
        fun escapeAuthBytes(bytes: zzeb): String {
            // The builder starts with room for one char per byte; escapes can make the result
            // longer.
            val builder = StringBuilder(bytes.i())
            var i = 0
            while (i < bytes.i()) {
                val value = bytes.a(i).toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (value >= 32 && value <= 126) {
                        builder.append(value.toChar())
                    } else {
                        builder.append('\\')
                        // Three octal digits come from bits 6-7, 3-5 and 0-2, so only the low
                        // eight bits count: 1 becomes \001, and -1 becomes \377.
                        builder.append((((value ushr 6) and 3) + 48).toChar())
                        builder.append((((value ushr 3) and 7) + 48).toChar())
                        builder.append(((value and 7) + 48).toChar())
                    }
                }
                i++
            }
            return builder.toString()
        }

        /** Escapes bytes as a C-style literal; non-printable bytes become three-digit octal escapes. */
        @JvmStatic
        fun escapeMeasurementBytes(bytes: zzjd): String {
            // Same rules as escapeAuthBytes, applied to a zzjd: quotes, backslash and control
            // codes 7-13 get named escapes, 32..126 are copied, and other values become octal.
            val builder = StringBuilder(bytes.i())
            var i = 0
            while (i < bytes.i()) {
                val value = bytes.a(i).toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (value >= 32 && value <= 126) {
                        builder.append(value.toChar())
                    } else {
                        builder.append('\\')
                        builder.append((((value ushr 6) and 3) + 48).toChar())
                        builder.append((((value ushr 3) and 7) + 48).toChar())
                        builder.append(((value and 7) + 48).toChar())
                    }
                }
                i++
            }
            return builder.toString()
        }
    }
}
