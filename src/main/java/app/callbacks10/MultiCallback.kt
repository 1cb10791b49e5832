/*
 * Gathers unrelated callbacks into one class: reading delivery rows from a cursor, rebuilding
 * media objects from bundles, unwrapping API JSON responses, scoring codecs and classifying the
 * device. type picks the branch in apply, resolve and fromBundle, while every other method gives
 * the same answer for any type. No state is shared apart from type, and createExtractors only
 * reuses emptyExtractors, so no call order is needed.
 */
package app.callbacks10

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import apiresponse.BatchResolver
import app.media.misc.Delivery
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.friends.dto.FriendsGetFieldsResponseDto
import com.vk.api.generated.groups.dto.GroupsGetByIdObjectResponseDto
import com.vk.api.generated.identity.dto.IdentityPhoneResponseDto
import com.vk.api.generated.statEvents.dto.StatEventsBaseResponseDto
import com.vk.common.api.generated.GsonHolder
import extractor.Extractor
import extractor.OnFinishListener
import function.ThrowingFunction
import id3.Id3Decoder
import jsonparse.JsonTransform
import jsonstream.JsonStreamReader
import platform.PlatformInfo
import priority.PriorityMapping
import reflect.TypeToken
import superappresponse.RootResponseDto
import tasks.Task
import tasks.TaskContinuation
import util.Assertions
import util.StringFormats

