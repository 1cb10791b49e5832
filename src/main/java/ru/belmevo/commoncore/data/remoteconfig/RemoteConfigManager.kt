/*
 * Holds one configuration model in memory, backed by API-form JSON in private SharedPreferences
 * and refreshed through a subclass-supplied fetchRemote. Construction launches a load of the
 * stored JSON on the io dispatcher. Until that load finishes, or while nothing usable is stored,
 * getConfiguration returns defaultConfiguration. JsonConfigurationConverter performs every
 * conversion between the API object, the model and JSON.
 */
package ru.belmevo.commoncore.data.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingsUpdater
import settings.TextProvider
import theme.provider.StyleProvider

abstract class RemoteConfigManager<ApiT : Any, ModelT : Any>(
    context: Context,
    dispatcherProvider: StyleProvider,
    private val jsonConfigurationConverter: JsonConfigurationConverter<ApiT, ModelT>
) : SettingsUpdater, TextProvider {
    /**
     * The file is opened on first access, under the name the subclass returns from getPrefsName.
     */
    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
    }

    init {
        val scope = CoroutineScope(dispatcherProvider.io)
        scope.launch {
            cachedConfiguration = loadCachedConfiguration()
        }
    }

    abstract fun getPrefsName(): String

    abstract suspend fun fetchRemote(): ApiT

    abstract fun defaultConfiguration(): ModelT

    /**
     * This stays null until the background load or a fetch sets it. A reload that deserializes to
     * null clears it again.
     */
    private var cachedConfiguration: ModelT? = null

    open fun getConfiguration(): ModelT {
        return cachedConfiguration ?: defaultConfiguration()
    }

    /**
     * The configuration loaded from the store or the backend, or null while there is none (the
     * default does not count).
     */
    fun getRemoteConfiguration(): ModelT? = cachedConfiguration

    /**
     * Fetches the configuration. With useCache a failed fetch keeps the stored configuration;
     * without it the failure reaches the caller.
     */
    suspend fun updateConfiguration(useCache: Boolean) = fetch(force = !useCache)

    override fun text(): String {
        return jsonConfigurationConverter.serialize(getConfiguration())
    }

    override suspend fun fetch(force: Boolean) {
        // A failed fetch is rethrown only when forced; otherwise the cached configuration is used
        val apiConfiguration = try {
            fetchRemote()
        } catch (e: Exception) {
            if (force) {
                throw e
            } else {
                null
            }
        }
        // This branch is reached only after an unforced failure, because fetchRemote returns a
        // non-null ApiT. Reloading keeps the last stored configuration in effect.
        if (apiConfiguration == null) {
            cachedConfiguration = loadCachedConfiguration()
        } else {
            // apply only queues the disk write, so the continuation resumes at once. The raw API
            // form is stored, not the converted model.
            suspendCoroutine<Unit> { continuation ->
                pref.edit()
                    .putString(
                        CONFIGURATION,
                        jsonConfigurationConverter.serializeApi(apiConfiguration)
                    )
                    .apply()
                continuation.resume(Unit)
            }
            cachedConfiguration = jsonConfigurationConverter.fromApi(apiConfiguration)
        }
    }

    /**
     * A missing key reaches deserialize as an empty string. Whatever deserialize returns, null
     * included, becomes the result.
     */
    suspend fun loadCachedConfiguration(): ModelT? {
        return suspendCoroutine { continuation ->
            continuation.resume(
                jsonConfigurationConverter
                    .deserialize(pref.getString(CONFIGURATION, "") ?: "")
            )
        }
    }

    /**
     * serializeApi writes the stored string that deserialize must read back into a model.
     * serialize writes the model form that text returns.
     */
    interface JsonConfigurationConverter<ApiT, ModelT> {
        fun fromApi(apiConfiguration: ApiT): ModelT
        fun serializeApi(apiConfiguration: ApiT): String
        fun serialize(model: ModelT): String
        fun deserialize(json: String): ModelT?
    }

    private companion object {
        const val CONFIGURATION = "configuration"
    }
}
