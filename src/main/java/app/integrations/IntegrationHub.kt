/*
 * Implements a group of unrelated callback interfaces in one class, with the constructor's type
 * choosing a branch inside some of the methods. Only create, resolve, g and test read type; every
 * other method behaves the same for all instances. One instance takes the branch for its type in
 * all four methods at once. For example, with type 2, create uses FirebasePerfRegistrar, resolve
 * falls back to BaseOkResponseDto, g builds a media entry, and test checks for
 * PeopleSearchParamsHolder. Each method only casts or parses its own input and returns a result.
 * No state is shared, so no call order is needed.
 */
package app.integrations

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import app.api.request.RootResponseDto
import app.search3.PeopleSearchParamsHolder
import app.search3.PeopleSearchQuery
import apps.AppInstance
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.f_2
import com.google.android.exoplayer2.q_2
import com.google.firebase.perf.FirebasePerfRegistrar
import com.vk.api.generated.account.dto.AccountUserSettingsDto
import com.vk.api.generated.apps.dto.AppsStartCallResponseDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.email.dto.EmailCreationResponseDto
import com.vk.api.generated.messages.dto.MessagesSendResponseDto
import com.vk.search.restore.VkRestoreSearchFragment
import com.vk.superapp.api.generated.GsonHolder
import components.ComponentLookup
import components.InstanceFactory
import consumers.ItemConsumer
import data.source.Resolver
import decoding.JsonRecord
import function.ThrowingPredicate
import java.io.IOException
import jsontree.JsonValue
import media.CartOperationsHost
import media.ContentReader
import platform.PlatformInfo
import readers.FormatReader
import results.FragmentResults
import app.callbacks10.MultiCallback
import typeinfo.TypeHolder
import ui.actions.ActionParams
import za.Task

