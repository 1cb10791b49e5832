/*
 * Implements many single-method callback interfaces in one class, with the integer kind choosing
 * what the overloaded methods do. kind selects the branch in fromBundle (1 versus any other) and
 * in resolve (7 to 11 versus any other), and it is passed as the reason to the
 * position-discontinuity callback; the remaining methods ignore it. Each method casts its untyped
 * arguments to the types it expects, so a caller must pair a kind with inputs of matching types or
 * a ClassCastException follows. No state is kept beyond kind.
 */
package app.adapters

import android.os.Bundle
import android.util.JsonReader
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.f0_2
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.vk.api.generated.apps.dto.AppsCheckInviteFriendResponseDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.esia.dto.EsiaGetEsiaUserInfoResponseDto
import com.vk.api.generated.identity.dto.IdentityAddressResponseDto
import com.vk.api.generated.storage.dto.StorageValueDto
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.api.generated.GsonHolder
import app.api.request.RootResponseDto
import app.callbacks10.ResultListener
import app.crashlytics.ReportJsonTransform
import app.json.ResponseReader
import app.mediasource.TrackGroup
import app.mediautil.ListenerSet
import app.reflect.TypeToken
import app.search3.PeopleSearchParamsHolder
import app.transport.Transformer
import app.video.VideoSize
import data.source.Resolver
import function.ThrowingBiFunction
import function.ThrowingPredicate
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import kotlin.Pair
import org.json.JSONObject

