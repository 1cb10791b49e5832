/*
 * Gathers many library callback roles in one object; type chooses the branch in resolve and
 * fromBundle, and the other methods ignore it. The player-side roles supply a fixed extractor,
 * load an extractor class by name, forward to a DRM event dispatcher, and restore media items,
 * ratings, track groups or selection parameters from bundles. parse reads a name, importance and
 * frame list from JSON, and resolve unwraps an API response DTO. f hands account credentials to
 * the VK clients, and test filters values by a string prefix. Nothing but type is stored.
 */
package app.callbacks11

import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import accounts.provider.AccountManagerData
import app.api.request.RootResponseDto
import app.callbacks10.MultiModeBridge
import data.source.Resolver
import app.reader.ApiQuestionAnswer
import ug.AuthAccount
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.android.exoplayer2.util.Consumer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.q_2
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.gson.reflect.TypeToken
import com.vk.api.generated.account.dto.AccountInfoDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.identity.dto.IdentityAddressResponseDto
import com.vk.api.generated.survey.dto.SurveyGetSurveyDataResponseDto
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiManager
import com.vk.auth.accountmanager.VkAuthSyncManager
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.generated.GsonHolder
import io.sentry.protocol.r_2
import io.sentry.util.CollectionUtils
import network.VKApiCredentials
import kotlin.Pair
import java.lang.reflect.Constructor

