/*
 * Serves several stateless roles, chosen by interface and, where needed, by kind. They are an
 * extractor factory that returns one StreamExtractor, a serializer that turns a protobuf message
 * into bytes, a Gson parser that unwraps RootResponseDto responses, a Bundle restorer for playback
 * or track-selector parameters, a listener event and a RestoreSearchEvent predicate. The class
 * keeps no field besides kind.
 */
package app.callbacks11

import android.net.Uri
import android.os.Bundle
import apiparsers.ResponseParser
import com.google.android.exoplayer2.f_2
import com.google.android.exoplayer2.u_2
import com.google.android.exoplayer2.w_2
import com.google.firebase.perf.v1.g_2
import com.google.protobuf.CodedOutputStream
import com.vk.api.generated.auth.dto.AuthExchangeTokenInfoDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.superapp.api.generated.GsonHolder
import extractors.Extractor
import extractors.ExtractorsFactory
import java.io.IOException
import jsonstream.ResponseReader
import playerutil.Assertions
import playerutil.ListenerSet
import app.api.request.RootResponseDto
import restoresearch.RestoreSearchEvent
import rxfunctions.RxPredicate
import streamextractor.StreamExtractor
import trackselection.PreferenceTrackSelector
import transport.PayloadTransformer
import typetokens.TypeToken

class MediaExtractorAdapter(
    @JvmField val kind: Int
) : ListenerSet.Event,
    f_2.a_2,
    ExtractorsFactory,
    PayloadTransformer,
    RxPredicate,
    ResponseParser {
    /**
     * Both factory overloads return a new one-element array on each call; the uri-aware overload
     * delegates here without reading its arguments.
     */
    fun createExtractors(): Array<Extractor> = arrayOf(StreamExtractor())
    /**
     * The buffer is sized from serializedSize and written in place; if U() is nonzero after
     * writing, the array is rejected with IllegalStateException rather than returned.
     */
    override fun apply(value: Any?): Any {
        val message = value as g_2
        try {
            val size = message.serializedSize
            val buffer = ByteArray(size)
            val output = CodedOutputStream.a_2(buffer, size)
            message.b(output)
            if (output.U() != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
            return buffer
        } catch (e: IOException) {
            throw RuntimeException(message.k("byte array"), e)
        }
    }
    /**
     * Each kind builds the Gson type RootResponseDto<T>, deserializes the reader with it and
     * returns only getResponse(); kind 7 expects BaseBoolIntDto, kind 8 a list of
     * AuthExchangeTokenInfoDto, and kinds 9, 10 and all others BaseOkResponseDto.
     */
    override fun parse(reader: ResponseReader): Any? {
        when (kind) {
            7 -> {
                val type = TypeToken.getParameterized(RootResponseDto::class.java, BaseBoolIntDto::class.java).getType()
                return (GsonHolder.a().d(reader, type) as RootResponseDto<*>).getResponse()
            }
            8 -> {
                // Nesting the parameterized list type keeps its element type, so Gson builds
                // AuthExchangeTokenInfoDto elements rather than generic maps.
                val type = TypeToken.getParameterized(
                    RootResponseDto::class.java,
                    TypeToken.getParameterized(MutableList::class.java, AuthExchangeTokenInfoDto::class.java).getType()
                ).getType()
                return (GsonHolder.a().d(reader, type) as RootResponseDto<*>).getResponse()
            }
            9 -> {
                val type = TypeToken.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).getType()
                return (GsonHolder.a().d(reader, type) as RootResponseDto<*>).getResponse()
            }
            10 -> {
                val type = TypeToken.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).getType()
                return (GsonHolder.a().d(reader, type) as RootResponseDto<*>).getResponse()
            }
            else -> {
                val type = TypeToken.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).getType()
                return (GsonHolder.a().d(reader, type) as RootResponseDto<*>).getResponse()
            }
        }
    }
    override fun g(bundle: Bundle): f_2 {
        when (kind) {
            1 -> {
                // Keys are the base-36 strings of 0 and 1, which are "0" and "1". The "0" entry
                // must equal 1, and a missing entry reads -1, so checkArgument rejects it too.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1)
                val speed = bundle.getFloat(Integer.toString(1, 36), -1.0f)
                // A missing speed reads the -1.0f default and falls back to the no-argument u_2();
                // a stored value of -1.0f is treated the same way.
                return if (speed == -1.0f) u_2() else u_2(speed)
            }
            else -> {
                // Any other kind rebuilds track-selector parameters through a Builder seeded from
                // the same bundle.
                val builder = PreferenceTrackSelector.Parameters.Builder(bundle)
                return PreferenceTrackSelector.Parameters(builder)
            }
        }
    }
    override fun createExtractors(uri: Uri, map: Map<*, *>?): Array<Extractor> = createExtractors()
    override fun invoke(listener: Any?) {
        (listener as w_2.c_2).g()
    }
    /**
     * Matches only RestoreSearchEvent instances, so null and every other type give false.
     */
    override fun test(value: Any?): Boolean {
        return value is RestoreSearchEvent
    }
}
