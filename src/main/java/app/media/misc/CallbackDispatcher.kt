/*
 * Serves as one implementation of many callback interfaces, where the constructor's `type` value
 * picks the branch taken in `parse` and `g` and every other member ignores it. `parse` decodes
 * JSON into a wrapper response and returns only its payload. `g` rebuilds either an `r_2` or a
 * `Caption` from a `Bundle`, reading each optional field only when its key is present. The
 * extractor factory hands out a single fresh `StreamExtractor` per call. The class holds no state
 * beyond `type`.
 */
package app.media.misc

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import androidx.activity.result.ActivityResultCallback
import apicalls.ApiCall
import apicommon.ApiResponse
import apicommon.ResponseParser
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.f_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.d_2
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.w_2
import com.google.android.exoplayer2.y_2
import com.google.firebase.FirebaseCommonRegistrar
import com.vk.api.generated.auth.dto.AuthCheckAccessResponseDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.goodsOrders.dto.GoodsOrdersGoodItemDto
import com.vk.api.generated.statEvents.dto.StatEventsBaseResponseDto
import com.vk.api.generated.users.dto.UsersUserFullDto
import com.vk.common.api.generated.GsonHolder
import containers.StreamExtractor
import extraction.MediaExtractor
import extraction.MediaExtractorFactory
import io.sentry.j0_2
import json.JsonSource
import listeners.ListenerList
import persistence.StoreFunction
import platform.ContextInfo
import reflect.TypeReference
import subtitle.Caption
import superappapi.SuperappResponse
import sync.Guard

/**
 * Shared implementation of several callback interfaces.
 *
 * @param type selects the behaviour of the members that serve more than one purpose
 */
