/*
 * Holds one class that implements several unrelated callback interfaces, so a single object can be
 * handed to each of those hooks. The constructor's mode picks the branch in resolve and
 * fromBundle. No other method reads mode, and the class keeps no other state. resolve reads a
 * response into a RootResponseDto wrapper typed by mode and returns its response field. fromBundle
 * rebuilds a player object from a Bundle.
 */
package app.callbacks10

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import data.source.Resolver
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.vk.api.generated.accountVerification.dto.AccountVerificationGetSessionInfoResponseDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.identity.dto.IdentityLabelDto
import com.vk.api.generated.utils.dto.UtilsGuessUserSexResponseDto
import com.vk.superapp.api.generated.GsonHolder
import app.api.request.RootResponseDto
import extractor.Extractor
import extractor.ExtractorFactory
import formats.FormatExtractor
import json.ResponseReader
import transform.JsonTransform
import types.TypeToken
import version.VersionInfo

/**
 * mode is fixed for the object's lifetime. The other methods ignore it, so one mode value decides
 * both which response type is parsed and which Bundleable is built.
 */
class MultiModeBridge(val mode: Int) : Store.Function, Bundleable.Creator<Bundleable>, ExtractorFactory,
    VersionInfo.Provider, JsonTransform.ObjectParser, Resolver {
    /**
     * Modes 8, 9 and 11 all parse BaseOkResponseDto, and any mode outside 7 to 11 falls through to
     * UtilsGuessUserSexResponseDto. For example, mode 10 builds the type RootResponseDto of List
     * of IdentityLabelDto and returns the list. A missing response field yields null in every
     * branch.
     */
    override fun resolve(it: ResponseReader): Any? = when (mode) {
        7 -> GsonHolder.a().d<RootResponseDto<*>>(
            it,
            TypeToken.getParameterized(RootResponseDto::class.java, AccountVerificationGetSessionInfoResponseDto::class.java).type
        ).response as AccountVerificationGetSessionInfoResponseDto?
        8 -> GsonHolder.a().d<RootResponseDto<*>>(
            it,
            TypeToken.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).type
        ).response as BaseOkResponseDto?
        9 -> GsonHolder.a().d<RootResponseDto<*>>(
            it,
            TypeToken.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).type
        ).response as BaseOkResponseDto?
        10 -> GsonHolder.a().d<RootResponseDto<*>>(
            it,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                TypeToken.getParameterized(List::class.java, IdentityLabelDto::class.java).type
            ).type
        ).response as List<*>?
        11 -> GsonHolder.a().d<RootResponseDto<*>>(
            it,
            TypeToken.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).type
        ).response as BaseOkResponseDto?
        else -> GsonHolder.a().d<RootResponseDto<*>>(
            it,
            TypeToken.getParameterized(RootResponseDto::class.java, UtilsGuessUserSexResponseDto::class.java).type
        ).response as UtilsGuessUserSexResponseDto?
    }

    /**
     * Input that is not a Cursor throws on the cast. The result is true when the cursor has at
     * least one row, so a count of 0 gives false.
     */
    override fun apply(input: Any): Any = (input as Cursor).count > 0

    override fun readJson(reader: JsonReader): Any = JsonTransform.readValue(reader)

    override fun getMinSdkVersion(context: Context): String {
        val applicationInfo = context.applicationInfo
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a null
        // applicationInfo both give an empty string.
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString() else ""
    }

    /**
     * Only mode 2 restores a LiveConfiguration, and every other mode restores an AdPlaybackState.
     */
    override fun fromBundle(bundle: Bundle): Bundleable = when (mode) {
        // Each field is read under its indexed key, and the given default is used when that key is
        // absent.
        2 -> MediaItem.LiveConfiguration(
            bundle.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L),
            bundle.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L),
            bundle.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L),
            bundle.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38f),
            bundle.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38f)
        )
        else -> {
            // A missing list gives no ad groups. Otherwise each nested bundle is restored in list
            // order through the AdGroup creator.
            val adGroups: Array<AdPlaybackState.AdGroup> = when (val adGroupBundles = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.keyForField(1))) {
                null -> emptyArray()
                else -> Array(adGroupBundles.size) { i -> AdPlaybackState.AdGroup.CREATOR.fromBundle(adGroupBundles[i]) }
            }
            // A missing long at key 2 defaults to 0, and a missing int at key 4 defaults to 0
            // through Bundle.getInt.
            AdPlaybackState(
                null,
                adGroups,
                bundle.getLong(AdPlaybackState.keyForField(2), 0),
                bundle.getLong(AdPlaybackState.keyForField(3), -9223372036854775807L),
                bundle.getInt(AdPlaybackState.keyForField(4))
            )
        }
    }

    /**
     * uri and map are ignored, so every call returns the same single-extractor setup.
     */
    override fun getExtractors(uri: Uri, map: Map<*, *>): Array<Extractor> = createExtractors()

    /**
     * A new FormatExtractor is created on each call, so callers never share an extractor instance.
     */
    fun createExtractors(): Array<Extractor> = arrayOf(FormatExtractor())
}
