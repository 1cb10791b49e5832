/*
 * Resolves the base URL the app sends requests to. Production, etalon and develop URLs come from
 * the injected endpoints config, while a user-chosen custom URL is kept in a private preferences
 * file. currentEndpoint picks among them by the environment the app settings report.
 */
package ru.belmevo.commonnetwork.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import appconfig.AppSettings
import endpointrepository.EndpointRepository
import app.endpoints.EndpointsConfig
import ru.belmevo.commoncore.data.model.EndpointEnvironment

class EndpointRepositoryImpl(
    private val context: Context,
    private val appInfoProvider: AppSettings,
    private val networkConfig: EndpointsConfig
) : EndpointRepository {
    /**
     * Lazy, so the preferences file is opened only on the first save or read.
     */
    private val prefCustomEndpoint: SharedPreferences by lazy {
        context.getSharedPreferences(
            "pref_custom_endpoint",
            Context.MODE_PRIVATE
        )
    }

    @SuppressLint("ApplySharedPref")
    override fun saveCustomEndpoint(endpoint: String?) {
        // commit writes synchronously, so a getCustomEndpoint call right after sees the new value;
        // a null endpoint removes the stored key instead of storing null.
        prefCustomEndpoint
            .edit()
            .putString("key_custom_endpoint", endpoint)
            .commit()
    }

    override fun getDevelopEndpoint(): String {
        return networkConfig.endpoints.devEndpoint
    }

    override fun getCustomEndpoint(): String? =
        prefCustomEndpoint.getString("key_custom_endpoint", null)

    override fun getProductionEndpoint(): String {
        return networkConfig.endpoints.prodEndpoint
    }

    override fun getEtalonEndpoint(): String = networkConfig.endpoints.etalonEndpoint

    val currentEndpoint: String
        get() = when (appInfoProvider.environment) {
            EndpointEnvironment.PRODUCTION -> getProductionEndpoint()
            EndpointEnvironment.ETALON -> getEtalonEndpoint()
            EndpointEnvironment.DEVELOP -> getDevelopEndpoint()
            // With no saved custom URL, CUSTOM falls back to the develop URL instead of returning
            // null, so currentEndpoint is never null.
            EndpointEnvironment.CUSTOM -> getCustomEndpoint() ?: getDevelopEndpoint()
        }
}
