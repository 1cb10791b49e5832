/*
 * Implements the remote profile repository: each method wraps its arguments in a request parameter
 * object, calls ProfileApi, and maps the response data into a domain result, mostly through
 * AuthDataMapper. Most sign-in and sign-up calls first attach the current device location, read
 * from LocationInfo and converted by LocationMapper; it may be null. clearSession writes to the
 * preferences key "profile_aid", and getPhoneNumber reads that same key. confirmPhone identifies
 * the caller by the device id instead of by location.
 */
package ru.belmevo.profile.data.repository

import device.id.DeviceIdProvider2 as DeviceUuidFactory
import geo.mapper.LocationMapper
import app.geo.location.LocationInfo
import helpers.ValueHelper
import app.api2.ProfileApi
import profiledata.AuthData
import brisabex.AuthDataMapper
import profilemappers.DeviceMapper
import app.profile.model.Device
import app.profile.model.IsSocialNetworkExists
import app.profile.model.SignUpBySocialNetworkParams as SignUpBySocialNetworkData
import app.profile5.ProfileRemoteRepository
import app.profile.params.AddSportsmanParams
import app.profile.params.DeviceAuthParams
import app.profile.params.IsSocialNetworkExistsParams
import app.profile.params.LocationParams
import app.profile.params.SignInBySmsParams
import app.profile.params.SignInBySocialNetworkParams
import app.profile.params.SignUpParams2 as SignUpBySmsParams
import app.profile.params.ApiSignUpBySocialNetworkParams as SignUpBySocialNetworkParams
import app.profile.params.VerificationTokenParams
import app.storage4.PreferencesStorages
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.profile.data.remote.params.SocialNetworkType

class AuthRepositoryImpl(
    private val profileApiService: ProfileApi,
    private val deviceMapper: DeviceMapper,
    private val authResponseMapper: AuthDataMapper,
    private val deviceUuidFactory: DeviceUuidFactory,
    private val locationMapper: LocationMapper,
    private val geoApiRepository: LocationInfo,
    private val preferencesStorage: PreferencesStorages
) : ProfileRemoteRepository {

    override suspend fun linkSocialNetwork(token: String, type: SocialNetworkType, referrerCode: String?): AuthData {
        // The location can be null when no location is known, and the request is still sent with
        // it.
        val location = getLocation()
        val authParams = SignInBySocialNetworkParams(token, type, referrerCode, location)
        val response = profileApiService.signInBySocialNetwork(authParams)

        return authResponseMapper.mapAuthData(response.data)
    }

    override suspend fun submitProfile(params: SignUpBySocialNetworkData): AuthData{
        // The location inside params is converted with the mapper's own locationMapper, while the
        // freshly fetched device location goes separately to withLocation with trySendLocation set
        // to false; withLocation decides how the two are combined.
        val signUpBySocialNetworkParams = params.let { dataParams ->
            SignUpBySocialNetworkParams.withLocation(
                SignUpBySocialNetworkParams(
                    networkToken = dataParams.networkToken,
                    networkType = dataParams.networkType,
                    smsToken = dataParams.smsToken,
                    name = dataParams.name,
                    agreeToSubscriptions = dataParams.agreeToSubscriptions,
                    referrerCode = dataParams.referrerCode,
                    location = dataParams.location?.let { authResponseMapper.locationMapper.toApiLocation(it) }
                ),
                trySendLocation = false,
                location = getLocation()
            )
        }

        // The response data goes through mapAuthData, the same mapping that the SMS and social
        // sign-in calls use.
        return profileApiService.signUpBySocialNetwork(signUpBySocialNetworkParams)
            .let { response -> authResponseMapper.mapAuthData(response.data) }
    }

    override suspend fun updateWelsarix(
        token: String,
        name: String,
        email: String?,
        agreeToSubscriptions: Boolean,
        sportsman: AddSportsmanParams?,
        referrerCode: String?
    ): AuthData {
        val location = getLocation()
        // The arguments are positional, so their order must match the SignUpBySmsParams
        // constructor: token, name, email, agreement flag, sportsman, referrer code, then
        // location.
        val params = SignUpBySmsParams(
            token,
            name,
            email,
            agreeToSubscriptions,
            sportsman,
            referrerCode,
            location
        )
        val response = profileApiService.signUpBySms(params)

        return authResponseMapper.mapAuthData(response.data)
    }

    override suspend fun registerUser(token: String, referrerCode: String?): AuthData {
        val apiLocation = getLocation()
        // Sends an SMS sign-in request that carries the token, the optional referrer code and the
        // current location.
        val params = SignInBySmsParams(token, referrerCode, apiLocation)
        val response = profileApiService.signInBySms(params)

        return authResponseMapper.mapAuthData(response.data)
    }


    override suspend fun getSocialProfile(token: String, type: SocialNetworkType): IsSocialNetworkExists {
        val params = IsSocialNetworkExistsParams(token, type)
        val response = profileApiService.isSocialNetworkExists(params)
        val data = response.data

        // A missing isExists is read as false. The phone is mapped only when the response contains
        // one; otherwise it is null.
        return IsSocialNetworkExists(
            isExists = ValueHelper.getBooleanOrDefault(data.isExists, false),
            phone = data.phone?.let { authResponseMapper.phoneMapper.toPhone(it) }
        )
    }

    /**
     * Returns the response data as is, with no mapping step.
     */
    override suspend fun exchangeVkSilentToken(silentToken: String, uuid: String) =
        profileApiService.exchangeVkSilentToken(app.profile.params.VkSilentTokenParams(silentToken, uuid)).data

    override suspend fun confirmPhone(token: String?): AuthData {
        // The device id is turned into a string, wrapped in a Device and converted to its API
        // form. A null token is passed through unchanged.
        val uuid = deviceUuidFactory.deviceId.toString()
        val device = Device(uuid)
        val apiData = deviceMapper.convert(device)
        val params = DeviceAuthParams(apiData, token)
        val response = profileApiService.signInAnonymously(params)

        // Uses mapSessionAuthData rather than mapAuthData, unlike the other calls that return
        // AuthData.
        return authResponseMapper.mapSessionAuthData(response.data)
    }

    override fun clearSession(aid: String) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getPhoneNumber call already sees the new value.
        preferencesStorage.preferences.edit()
            .putString("profile_aid", aid)
            .apply()
    }

    override suspend fun isPhoneRegistered(token: String): Boolean {
        val params = VerificationTokenParams(token)
        val response = profileApiService.isPhoneExists(params)
        val data = response.data

        // A null isExists in the response is treated as false.
        return ValueHelper.getBooleanOrDefault(data.isExists, false)
    }

    /**
     * Returns the value last stored by clearSession, or null if nothing has been stored under that
     * key.
     */
    override fun getPhoneNumber(): String? =
        preferencesStorage.preferences.getString("profile_aid", null)

    override suspend fun loadWelsarix(): AuthData {
        val location = getLocation()
        val params = LocationParams(location)
        // Calls the logout endpoint with the current location and maps the result as auth data.
        val response = profileApiService.logout(params)

        return authResponseMapper.mapAuthData(response.data)
    }

    /**
     * Returns null when LocationInfo has no location; otherwise returns the converted ApiLocation.
     */
    private suspend fun getLocation(): ApiLocation? = geoApiRepository.location?.let { location ->
        locationMapper.toApiLocation(location)
    }

    override suspend fun getUserId(): String {
        val response = profileApiService.getUserGateToken()

        // A missing userGateToken becomes an empty string instead of null.
        return ValueHelper.getStringOrEmpty(response.data.userGateToken)
    }
}
