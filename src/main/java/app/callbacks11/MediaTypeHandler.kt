/*
 * Packs unrelated library callbacks into one object whose constructor value chooses the branch in
 * resolve and fromBundle; the other methods ignore it. Extractor requests yield one fixed
 * extractor, and createTrackRenderer picks a container extractor from a format's MIME type.
 * resolve unwraps one DTO from an API answer, and fromBundle restores a Timeline.Period or an
 * s8.h_2.d_2. Only the read-only type is held, so the methods can be called in any order.
 */
package app.callbacks11

import android.net.Uri
import android.os.Bundle

import app.api.request.RootResponseDto
import app.json.JsonParser
import data.source.Resolver
import app.reader.ApiQuestionAnswer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.vk.api.generated.account.dto.AccountGetPhoneResponseDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.database.dto.DatabaseGetCitiesResponseDto
import com.vk.superapp.api.generated.GsonHolder
import org.json.JSONObject

// Shared callback; the entry points that branch pick their behaviour by [type].
class MediaTypeHandler(val type: Int) : Bundleable.Creator<Bundleable>, ExtractorsFactory, Resolver, JsonParser,
  TabLayoutMediator.TabConfigurationStrategy {

  /**
   * Builds a new one-element array on each call, holding whatever q7.a_2() returns.
   */
  override fun createExtractors(): Array<Extractor> {

    return arrayOf<Extractor>(q7.a_2())
  }

  /**
   * The URI and headers are ignored, so every source gets the same result as the no-argument
   * overload.
   */
  override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
    return createExtractors()
  }

  /**
   * Returns the given JSONObject itself without reading any field.
   */
  override fun parse(json: JSONObject): Any {
    return json
  }

  /**
   * Text formats get null, WebM and Matroska containers get a MatroskaExtractor, and any other or
   * null MIME type gets a FragmentedMp4Extractor. The chosen extractor is wrapped with acc and the
   * format in a BundledChunkExtractor. Because the match is on prefixes, "video/webm; codecs=vp9"
   * takes the Matroska path, while "video/mp4" falls through to fragmented MP4.
   */
  fun createTrackRenderer(
    acc: Int,
    ordersTeamIds: Format,
    force: Boolean,
    rticket: ArrayList<Format>,
    verify: TrackOutput?
  ): BundledChunkExtractor? {
    val mimeType: String? = ordersTeamIds.containerMimeType
    // Text tracks need no extractor.
    if (MimeTypes.isText(mimeType)) {
      return null
    }
    val flag = 0
    val teams: Extractor
    if (mimeType != null && (mimeType.startsWith("video/webm")
          || mimeType.startsWith("audio/webm")
          || mimeType.startsWith("application/webm")
          || mimeType.startsWith("video/x-matroska")
          || mimeType.startsWith("audio/x-matroska")
          || mimeType.startsWith("application/x-matroska"))
    ) {
      teams = MatroskaExtractor(
          1
      )
    } else {
      // The first argument is 4 when force is true and 0 otherwise; rticket and verify pass
      // through unchanged, and the two middle arguments stay null.
      teams = FragmentedMp4Extractor(
          if (force) 4 else flag,
          null,
          null,
          rticket,
          verify
      )
    }
    return BundledChunkExtractor(teams, acc, ordersTeamIds)
  }

  /**
   * Type picks the DTO: 5 is AccountGetPhoneResponseDto, 6 and 8 are BaseBoolIntDto, 7 is
   * DatabaseGetCitiesResponseDto, and 9 plus every unlisted value is BaseOkResponseDto, so type 0
   * acts like 9. The answer and a RootResponseDto type token go to GsonHolder.a().d. A result that
   * is not a RootResponseDto makes the cast throw ClassCastException; otherwise its response is
   * returned.
   */
  override fun resolve(answer: ApiQuestionAnswer): Any {
    when (type) {

      5 -> {

        return (GsonHolder.a().d(
            answer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                AccountGetPhoneResponseDto::class.java
            ).type
        ) as RootResponseDto<AccountGetPhoneResponseDto>).response
      }

      6 -> {

        return (GsonHolder.a().d(
            answer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                BaseBoolIntDto::class.java
            ).type
        ) as RootResponseDto<BaseBoolIntDto>).response
      }

      7 -> {

        return (GsonHolder.a().d(
            answer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                DatabaseGetCitiesResponseDto::class.java
            ).type
        ) as RootResponseDto<DatabaseGetCitiesResponseDto>).response
      }

      8 -> {

        return (GsonHolder.a().d(
            answer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                BaseBoolIntDto::class.java
            ).type
        ) as RootResponseDto<BaseBoolIntDto>).response
      }

      9 -> {

        return (GsonHolder.a().d(
            answer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                BaseOkResponseDto::class.java
            ).type
        ) as RootResponseDto<BaseOkResponseDto>).response
      }

      else -> {

        return (GsonHolder.a().d(
            answer,
            TypeToken.getParameterized(
                RootResponseDto::class.java,
                BaseOkResponseDto::class.java
            ).type
        ) as RootResponseDto<BaseOkResponseDto>).response
      }


    }
  }

  override fun fromBundle(bundle: Bundle): Bundleable {
    return when (type) {
      1 -> {
        // Absent keys default to 0, C.TIME_UNSET, 0 and false. An absent nested bundle under field
        // 4 becomes AdPlaybackState.NONE instead of being parsed.
        bundle.getInt(Timeline.Period.keyForField(0), 0).let { mediaItemIndex ->
          bundle.getLong(Timeline.Period.keyForField(1), C.TIME_UNSET).let { positionMs ->
            bundle.getLong(Timeline.Period.keyForField(2), 0).let { contentPositionMs ->
              bundle.getBoolean(Timeline.Period.keyForField(3)).let { playWhenReady ->
                bundle.getBundle(Timeline.Period.keyForField(4))
                  .let {
                    if (it == null) AdPlaybackState.NONE
                    else AdPlaybackState.CREATOR.fromBundle(it) as AdPlaybackState
                  }.let { adPlaybackState ->
                    Timeline.Period().also {
                      // The arguments are positional after two nulls, so reordering them would put
                      // values into the wrong fields.
                      it.set(
                          null,
                          null,
                          mediaItemIndex,
                          positionMs,
                          contentPositionMs,
                          adPlaybackState,
                          playWhenReady
                      )
                    }
                  }
              }
            }
          }
        }
      }


      else -> {

        // The -1 defaults make a missing integer fail the non-negative check below, and the null
        // check rejects a missing array, so nothing is built from partial data.
        val tLength = bundle.getInt(s8.h_2.d_2.b(0), -1)

        val source = bundle.getIntArray(s8.h_2.d_2.b(1))

        val length = bundle.getInt(s8.h_2.d_2.b(2), -1)

        Assertions.checkArgument(tLength >= 0 && length >= 0)

        Assertions.checkNotNull(source)

        s8.h_2.d_2(tLength, length, source)
      }
    }

  }

  // No per-tab configuration is needed.
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

  }
}
