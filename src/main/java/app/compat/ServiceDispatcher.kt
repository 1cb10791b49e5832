/*
 * Bundles several unrelated callback and factory roles behind one constructor value:
 * createComponent, resolve and g branch on type, and the other methods ignore it. resolve turns a
 * response body into one of several API result types. g rebuilds one of two objects from a Bundle,
 * and parseJson reads a two-field JSON object into a record. The extractor methods return a single
 * default extractor. Nothing is kept between calls except the immutable type.
 */
package app.compat

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import app.api.ApiResponse
import app.components.ComponentContainer
import app.components.ComponentFactory
import app.components.ComponentsProvider
import app.extractor.Extractor
import app.extractor.ExtractorFactory
import app.extractors.DefaultExtractor
import app.json.ResponseReader
import app.reflect.TypeBuilder2
import app.report.ReportJsonTransform
import data.source.Resolver
import app.util.BundleHelper
import app.util.DeviceInfo
import app.util.ObjectConsumer
import app.video.VideoColorInfo
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.f0_2
import com.google.android.exoplayer2.f_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.n_2
import com.google.common.collect.ImmutableList
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.vk.api.generated.account.dto.AccountCheckPasswordResponseDto
import com.vk.api.generated.apps.dto.AppsIsNotificationsAllowedResponseDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.email.dto.EmailCreationResponseDto
import com.vk.api.generated.messages.dto.MessagesIsMessagesFromGroupAllowedResponseDto
import com.vk.superapp.api.generated.GsonHolder

// Several small implementations share this class; [type] selects the variant where they differ.
class ServiceDispatcher(@JvmField val type: Int) : ComponentsProvider, f_2.a_2, ObjectConsumer, ExtractorFactory, ComponentFactory, ReportJsonTransform.ObjectParser, Resolver {

    /**
     * Passes straight through to the registrar's own component list, whatever the type.
     */
    override fun getComponents(registrar: ComponentRegistrar) = registrar.getComponents()

    /**
     * The argument must be an io.sentry.hints.f_2; any other object makes the cast throw
     * ClassCastException before d(true) is reached.
     */
    override fun accept(o: Any) {
        (o as io.sentry.hints.f_2).d(true)
    }

    /**
     * Type 0 goes to the installations registrar; every other value, including unexpected ones,
     * falls through to the messaging registrar.
     */
    override fun createComponent(container: ComponentContainer) = when (type) {
        0 -> FirebaseInstallationsRegistrar.a(container)
        else -> FirebaseMessagingRegistrar.a(container)
    }

    /**
     * Builds a fresh one-element array on each call, so callers never share an extractor instance.
     */
    fun getExtractors(): Array<Extractor> = arrayOf<Extractor>(DefaultExtractor())