// Shared implementation of several callbacks; [type] selects the behaviour where a callback has more than one.
class IntegrationHub(val type: Int) : InstanceFactory, FragmentResults.ResultListener, f_2.a_2, ItemConsumer,
    CartOperationsHost, JsonRecord.Decoder, za.f_2<com.google.firebase.remoteconfig.internal.a_2.a_3, Void>,
    ThrowingPredicate<Any>, Resolver<JsonValue, Any> {

    /**
     * Returns a new one-element array holding a fresh FormatReader on every call.
     */
    fun createExtractors(): Array<ContentReader> {
        return arrayOf<ContentReader>(FormatReader())
    }

    /**
     * Any argument that is not a b_2.a_2, including null, makes this throw ClassCastException.
     */
    override fun accept(o: Any?) {
        (o as com.google.android.exoplayer2.drm.b_2.a_2).b()
    }

    /**
     * The query picks each transport context that has at least one event, once per context even if
     * it has many events. It passes the cursor together with a MultiCallback(0) to
     * FragmentResults.useCursor and casts that result to a nullable List. The argument must be an
     * SQLiteDatabase.
     */
    override fun apply(o: Any?): Any? {
        return FragmentResults.useCursor(
            (o as SQLiteDatabase)
                .rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ),
            MultiCallback(0)
        ) as List<*>?
    }

    /**
     * Type 0 builds heartbeat info from the lookup: the Context, the AppInstance key, every
     * Listing, and a provider of PlatformInfo. Every other type hands the whole lookup to
     * FirebasePerfRegistrar.a.
     */
    override fun create(lookup: ComponentLookup): Any? {
        return when (type) {
            0 -> com.google.firebase.heartbeatinfo.a_2(
                lookup.get(Context::class.java),
                lookup.get(AppInstance::class.java).getKey(),
                lookup.getAll(Listing::class.java),
                lookup.getProvider(PlatformInfo::class.java)
            )
            else -> FirebasePerfRegistrar.a(lookup)
        }
    }

    @Throws(IOException::class)
    override fun decode(reader: JsonReader): Any? {
        return JsonRecord.parse(reader)
    }

    /**
     * The json is given to GsonHolder.a().d with the type RootResponseDto parameterized by a DTO
     * class, and only the response field of the result is returned. Types 11 to 15 pick the DTO
     * class. Any other type uses BaseOkResponseDto, the same class as type 14. A null response
     * comes back as null.
     */
    override fun resolve(json: JsonValue): Any? {
        return when (type) {
            11 -> (GsonHolder.a()
                .d(json, TypeHolder.getParameterized(RootResponseDto::class.java, AccountUserSettingsDto::class.java).type)
                    as RootResponseDto<*>).response as AccountUserSettingsDto?
            12 -> (GsonHolder.a()
                .d(json, TypeHolder.getParameterized(RootResponseDto::class.java, AppsStartCallResponseDto::class.java).type)
                    as RootResponseDto<*>).response as AppsStartCallResponseDto?
            13 -> (GsonHolder.a()
                .d(json, TypeHolder.getParameterized(RootResponseDto::class.java, EmailCreationResponseDto::class.java).type)
                    as RootResponseDto<*>).response as EmailCreationResponseDto?
            14 -> (GsonHolder.a()
                .d(json, TypeHolder.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).type)
                    as RootResponseDto<*>).response as BaseOkResponseDto?
            15 -> (GsonHolder.a()
                .d(json, TypeHolder.getParameterized(RootResponseDto::class.java, MessagesSendResponseDto::class.java).type)
                    as RootResponseDto<*>).response as MessagesSendResponseDto?
            else -> (GsonHolder.a()
                .d(json, TypeHolder.getParameterized(RootResponseDto::class.java, BaseOkResponseDto::class.java).type)
                    as RootResponseDto<*>).response as BaseOkResponseDto?
        }
    }

    /**
     * Ignores its argument and returns the result of za.i_2.e(null).
     */
    override fun f(o: com.google.firebase.remoteconfig.internal.a_2.a_3): Task<Void> {
        return za.i_2.e(null)
    }

    override fun g(bundle: Bundle): f_2 {
        when (type) {
            // Every field read here has a default. Missing times become -9223372036854775807L,
            // except the fourth and sixth times, which become 0. Missing flags become false and
            // missing indices become 0. A missing nested item or configuration bundle leaves that
            // value null.
            2 -> {
                val itemBundle = bundle.getBundle(e0_2.c_2.c(1))
                val mediaItem = if (itemBundle != null) q_2.g.g(itemBundle) as q_2 else null
                val firstTime = bundle.getLong(e0_2.c_2.c(2), -9223372036854775807L)
                val secondTime = bundle.getLong(e0_2.c_2.c(3), -9223372036854775807L)
                val thirdTime = bundle.getLong(e0_2.c_2.c(4), -9223372036854775807L)
                val firstFlag = bundle.getBoolean(e0_2.c_2.c(5), false)
                val secondFlag = bundle.getBoolean(e0_2.c_2.c(6), false)
                val configBundle = bundle.getBundle(e0_2.c_2.c(7))
                val configuration = if (configBundle != null) q_2.e_2.g.g(configBundle) as q_2.e_2 else null
                val extraFlag = bundle.getBoolean(e0_2.c_2.c(8), false)
                val fourthTime = bundle.getLong(e0_2.c_2.c(9), 0L)
                val fifthTime = bundle.getLong(e0_2.c_2.c(10), -9223372036854775807L)
                val firstIndex = bundle.getInt(e0_2.c_2.c(11), 0)
                val lastIndex = bundle.getInt(e0_2.c_2.c(12), 0)
                val sixthTime = bundle.getLong(e0_2.c_2.c(13), 0L)
                val entry = e0_2.c_2()
                // The extra flag is not among the arguments to d; it is set on field l afterwards.
                entry.d(
                    e0_2.c_2.s, mediaItem, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag,
                    configuration, fourthTime, fifthTime, firstIndex, lastIndex, sixthTime
                )
                entry.l = extraFlag
                return entry
            }
            else -> {
                // Missing ints default to -1 and a missing byte array is null. The bytes read
                // under key 3 go second into the ActionParams constructor, so the argument order
                // differs from the key order.
                val first = bundle.getInt(ActionParams.keyFor(0), -1)
                val second = bundle.getInt(ActionParams.keyFor(1), -1)
                val third = bundle.getInt(ActionParams.keyFor(2), -1)
                val bytes = bundle.getByteArray(ActionParams.keyFor(3))
                return ActionParams(first, bytes, second, third)
            }
        }
    }

    /**
     * Ignores both the uri and the map and returns the same kind of single-reader array as
     * createExtractors.
     */
    override fun createForUri(uri: Uri, map: Map<String, List<String>>): Array<ContentReader> {
        return createExtractors()
    }

    override fun test(o: Any?): Boolean {
        // Type 9 accepts only PeopleSearchQuery. Every other type accepts only
        // PeopleSearchParamsHolder. A null argument fails both checks and gives false.
        return when (type) {
            9 -> o is PeopleSearchQuery
            else -> {
                val restoreSearchValue = VkRestoreSearchFragment.n
                o is PeopleSearchParamsHolder
            }
        }
    }
}