class CallbackDispatcher(@JvmField val type: Int) :
    StoreFunction<Cursor, Boolean>,
    Guard.Section,
    ListenerList.Event<w_2.c_2>,
    f_2.a_2<f_2>,
    MediaExtractorFactory,
    MediaCodecUtil.e_2<d_2>,
    ContextInfo.Extractor,
    ResponseParser,
    ApiCall.ResponseParser,
    j0_2.b_2,
    ActivityResultCallback<Boolean> {

    /**
     * Ranks Google's own codecs above the others.
     */
    override fun a(info: d_2): Int = if (info.a.startsWith("OMX.google")) 1 else 0

    /**
     * Advances the cursor one row and reports whether a row is there; it is false past the last
     * row or on an empty cursor.
     */
    override fun apply(cursor: Cursor): Boolean = cursor.moveToNext()

    /**
     * Does nothing and yields null.
     */
    override fun execute(): Any? = null

    /**
     * The activity result is ignored.
     */
    override fun onActivityResult(result: Boolean) {}

    /**
     * The exception is dropped without handling.
     */
    override fun d(e: Exception) {}

    /**
     * Type 8 uses the first Gson holder and a list payload, while 10 to 13 use the second holder.
     * Any other value, such as 3, falls to the `else` branch. A null `response` passes through the
     * nullable casts as null.
     */
    override fun parse(reader: JsonSource): Any? = when (type) {
        8 -> {
            // The parameterized type nests `List<UsersUserFullDto>` inside `ApiResponse`, so Gson
            // keeps the element type that erasure would otherwise lose.
            val gson = GsonHolder.gson
            (gson.d(
                reader,
                TypeReference.getParameterized(
                    ApiResponse::class.java,
                    TypeReference.getParameterized(List::class.java, UsersUserFullDto::class.java).type
                ).type
            ) as ApiResponse<*>).response as List<*>?
        }
        // Types 10 and 13 both decode a `BaseOkResponseDto` payload.
        10 -> (com.vk.superapp.api.generated.GsonHolder.a()
            .d(reader, TypeReference.getParameterized(SuperappResponse::class.java, BaseOkResponseDto::class.java).type)
                as SuperappResponse<*>).response as BaseOkResponseDto?
        11 -> (com.vk.superapp.api.generated.GsonHolder.a()
            .d(reader, TypeReference.getParameterized(SuperappResponse::class.java, AuthCheckAccessResponseDto::class.java).type)
                as SuperappResponse<*>).response as AuthCheckAccessResponseDto?
        12 -> (com.vk.superapp.api.generated.GsonHolder.a()
            .d(reader, TypeReference.getParameterized(SuperappResponse::class.java, GoodsOrdersGoodItemDto::class.java).type)
                as SuperappResponse<*>).response as GoodsOrdersGoodItemDto?
        13 -> (com.vk.superapp.api.generated.GsonHolder.a()
            .d(reader, TypeReference.getParameterized(SuperappResponse::class.java, BaseOkResponseDto::class.java).type)
                as SuperappResponse<*>).response as BaseOkResponseDto?
        else -> (com.vk.superapp.api.generated.GsonHolder.a()
            .d(reader, TypeReference.getParameterized(SuperappResponse::class.java, StatEventsBaseResponseDto::class.java).type)
                as SuperappResponse<*>).response as StatEventsBaseResponseDto?
    }

    /**
     * Returns the installer package name of the app, or an empty string if there is none.
     */
    override fun extract(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /**
     * Type 3 builds an `r_2`; every other type builds a `Caption`.
     */
    override fun g(bundle: Bundle): f_2 = when (type) {
        3 -> {
            val builder = r_2.a_2()
            builder.a = bundle.getCharSequence(r_2.b(0))
            builder.b = bundle.getCharSequence(r_2.b(1))
            builder.c = bundle.getCharSequence(r_2.b(2))
            builder.d = bundle.getCharSequence(r_2.b(3))
            builder.e = bundle.getCharSequence(r_2.b(4))
            builder.f = bundle.getCharSequence(r_2.b(5))
            builder.g = bundle.getCharSequence(r_2.b(6))
            // The byte array is cloned before it is stored, so later changes to the bundle's array
            // don't reach the builder.
            val data = bundle.getByteArray(r_2.b(10))
            // Without `containsKey`, `getInt` would return 0 for a missing key, so absence is kept
            // as null instead.
            val dataType = if (bundle.containsKey(r_2.b(29))) bundle.getInt(r_2.b(29)) else null
            builder.j = data?.clone()
            builder.k = dataType
            builder.l = bundle.getParcelable<Uri>(r_2.b(11))
            builder.w = bundle.getCharSequence(r_2.b(22))
            builder.x = bundle.getCharSequence(r_2.b(23))
            builder.y = bundle.getCharSequence(r_2.b(24))
            builder.B = bundle.getCharSequence(r_2.b(27))
            builder.C = bundle.getCharSequence(r_2.b(28))
            builder.D = bundle.getCharSequence(r_2.b(30))
            builder.E = bundle.getBundle(r_2.b(1000))
            // One creator decodes both nested bundles at keys 8 and 9. A key that is present but
            // maps to a null bundle leaves the field unset.
            val ratingCreator = y_2.a
            if (bundle.containsKey(r_2.b(8))) {
                val ratingBundle = bundle.getBundle(r_2.b(8))
                if (ratingBundle != null) {
                    builder.h = ratingCreator.g(ratingBundle) as y_2
                }
            }
            if (bundle.containsKey(r_2.b(9))) {
                val ratingBundle = bundle.getBundle(r_2.b(9))
                if (ratingBundle != null) {
                    builder.i = ratingCreator.g(ratingBundle) as y_2
                }
            }
            // These `containsKey` guards keep the builder's defaults for missing keys, because
            // `getInt`/`getBoolean` would otherwise write 0 or false.
            if (bundle.containsKey(r_2.b(12))) builder.m = bundle.getInt(r_2.b(12))
            if (bundle.containsKey(r_2.b(13))) builder.n = bundle.getInt(r_2.b(13))
            if (bundle.containsKey(r_2.b(14))) builder.o = bundle.getInt(r_2.b(14))
            if (bundle.containsKey(r_2.b(15))) builder.p = bundle.getBoolean(r_2.b(15))
            if (bundle.containsKey(r_2.b(16))) builder.q = bundle.getInt(r_2.b(16))
            if (bundle.containsKey(r_2.b(17))) builder.r = bundle.getInt(r_2.b(17))
            if (bundle.containsKey(r_2.b(18))) builder.s = bundle.getInt(r_2.b(18))
            if (bundle.containsKey(r_2.b(19))) builder.t = bundle.getInt(r_2.b(19))
            if (bundle.containsKey(r_2.b(20))) builder.u = bundle.getInt(r_2.b(20))
            if (bundle.containsKey(r_2.b(21))) builder.v = bundle.getInt(r_2.b(21))
            if (bundle.containsKey(r_2.b(25))) builder.z = bundle.getInt(r_2.b(25))
            if (bundle.containsKey(r_2.b(26))) builder.A = bundle.getInt(r_2.b(26))
            r_2(builder)
        }

        else -> {
            val builder = Caption.Builder()

            // The null checks keep the builder's defaults when text, alignments or bitmap are
            // missing.
            val text = bundle.getCharSequence(Caption.fieldKey(0))
            if (text != null) builder.text = text

            val textAlignment = bundle.getSerializable(Caption.fieldKey(1)) as Layout.Alignment?
            if (textAlignment != null) builder.textAlignment = textAlignment

            val multiRowAlignment = bundle.getSerializable(Caption.fieldKey(2)) as Layout.Alignment?
            if (multiRowAlignment != null) builder.multiRowAlignment = multiRowAlignment

            val bitmap = bundle.getParcelable<Bitmap>(Caption.fieldKey(3))
            if (bitmap != null) builder.bitmap = bitmap

            // `line` and `lineType` are applied only as a pair. For example, a bundle with key 4
            // but not key 5 leaves both at their defaults.
            if (bundle.containsKey(Caption.fieldKey(4)) && bundle.containsKey(Caption.fieldKey(5))) {
                val line = bundle.getFloat(Caption.fieldKey(4))
                val lineType = bundle.getInt(Caption.fieldKey(5))
                builder.line = line
                builder.lineType = lineType
            }
            if (bundle.containsKey(Caption.fieldKey(6))) builder.lineAnchor = bundle.getInt(Caption.fieldKey(6))
            if (bundle.containsKey(Caption.fieldKey(7))) builder.position = bundle.getFloat(Caption.fieldKey(7))
            if (bundle.containsKey(Caption.fieldKey(8))) builder.positionAnchor = bundle.getInt(Caption.fieldKey(8))
            // The text size and its type are likewise set only when both keys 10 and 9 are
            // present.
            if (bundle.containsKey(Caption.fieldKey(10)) && bundle.containsKey(Caption.fieldKey(9))) {
                val textSize = bundle.getFloat(Caption.fieldKey(10))
                val textSizeType = bundle.getInt(Caption.fieldKey(9))
                builder.textSize = textSize
                builder.textSizeType = textSizeType
            }
            if (bundle.containsKey(Caption.fieldKey(11))) builder.size = bundle.getFloat(Caption.fieldKey(11))
            if (bundle.containsKey(Caption.fieldKey(12))) builder.bitmapHeight = bundle.getFloat(Caption.fieldKey(12))
            // Key 13 sets the colour and marks it set, but the next step can clear that mark.
            if (bundle.containsKey(Caption.fieldKey(13))) {
                builder.windowColor = bundle.getInt(Caption.fieldKey(13))
                builder.windowColorSet = true
            }
            // A missing or false key 14 resets `windowColorSet`, so the colour counts as set only
            // with key 13 present and key 14 true. For example, 13 present with 14 absent gives
            // true, then false.
            if (!bundle.getBoolean(Caption.fieldKey(14), false)) builder.windowColorSet = false
            if (bundle.containsKey(Caption.fieldKey(15))) builder.verticalType = bundle.getInt(Caption.fieldKey(15))
            if (bundle.containsKey(Caption.fieldKey(16))) builder.shearDegrees = bundle.getFloat(Caption.fieldKey(16))
            builder.build()
        }
    }

    /**
     * The URI and response headers are ignored, so every source gets the same extractor list.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<MediaExtractor> =
        createExtractors()

    /**
     * Each call returns a new array holding a new `StreamExtractor`, so no extractor is shared
     * between callers.
     */
    fun createExtractors(): Array<MediaExtractor> = arrayOf(StreamExtractor())

    /**
     * Reports a release timeout to the listener as an unexpected playback error.
     */
    override fun invoke(listener: w_2.c_2) {
        // A new exception instance is built for each listener notified.
        listener.G(ExoPlaybackException(2, ExoTimeoutException(1), 1003))
    }
}
