/*
 * Implements several unrelated library interfaces in one class, with kind as its only state. kind
 * picks which response DTO e deserializes and which object g rebuilds from a Bundle. Every other
 * method ignores kind: they return fixed values, parse a JSON object into a builder, or always
 * throw. Because there is no per-call state, one instance can serve any number of calls.
 */
package app.callbacks10

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.vk.api.generated.account.dto.AccountGetTogglesResponseDto
import com.vk.api.generated.base.dto.BaseCreateResponseDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.users.dto.UsersSearchResponseDto
import com.vk.core.ui.bottomsheet.internal.ModalBottomSheetBehavior
import com.vk.superapp.api.generated.GsonHolder
import java.io.IOException

class MixedAdapter(
    @JvmField val kind: Int,
) : w_2.a_2<Any?, Any?>,
    com.google.android.exoplayer2.f_2.a_2<com.google.android.exoplayer2.f_2>,
    w8.o_2.b_2<Any?>,
    f7.l_2,
    le.f_2.a_2,
    ed.a_2.a_3<Any?>,
    gk.b_2<Any?>,
    ModalBottomSheetBehavior.b_2 {

    /**
     * Deliberately a no-op; the listener and flags are discarded.
     */
    override fun a(listener: Any?, flags: w8.j_2?) {
        // ignore
    }

    /**
     * Builds a new one-element array on every call, so callers never share an array.
     */
    fun createDefaultExtractors(): Array<f7.h_2> {
        return arrayOf<f7.h_2>(p7.e_2(0))
    }

    /**
     * The URI and response headers are ignored; every source gets the same default extractors.
     */
    override fun h(uri: Uri, map: kotlin.collections.Map<String, List<String>>): Array<f7.h_2> {
        return createDefaultExtractors()
    }

    /**
     * Never returns normally: the argument must be a Throwable and becomes the cause of the thrown
     * exception.
     */
    override fun apply(throwable: Any?): Any? {
        val error = SynchronizationException(
            "Timed out while trying to acquire the lock.", throwable as Throwable
        )
        throw error
    }

    @Throws(IOException::class)
    override fun d(reader: JsonReader): Any? {
        val builder = com.google.firebase.crashlytics.internal.model.n_2.a_2()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "size" -> {
                    val size = reader.nextLong()
                    builder.b = size
                }

                "name" -> {
                    val nameFromJson = reader.nextString()
                    if (nameFromJson == null) {
                        throw NullPointerException("Null name")
                    }
                    builder.c = nameFromJson
                }

                "uuid" -> {
                    // NO_WRAP decodes the value as one unbroken Base64 string, and the bytes
                    // become text through the charset in CrashlyticsReport.a.
                    val res = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    val resFromByte = String(res, CrashlyticsReport.a)
                    builder.d = resFromByte
                }

                "baseAddress" -> {
                    val baseAddress = reader.nextLong()
                    builder.a = baseAddress
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.a()
    }

    /**
     * Kind 7 reads toggles, kinds 8, 9 and 11 read BaseOkResponseDto, kind 10 reads
     * BaseCreateResponseDto, and any other kind reads users search results. Each branch builds a
     * parameterized Type for jn.b_2 of the DTO, because Gson cannot recover a generic argument
     * from a class literal after erasure.
     */
    override fun e(reader: yk.b_2): Any? {
        return when (kind) {
            7 -> {
                val type = com.google.gson.reflect.TypeToken.getParameterized(
                    jn.b_2::class.java,
                    AccountGetTogglesResponseDto::class.java
                ).getType()
                val response =
                    GsonHolder.a().d<jn.b_2<AccountGetTogglesResponseDto>>(reader, type)
                response.a()
            }

            8 -> {
                val type =
                    com.google.gson.reflect.TypeToken.getParameterized(jn.b_2::class.java, BaseOkResponseDto::class.java)
                        .getType()
                val response = GsonHolder.a().d<jn.b_2<BaseOkResponseDto>>(reader, type)
                response.a()
            }

            9 -> {
                val type = com.google.gson.reflect.TypeToken.getParameterized(
                    jn.b_2::class.java,
                    BaseOkResponseDto::class.java
                ).getType()
                val response = GsonHolder.a().d<jn.b_2<BaseOkResponseDto>>(reader, type)
                response.a()
            }

            10 -> {
                val type = com.google.gson.reflect.TypeToken.getParameterized(
                    jn.b_2::class.java,
                    BaseCreateResponseDto::class.java
                ).getType()
                val response = GsonHolder.a().d<jn.b_2<BaseCreateResponseDto>>(reader, type)
                response.a()
            }

            11 -> {
                val type = com.google.gson.reflect.TypeToken.getParameterized(
                    jn.b_2::class.java,
                    BaseOkResponseDto::class.java
                ).getType()
                val response = GsonHolder.a().d<jn.b_2<BaseOkResponseDto>>(reader, type)
                response.a()
            }

            else -> {
                val type = com.google.gson.reflect.TypeToken.getParameterized(
                    jn.b_2::class.java,
                    UsersSearchResponseDto::class.java
                ).getType()
                val response =
                    GsonHolder.a().d<jn.b_2<UsersSearchResponseDto>>(reader, type)
                response.a()
            }
        }
    }

    override fun b(
        state: Int,
        slideOffset: Float,
    ): Boolean {
        // Returns true whatever the state and slide offset.
        return true
    }

    override fun g(bundle: Bundle): com.google.android.exoplayer2.f_2 {
        // Kind 1 reads five values under keys 0 to 4 from com.google.android.exoplayer2.q_2.b_2.b.
        // The conditions passed to w8.a_2.b allow a start of 0 or more. They allow an end equal to
        // the Long.MIN_VALUE default, which a missing key yields, or 0 or more. Any other kind
        // rebuilds an a8.z_2.
        return when (kind) {
            1 -> {
                val builder = com.google.android.exoplayer2.q_2.b_2.a_2()
                val startPositionMs =
                    bundle.getLong(com.google.android.exoplayer2.q_2.b_2.b(0), 0L)
                w8.a_2.b(startPositionMs >= 0L)
                builder.a = startPositionMs
                val endPositionMs =
                    bundle.getLong(com.google.android.exoplayer2.q_2.b_2.b(1), Long.MIN_VALUE)
                w8.a_2.b(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L)
                builder.b = endPositionMs
                builder.c = bundle.getBoolean(
                    com.google.android.exoplayer2.q_2.b_2.b(2),
                    false
                )
                builder.d = bundle.getBoolean(
                    com.google.android.exoplayer2.q_2.b_2.b(3),
                    false
                )
                builder.e = bundle.getBoolean(
                    com.google.android.exoplayer2.q_2.b_2.b(4),
                    false
                )
                com.google.android.exoplayer2.q_2.c_2(builder)
            }

            else -> {
                val playerCommandsFromBundle =
                    bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
                // If the list is absent, the object is built with no arguments. Otherwise each
                // stored Bundle is converted by w8.c_2.a with a8.y_2.f and spread as varargs.
                if (playerCommandsFromBundle == null) {
                    a8.z_2()
                } else {
                    a8.z_2(
                        *w8.c_2.a(
                            a8.y_2.f,
                            playerCommandsFromBundle
                        ).toTypedArray()
                    )
                }
            }
        }

    }

    override fun f(context: Context): String {
        // Returns the target SDK level as text, for example "33", or an empty string when the
        // application info is null.
        return context.getApplicationInfo()?.targetSdkVersion?.toString() ?: ""
    }
}