    /**
     * Reads one JSON object and keeps only the filename and contents keys, skipping every other
     * value; a key seen twice keeps its last value. Contents are Base64 text decoded without line
     * wrapping. The record is built only after endObject, so a truncated object fails in the
     * reader first.
     */
    override fun parseJson(reader: JsonReader): Any {
        val encoder = ReportJsonTransform.encoder
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "filename" -> {
                    filename = reader.nextString() ?: throw NullPointerException("Null filename")
                }
                "contents" -> {
                    contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                        ?: throw NullPointerException("Null contents")
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Collects every absent field before throwing, so with both missing the message reads
        // "Missing required properties: filename contents" rather than stopping at the first one.
        var missing = if (filename == null) " filename" else ""
        if (contents == null) {
            missing = missing + " contents"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return com.google.firebase.crashlytics.internal.model.f_2(filename, contents)
    }

    /**
     * Each branch passes the body and an ApiResponse type, parameterized with one DTO, to the
     * GsonHolder instance and returns only its response part. Codes 8 to 12 choose the DTO; any
     * other type, 0 included, expects a list of strings, built as a nested parameterized type.
     */
    override fun resolve(body: ResponseReader): Any? {
        return when (type) {
            8 -> GsonHolder.a().d<ApiResponse<AccountCheckPasswordResponseDto>>(body, TypeBuilder2.getParameterized(ApiResponse::class.java, AccountCheckPasswordResponseDto::class.java).type).getResponse()
            9 -> GsonHolder.a().d<ApiResponse<AppsIsNotificationsAllowedResponseDto>>(body, TypeBuilder2.getParameterized(ApiResponse::class.java, AppsIsNotificationsAllowedResponseDto::class.java).type).getResponse()
            10 -> GsonHolder.a().d<ApiResponse<EmailCreationResponseDto>>(body, TypeBuilder2.getParameterized(ApiResponse::class.java, EmailCreationResponseDto::class.java).type).getResponse()
            11 -> GsonHolder.a().d<ApiResponse<BaseOkResponseDto>>(body, TypeBuilder2.getParameterized(ApiResponse::class.java, BaseOkResponseDto::class.java).type).getResponse()
            12 -> GsonHolder.a().d<ApiResponse<MessagesIsMessagesFromGroupAllowedResponseDto>>(body, TypeBuilder2.getParameterized(ApiResponse::class.java, MessagesIsMessagesFromGroupAllowedResponseDto::class.java).type).getResponse()
            else -> GsonHolder.a().d<ApiResponse<List<String>>>(body, TypeBuilder2.getParameterized(ApiResponse::class.java, TypeBuilder2.getParameterized(List::class.java, String::class.java).type).type).getResponse()
        }
    }

    /**
     * Type 0 fills an n_2 builder from keys n_2.f(0) to n_2.f(29). A null string or parcelable, or
     * an absent number key, falls back to the matching field of n_2.G. Any other type yields an
     * f0_2. Both branches dereference the bundle with !!, so it must be non-null.
     */
    override fun g(bundle: Bundle?): f_2 {
        return when (type) {
            0 -> {
                val builder = n_2.a_2()
                if (bundle != null) {
                    val classLoader = BundleHelper::class.java.classLoader
                    val apiLevel = DeviceInfo.apiLevel
                    // The class loader is set before the parcelable reads below, which depend on
                    // the bundle's class loader.
                    bundle.classLoader = classLoader
                }
                val id = bundle!!.getString(n_2.f(0))
                val format = n_2.G
                builder.a = id ?: format.a
                builder.b = bundle.getString(n_2.f(1)) ?: format.b
                builder.c = bundle.getString(n_2.f(2)) ?: format.c
                builder.d = bundle.getInt(n_2.f(3), format.d)
                builder.e = bundle.getInt(n_2.f(4), format.e)
                builder.f = bundle.getInt(n_2.f(5), format.f)
                builder.g = bundle.getInt(n_2.f(6), format.g)
                builder.h = bundle.getString(n_2.f(7)) ?: format.i
                builder.i = bundle.getParcelable<Metadata>(n_2.f(8)) ?: format.j
                builder.j = bundle.getString(n_2.f(9)) ?: format.k
                builder.k = bundle.getString(n_2.f(10)) ?: format.l
                builder.l = bundle.getInt(n_2.f(11), format.m)
                // Byte arrays are stored under consecutive keys until the first missing one.
                val list = ArrayList<ByteArray>()
                // For example, with byte arrays under n_2.g(0) and n_2.g(1) but none under
                // n_2.g(2), the list holds two entries, and any n_2.g(3) is never read.
                var i = 0
                while (true) {
                    val byteArray = bundle.getByteArray(n_2.g(i)) ?: break
                    list.add(byteArray)
                    i++
                }
                builder.m = list
                // Unlike most fields here, the DRM data and the byte array at n_2.f(20) have no
                // fallback to format and stay null when absent.
                builder.n = bundle.getParcelable<DrmInitData>(n_2.f(13))
                builder.o = bundle.getLong(n_2.f(14), format.p)
                builder.p = bundle.getInt(n_2.f(15), format.q)
                builder.q = bundle.getInt(n_2.f(16), format.r)
                builder.r = bundle.getFloat(n_2.f(17), format.s)
                builder.s = bundle.getInt(n_2.f(18), format.t)
                builder.t = bundle.getFloat(n_2.f(19), format.u)
                builder.u = bundle.getByteArray(n_2.f(20))
                builder.v = bundle.getInt(n_2.f(21), format.w)
                val colorBundle = bundle.getBundle(n_2.f(22))
                // Color info is decoded through VideoColorInfo's creator only when its nested
                // bundle exists; otherwise builder.w keeps whatever the builder already held.
                if (colorBundle != null) {
                    builder.w = VideoColorInfo.CREATOR.g(colorBundle) as VideoColorInfo
                }
                builder.x = bundle.getInt(n_2.f(23), format.y)
                builder.y = bundle.getInt(n_2.f(24), format.z)
                builder.z = bundle.getInt(n_2.f(25), format.A)
                builder.A = bundle.getInt(n_2.f(26), format.B)
                builder.B = bundle.getInt(n_2.f(27), format.C)
                builder.C = bundle.getInt(n_2.f(28), format.D)
                builder.D = bundle.getInt(n_2.f(29), format.E)
                n_2(builder)
            }
            else -> {
                val empty = f0_2.b
                // Integer.toString(0, Character.MAX_RADIX) is "0", so the list is read from key
                // "0". A missing list becomes an empty ImmutableList rather than null; otherwise
                // BundleHelper.fromBundles converts each stored bundle using f0_2.a_2.f.
                val parcelableArrayList = bundle!!.getParcelableArrayList<Bundle>(Integer.toString(0, Character.MAX_RADIX))
                val list = if (parcelableArrayList == null) ImmutableList.of<f0_2.a_2>()
                else BundleHelper.fromBundles(f0_2.a_2.f, parcelableArrayList)
                f0_2(list)
            }
        }
    }

    /**
     * The uri and map are ignored; every call returns the same single-extractor array shape as
     * getExtractors.
     */
    override fun createExtractors(uri: Uri, map: MutableMap<String, MutableList<String>>) = getExtractors()
}