// Shared callback; the entry points that branch pick their behaviour by [type].
class MultiTypeHandler(val type: Int) : Bundleable.Creator<Bundleable>, Consumer<Any>,
    DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    ExtractorsFactory, CrashlyticsReportJsonTransform.ObjectParser<Any>, VkAuthSyncManager.b_2,
    Resolver, TabLayoutMediator.TabConfigurationStrategy, CollectionUtils.Predicate<Any> {

  override fun release() {

  }

  /**
   * Resolves the class by name at call time. Class.forName throws ClassNotFoundException when the
   * class is absent, asSubclass throws ClassCastException if it is not an Extractor, and
   * getConstructor throws NoSuchMethodException if there is no public no-argument constructor.
   */
  override fun getConstructor(): Constructor<out Extractor>? {
    val classForName = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
    return classForName.asSubclass(Extractor::class.java).getConstructor()
  }

  /**
   * Any argument other than an EventDispatcher fails the cast with ClassCastException before c()
   * runs.
   */
  override fun accept(obj: Any) {
    val dispatcher = obj as DrmSessionEventListener.EventDispatcher

    dispatcher.c()
  }

  /**
   * Returns a new one-element array from p7.c_2() on each call; the URI overload below delegates
   * here and ignores its arguments.
   */
  override fun createExtractors(): Array<Extractor> {

    return arrayOf<Extractor>(p7.c_2())

  }

  override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
    return createExtractors()
  }

  /**
   * Reads one JSON object property by property, keeping name, importance and frames and skipping
   * every other key, so property order does not matter. Each frame element is parsed by
   * MultiModeBridge(6). Missing properties are checked only after endObject, so the reader has
   * moved past the object even when this throws.
   */
  override fun parse(reader: JsonReader): Any {

    var frames: com.google.firebase.crashlytics.internal.model.ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame>? = null

    var name: String? = null

    var importance: Int? = null

    reader.beginObject()

    while (reader.hasNext()) {

      when (reader.nextName()) {
        "name" -> {
          name = reader.nextString()
          if (name == null) {
            throw NullPointerException("Null name")
          }
        }
        "importance" -> importance = reader.nextInt()
        "frames" -> frames = CrashlyticsReportJsonTransform.parseArray(
            reader,
            MultiModeBridge(6)
        )
        else -> reader.skipValue()
      }

    }

    reader.endObject()

    // Collects every missing property before throwing, so one message names them all. An object
    // with only "name" fails with "Missing required properties: importance frames".
    var str = ""

    if (name == null) {
      str += " name"
    }

    if (importance == null) {
      str += " importance"
    }

    if (frames == null)

      str += " frames"

    if (str.isNotEmpty()) {

      throw IllegalStateException("Missing required properties:" + str)
    }

    return q_2(name!!, importance!!, frames!!)

  }

  /**
   * Type picks the DTO: 11 is AccountInfoDto, 12 and 13 are BaseOkResponseDto, 14 is
   * IdentityAddressResponseDto, 15 is a boxed Int, and every other value is
   * SurveyGetSurveyDataResponseDto. The answer and a RootResponseDto type token go to
   * GsonHolder.a().d, and the result's response is returned. A result that is not a
   * RootResponseDto throws ClassCastException.
   */
  override fun resolve(apiQuestionAnswer: ApiQuestionAnswer): Any {
    return when (type) {

      11 -> {

        (GsonHolder.a().d(
            apiQuestionAnswer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                AccountInfoDto::class.java
            ).type
        ) as RootResponseDto<AccountInfoDto>).response

      }

      12 -> {

        (GsonHolder.a().d(
            apiQuestionAnswer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                BaseOkResponseDto::class.java
            ).type
        ) as RootResponseDto<BaseOkResponseDto>).response

      }

      13 -> {

        (GsonHolder.a().d(
            apiQuestionAnswer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                BaseOkResponseDto::class.java
            ).type
        ) as RootResponseDto<BaseOkResponseDto>).response

      }

      14 -> {

        (GsonHolder.a().d(
            apiQuestionAnswer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                IdentityAddressResponseDto::class.java
            ).type
        ) as RootResponseDto<IdentityAddressResponseDto>).response

      }

      // javaObjectType gives java.lang.Integer, because Gson rejects a primitive type argument in
      // a parameterized type; toInt then yields a plain Int.
      15 -> {

        (GsonHolder.a().d(
            apiQuestionAnswer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                Int::class.javaObjectType
            ).type
        ) as RootResponseDto<Int>).response.toInt()

      }

      else -> {

        (GsonHolder.a().d(
            apiQuestionAnswer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                SurveyGetSurveyDataResponseDto::class.java
            ).type
        ) as RootResponseDto<SurveyGetSurveyDataResponseDto>).response

      }

    }
  }

  /**
   * Makes one (userId, credentials) pair per account, keeping the input order. When the list is
   * non-empty, the first pair becomes an AuthAccount saved with VK.a.p, and VK.a().e receives the
   * credentials of every account, not just the first.
   */
  override fun f(authDataAccountManagerList: List<AccountManagerData>) {

    val credentialpairList = mutableListOf<Pair<UserId, VKApiCredentials>>()
    for (element in authDataAccountManagerList) {
      credentialpairList.add(Pair(element.userId, VKApiCredentials(
          element.expiresInSec,
          element.createdMs,
          element.userId,
          element.accessToken,
          element.secret
      )))
    }

    // The first account's credentials are persisted and handed to the VK SDK.
    val firstPair = credentialpairList.firstOrNull()
    if (firstPair != null) {
      val credentials = firstPair.second
      val authAccount = AuthAccount(
          credentials.expiresInSec,
          credentials.createdMs,
          firstPair.first,
          credentials.accessToken,
          credentials.secret
      )
      authAccount.save(VK.a.p)
      VK.a().e(credentialpairList.map { it.second })
    }

    // This runs whether or not the input was empty; with no accounts the manager gets an empty
    // list.
    val manager: VKApiManager = SuperappApiCore.d()
    manager.e(credentialpairList.map { it.second })
  }

  override fun fromBundle(bundle: Bundle): Bundleable {
    return when (type) {
      0 -> {

        // Key 0 holds the id string, which defaults to "". Keys 3, 1, 2 and 4 hold nested bundles
        // for clipping, live configuration, metadata and request metadata; each one is replaced by
        // its UNSET or EMPTY constant when absent. The third argument is always null.
        MediaItem(
            bundle.getString(MediaItem.keyForField(0), "") as String,
            if (bundle.getBundle(MediaItem.keyForField(3)) == null) MediaItem.ClippingProperties.UNSET
            else MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle.getBundle(MediaItem.keyForField(3))!!) as MediaItem.ClippingProperties,
            null,
            if (bundle.getBundle(MediaItem.keyForField(1)) == null) MediaItem.LiveConfiguration.UNSET
            else MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle.getBundle(MediaItem.keyForField(1))!!) as MediaItem.LiveConfiguration,
            if (bundle.getBundle(MediaItem.keyForField(2)) == null) MediaMetadata.EMPTY
            else MediaMetadata.CREATOR.fromBundle(bundle.getBundle(MediaItem.keyForField(2))!!) as MediaMetadata,
            if (bundle.getBundle(MediaItem.keyForField(4)) == null) MediaItem.RequestMetadata.EMPTY
            else MediaItem.RequestMetadata.CREATOR.fromBundle(bundle.getBundle(MediaItem.keyForField(4))!!) as MediaItem.RequestMetadata
        )

      }

      1 -> {
        // 0.toString(36) is "0", so the rating type sits under key "0". Values 0 to 3 select
        // heart, percentage, star and thumb ratings, and each of these parses the whole bundle. A
        // missing key yields -1 and throws "Unknown RatingType: -1".
        val ratingType = bundle.getInt(0.toString(Character.MAX_RADIX), -1)

        when (ratingType) {
          0 -> HeartRating.CREATOR.fromBundle(bundle) as Rating

          1 -> PercentageRating.CREATOR.fromBundle(bundle) as Rating

          2 -> StarRating.CREATOR.fromBundle(bundle) as Rating

          3 -> ThumbRating.CREATOR.fromBundle(bundle) as Rating

          else -> throw IllegalArgumentException("Unknown RatingType: $ratingType")
        }
      }


      7 -> {

        // Key "0" holds a list of Format bundles and key "1" holds the id. An absent list becomes
        // an empty list, and an absent id becomes "".
        val formats: List<Format> = bundle.getParcelableArrayList<Bundle>(0.toString(Character.MAX_RADIX))
          ?.let { BundleableUtil.fromBundleList(Format.CREATOR, it) }
          ?: ImmutableList.of()
        val id = bundle.getString(1.toString(Character.MAX_RADIX), "")
        TrackGroup(id, *formats.toTypedArray())
      }

      else -> {
        // Every type other than 0, 1 and 7 lands here, 2 to 6 included, and reads the bundle as
        // TrackSelectionParameters.
        TrackSelectionParameters.Builder(bundle).build()

      }
    }
  }

  // No per-tab configuration is needed.
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

  }

  // Rejects entries whose value starts with a platform package prefix.
  override fun test(obj: Any): Boolean {
    // Returns true when c is null or starts with none of the four prefixes: "app.graph" passes and
    // "java.util" fails. An argument that is not an r_2 throws ClassCastException.
    val objectPackage = (obj as r_2).c

    if (objectPackage == null
        || (!objectPackage.startsWith("sun.")
        && !objectPackage.startsWith("java.")
        && !objectPackage.startsWith("android.")
        && !objectPackage.startsWith("com.android."))) {
      return true
    } else {
      return false
    }
  }
}