/** Callback adapter whose behaviour is selected by [kind]. */
class MultiplexCallback(val kind: Int) :
        ListenerSet.Event, ResultListener, Bundleable.Creator<Bundleable>,
        ReportJsonTransform.ObjectParser, Transformer,
        ThrowingBiFunction, ThrowingPredicate, Resolver, ActivityResultCallback<Any?> {

    constructor(
            kind: Int,
            oldPosition: com.google.android.exoplayer2.w_2.d_2,
            newPosition: com.google.android.exoplayer2.w_2.d_2,
            eventTime: ApiQuestionAnswer.EventTime
    ) : this(kind)

    /**
     * The listener must be an ApiQuestionAnswer; the parameterless notification goes first, and
     * the reason call then receives kind, so the value chosen at construction is reported as the
     * reason.
     */
    override fun invoke(it: Any) {
        val q = it as ApiQuestionAnswer
        q.onPositionDiscontinuity()
        q.onPositionDiscontinuityReason(kind)
    }

    /**
     * True only for PeopleSearchParamsHolder instances; null and every other type give false.
     */
    override fun test(inClause: Any?): Boolean =
            inClause is PeopleSearchParamsHolder

    override fun fromBundle(args: Bundle): Bundleable =
            when (kind) {
                1 -> {
                        // The nested bundle is required: if it is absent, !! throws
                        // NullPointerException before anything else is read. The group's length
                        // sizes the default arrays below.
                        val expectedGroups = TrackGroup.CREATOR.fromBundle(args.getBundle(f0_2.a_2.d(0))!!) as TrackGroup
                        // The stored int array is paired with a zero-filled array of the group's
                        // length.
                        val tracks = com.google.common.base.g_2.a(
                            args.getIntArray(f0_2.a_2.d(1)),
                            IntArray(expectedGroups.length)
                        )
                        // Likewise paired with an all-false array of the group's length.
                        val trackTypeDisabled =
                            com.google.common.base.g_2.a(
                                args.getBooleanArray(
                                    f0_2.a_2.d(3)
                                ),
                                BooleanArray(expectedGroups.length)
                            )
                        // An absent key reads as false.
                        val disableTrackTypeUnspecified =
                            args.getBoolean(
                                    f0_2.a_2.d(4),
                                    false
                                )
                        // The group, the flag and both arrays are passed in this order to build
                        // the result returned for kind 1.
                        f0_2.a_2(
                            expectedGroups,
                            disableTrackTypeUnspecified,
                            tracks,
                            trackTypeDisabled
                        )
                    }
                else -> {
                        // Absent keys give 0 for the three ints and 1 for the float, so an empty
                        // bundle yields VideoSize(0, 1f, 0, 0); the keys 0, 3, 1, 2 are read in
                        // constructor order, not numeric order.
                        VideoSize(
                            args.getInt(VideoSize.keyForField(0), 0),
                            args.getFloat(VideoSize.keyForField(3), 1f),
                            args.getInt(VideoSize.keyForField(1), 0),
                            args.getInt(VideoSize.keyForField(2), 0)
                        )
                    }
            }

    /**
     * Both casts must succeed; a null or differently typed argument throws instead of building the
     * pair.
     */
    override fun apply(settings: Any?, mediaInfo: Any?): Any =
            Pair<JSONObject, WebGroup>(
                    settings as JSONObject,
                    mediaInfo as WebGroup
            )

    override fun parseJson(jsonReader: JsonReader): Any? =
            ReportJsonTransform.parseObject(jsonReader)

    /**
     * Every branch describes the type RootResponseDto<T>, passes it with the reader to the
     * holder's result, and returns only the unwrapped response; a null response or one of another
     * type fails the final cast and throws. Any kind outside 7 to 11 expects a list of
     * StorageValueDto, but the result is checked only as List<*>, so element types are not
     * verified by the cast.
     */
    override fun resolve(path: ResponseReader): Any =
            when (kind) {
                // Kinds 7 and 11 read the same response type, so either yields a
                // BaseOkResponseDto.
                7 ->
                        (GsonHolder.a().d(
                                        path,
                                        TypeToken.getParameterized(
                                                        RootResponseDto::class.java,
                                                        BaseOkResponseDto::class.java
                                                )
                                                .getType()
                                ) as RootResponseDto<*>)
                                .getResponse() as BaseOkResponseDto
                8 ->
                        (GsonHolder.a().d(
                                        path,
                                        TypeToken.getParameterized(
                                                        RootResponseDto::class.java,
                                                        AppsCheckInviteFriendResponseDto::class
                                                                .java
                                                )
                                                .getType()
                                ) as RootResponseDto<*>)
                                .getResponse() as AppsCheckInviteFriendResponseDto
                9 ->
                        (GsonHolder.a().d(
                                        path,
                                        TypeToken.getParameterized(
                                                        RootResponseDto::class.java,
                                                        EsiaGetEsiaUserInfoResponseDto::class
                                                                .java
                                                )
                                                .getType()
                                ) as RootResponseDto<*>)
                                .getResponse() as EsiaGetEsiaUserInfoResponseDto
                10 ->
                        (GsonHolder.a().d(
                                        path,
                                        TypeToken.getParameterized(
                                                        RootResponseDto::class.java,
                                                        IdentityAddressResponseDto::class.java
                                                )
                                                .getType()
                                ) as RootResponseDto<*>)
                                .getResponse() as IdentityAddressResponseDto
                11 ->
                        (GsonHolder.a().d(
                                        path,
                                        TypeToken.getParameterized(
                                                        RootResponseDto::class.java,
                                                        BaseOkResponseDto::class.java
                                                )
                                                .getType()
                                ) as RootResponseDto<*>)
                                .getResponse() as BaseOkResponseDto
                else ->
                        (GsonHolder.a().d(
                                        path,
                                        TypeToken.getParameterized(
                                                        RootResponseDto::class.java,
                                                        TypeToken.getParameterized(
                                                                        List::class.java,
                                                                        StorageValueDto::class
                                                                                .java
                                                                )
                                                                .getType()
                                                )
                                                .getType()
                                ) as RootResponseDto<*>)
                                .getResponse() as List<*>
            }

    override fun apply(data: Any?): Any {
        // The report is encoded as text into an in-memory writer and returned as UTF-8 bytes.
        val report = data as CrashlyticsReport
        val encoder = ReportJsonTransform.encoder
        val writer = StringWriter()
        // An IOException stops encoding but is swallowed, so a partial or empty byte array can
        // come back; other exceptions propagate to the caller.
        try {
            encoder.encode(report, writer)
        } catch (e: IOException) {
            // Ignored: whatever was written so far is returned.
        }
        return writer.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun handleResult(it: Any?) {
        // The result is not used.
    }

    /**
     * Activity results are routed to the no-op handler, so they are dropped.
     */
    override fun onActivityResult(result: Any?) = handleResult(result)
}
