/*
 * Builds the profile part's HTTP client, API, mappers and repositories as one object, all aimed at
 * the given backend's base URL. A single Gson with the date adapters serves both Retrofit and the
 * JsonConverter handed to the profile mapper, so stored JSON and network JSON use the same
 * adapters. The access token is mutable: tests set it after signing in, and each later request
 * picks it up. Kotlin runs property initializers and the init block in declaration order. So later
 * properties may read earlier ones, and ANDROID_ID is already set when the auth repository's
 * DeviceIdProvider2 is created.
 */
package ru.belmevo.profile.data

import android.content.Context
import android.provider.Settings
import app.api2.ProfileApi
import app.api2.TokenRefreshApi
import app.geo.location.LocationInfo
import app.geo.mapping.CityMapper
import app.geo.mapping.GeoPointMapper
import app.geo.mapping.LocationMapper
import app.json2.JsonConverter
import app.json3.LocalDateAdapter
import app.json3.LocalDateTimeAdapter
import app.json3.OffsetDateTimeAdapter
import app.preferences3.NonSecurePreferencesStorage
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import app.storage4.PreferencesStorages
import app.util.mappers.PhoneMapper
import backend.BackendServer
import brisabex.AuthDataMapper
import brisabex.SexMapping
import brisabex.TokenMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import device.id.DeviceIdProvider2
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import okhttp3.OkHttpClient
import profilemappers.DeviceMapper
import profilemappers.EmailMapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.profile.data.managers.CryptoManager
import ru.belmevo.profile.data.mapper.ProfileMapper
import ru.belmevo.profile.data.repository.AuthRepositoryImpl
import ru.belmevo.profile.data.repository.TokensRepositoryImpl

/** Gson with the app's date adapters (as app/injection/ProviderFactory registers them). */
fun appGson(): Gson = GsonBuilder()
    .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
    .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
    .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter())
    .create()

/**
 * The profile part's network and repositories as the app joins them, against the backend stand-in. Requests carry
 * [accessToken] in the Authorization header, as the app's AuthInterceptor does.
 */
class ProfileTestNetwork(context: Context, backend: BackendServer) {

    // Read fresh by the interceptor on every request. While it is null, requests go out with no
    // Authorization header, as for guest calls.
    var accessToken: String? = null

    val gson: Gson = appGson()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(backend.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = accessToken
            chain.proceed(
                if (token == null) chain.request()
                else chain.request().newBuilder().header("Authorization", token).build()
            )
        }.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    val profileApi: ProfileApi = retrofit.create(ProfileApi::class.java)

    // Adapts the shared Gson to the app's JsonConverter. toJson2 and toJsonString give identical
    // output, and both fromJson overloads return whatever Gson builds for the class or type.
    private val json = object : JsonConverter {
        override fun toJson2(obj: Any): String = gson.toJson(obj)
        override fun toJsonString(obj: Any): String = gson.toJson(obj)
        override fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
        override fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
    }

    // One location mapper instance is shared by the profile mapper, the auth data mapper and the
    // auth repository.
    private val locationMapper = LocationMapper(GeoPointMapper())

    val preferences = PreferencesStorages(
        SecurePreferencesStorage(context),
        NonSecurePreferencesStorage(context),
        UserIndependentPreferencesStorage(context)
    )

    // Gets its own CryptoManager on the test context. The profile repository and the auth data
    // mapper reuse this mapper, so every path encrypts with the same manager.
    val profileMapper = ProfileMapper(
        SexMapping(), PhoneMapper, EmailMapper(), json, CryptoManager(context), CityMapper(), locationMapper
    )

    val authDataMapper = AuthDataMapper(profileMapper, TokenMapper(), PhoneMapper, locationMapper)

    // Placed after the mappers and before authRepository, so the setting exists before anything
    // declared below it is constructed.
    init {
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    val authRepository = AuthRepositoryImpl(
        profileApi,
        DeviceMapper(),
        authDataMapper,
        DeviceIdProvider2(context),
        locationMapper,
        object : LocationInfo {
            override val location: Location? = null
            override val label: String = ""
            override val city: City? = null
        },
        preferences
    )

    // The refresh API comes from the same Retrofit, so refresh calls also carry whatever
    // accessToken is set at that moment.
    val tokensRepository = TokensRepositoryImpl(preferences, retrofit.create(TokenRefreshApi::class.java), TokenMapper())
}