class MultiCallback(
    // Selects which of the bundled callbacks this instance performs.
    @JvmField val `type`: Int,
) : FragmentResults.NonNullFunction<Any, Any?>,
    Bundleable.Creator<Bundleable>,
    OnFinishListener,
    Id3Decoder.HttpAuthCallback,
    MediaCodecUtil.ScoreProvider<Any>,
    PlatformInfo.Callback,
    JsonTransform.ObjectParser<Any?>,
    TaskContinuation<Any?, Any>,
    BatchResolver,
    `ThrowingFunction`<Any, Any?> {
    /**
     * Ignores the task and always yields 403.
     */
    public override fun getResultCode(task: Task<Any?>): Any {
        return 403
    }

    /**
     * Checks features in a fixed order and returns the first match, so a device reporting both
     * television and watch gets "tv"; embedded is checked only from API 26 up, and no match gives
     * an empty string.
     */
    override fun getDeviceType(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
        else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
        else ""
    }

    public override fun apply(obj: Any): Any {
        when (`type`) {
            0 -> {
                val cursor = obj as Cursor
                // Columns 1, 2 and 3 supply name, priority code and Base64 extras; column 0 is not
                // read.
                val arrayList = ArrayList<Delivery>()
                while (cursor.moveToNext()) {
                    val builder = Delivery.builder()
                    builder.setName(cursor.getString(1))
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // A null extras column stays null instead of being decoded; flag 0 is
                    // Base64.DEFAULT.
                    builder.extras = if (string == null) null else Base64.decode(string, 0)
                    arrayList.add(builder.build())
                }
                return arrayList
            }
            else -> {
                // Any other type returns an empty list without reading the cursor.
                return emptyList<Any>()
            }
        }
    }

    /**
     * A zero-length array, which createExtractors returns whatever uri and map it gets.
     */
    public fun emptyExtractors(): Array<Extractor?> {
        return arrayOfNulls<Extractor>(0)
    }

    /**
     * Matches when c1 to c3 equal one of two fixed triples and c4 equals the value paired with
     * that triple; with version 2 c4 is not checked, so any fourth code passes.
     */
    override fun matchesFourCc(version: Int, c1: Int, c2: Int, c3: Int, c4: Int): Boolean {
        return (c1 == 67 && c2 == 79 && c3 == 77 && (c4 == 77 || version == 2)) || (c1 == 77 && c2 == 76 && c3 == 76 && (c4 == 84 || version == 2))
    }

    public override fun getScore(obj: Any): Int {
        val codecInfo = obj as MediaCodecInfo
        val name = codecInfo.name

        // Names starting with OMX.google or c2.android score 1; other codecs score 0, except
        // OMX.MTK.AUDIO.DECODER.RAW, which scores -1 below SDK 26.
        return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (StringFormats.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else {
            1
        }
    }

    public override fun readValue(reader: JsonReader): Any? {
        return JsonTransform.parse(reader)
    }

    /**
     * Each branch parses a RootResponseDto wrapping the DTO for that type and returns only its
     * response field; type 11 uses the other GsonHolder and apiresponse.RootResponseDto, while 13
     * and every unlisted type decode BaseOkResponseDto.
     */
    public override fun resolve(reader: JsonStreamReader): Any? {
        when (`type`) {
            11 -> {
                return GsonHolder.gson.fromJson<apiresponse.RootResponseDto<GroupsGetByIdObjectResponseDto>>(reader, TypeToken.getParameterized(apiresponse.RootResponseDto::class.java, GroupsGetByIdObjectResponseDto::class.java).type)
                    .response
            }
            13 -> {
                return com.vk.superapp.api.generated.GsonHolder.gson.fromJson<RootResponseDto<BaseOkResponseDto>>(reader, TypeToken.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).type)
                    .response
            }
            14 -> {
                return com.vk.superapp.api.generated.GsonHolder.gson.fromJson<RootResponseDto<BaseBoolIntDto>>(reader, TypeToken.getParameterized(RootResponseDto::class.java, BaseBoolIntDto::class.java).type)
                    .response
            }
            15 -> {
                return com.vk.superapp.api.generated.GsonHolder.gson.fromJson<RootResponseDto<FriendsGetFieldsResponseDto>>(reader, TypeToken.getParameterized(RootResponseDto::class.java, FriendsGetFieldsResponseDto::class.java).type)
                    .response
            }
            16 -> {
                return com.vk.superapp.api.generated.GsonHolder.gson.fromJson<RootResponseDto<IdentityPhoneResponseDto>>(reader, TypeToken.getParameterized(RootResponseDto::class.java, IdentityPhoneResponseDto::class.java).type)
                    .response
            }
            17 -> {
                return com.vk.superapp.api.generated.GsonHolder.gson.fromJson<RootResponseDto<StatEventsBaseResponseDto>>(reader, TypeToken.getParameterized(RootResponseDto::class.java, StatEventsBaseResponseDto::class.java).type)
                    .response
            }
            else -> {
                return com.vk.superapp.api.generated.GsonHolder.gson.fromJson<RootResponseDto<BaseOkResponseDto>>(reader, TypeToken.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).type)
                    .response
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        when (`type`) {
            // Keys 0 to 2 give URI, search query and extras; any missing key leaves that builder
            // field null.
            2 -> {
                val builder = MediaItem.RequestMetadata.Builder()
                builder.mediaUri = bundle.getParcelable<Uri>(MediaItem.RequestMetadata.keyForField(0))
                builder.searchQuery = bundle.getString(MediaItem.RequestMetadata.keyForField(1))
                builder.extras = bundle.getBundle(MediaItem.RequestMetadata.keyForField(2))
                return MediaItem.RequestMetadata(builder)
            }
            3 -> {
                // The stored rating type must be 2; a bundle without it reads as -1 and fails the
                // check.
                Assertions.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2)
                // Missing maxStars defaults to 5, and a rating of -1, also the default, builds an
                // unrated StarRating; for example maxStars 5 with no rating key gives an unrated
                // five-star object.
                val maxStars = bundle.getInt(StarRating.keyForField(1), 5)
                val starRating = bundle.getFloat(StarRating.keyForField(2), -1.0f)
                return if (starRating == -1.0f) StarRating(maxStars) else StarRating(maxStars, starRating)
            }
            else -> {
                // A missing time and the two trailing fields read as 0 and false, while a missing
                // count reads as -1.
                val timeUs = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0))
                val count = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1)
                val parcelableArrayList =
                    bundle.getParcelableArrayList<Uri>(AdPlaybackState.AdGroup.keyForField(2))
                var states = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3))
                // Absent arrays become empty ones, so AdGroup never receives null state, URI or
                // duration arrays.
                if (states == null) {
                    states = IntArray(0)
                }
                var durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4))
                if (durationsUs == null) {
                    durationsUs = LongArray(0)
                }
                return AdPlaybackState.AdGroup(
                    timeUs,
                    count,
                    states,
                    (parcelableArrayList ?: emptyList()).toTypedArray(),
                    durationsUs,
                    bundle.getLong(AdPlaybackState.AdGroup.keyForField(5)),
                    bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6))
                )
            }
        }
    }

    /**
     * Ignores both arguments and yields no extractors.
     */
    public override fun createExtractors(
        uri: android.net.Uri?,
        map: Map<*, *>?
    ): Array<Extractor?> {
        return emptyExtractors()
    }
}
