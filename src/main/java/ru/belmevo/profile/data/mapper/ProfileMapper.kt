/*
 * Translates the user profile between three shapes: the nullable network response, the encrypted
 * database row and a reduced profile data object. fromApi fills missing strings with empty values
 * and most enums with defaults, while a few fields stay nullable. Storage goes through JSON:
 * fromModelToEntity serializes the profile and then encrypts the text, and fromEntityToModel
 * decrypts with the stored IV and then parses. Both therefore depend on the same converter and
 * crypto manager to round-trip a profile.
 */
package ru.belmevo.profile.data.mapper

import app.json2.JsonConverter
import app.util.mappers.PhoneMapper
import geo.mapper.CityMapper
import geo.mapper.LocationMapper
import maps.typeMapOf
import profilemappers.EmailMapper
import brisabex.SexMapping
import ru.belmevo.profile.data.db.entity.ProfileEntity
import profile.ProfileData
import javax.crypto.BadPaddingException
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.api.data.model.Email
import ru.belmevo.profile.data.managers.CryptoManager
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.data.remote.model.ApiProfile

class ProfileMapper(
    private val welsarixMapper: SexMapping,
    private val phoneMapper: PhoneMapper,
    private val emailMapper: EmailMapper,
    private val gson: JsonConverter,
    private val cryptoManager: CryptoManager,
    private val cityMapper: CityMapper,
    private val locationMapper: LocationMapper
) {

    /**
     * Only GUEST and REGISTERED are known; anything else, or a null type, becomes GUEST in
     * fromApi.
     */
    private val profileTypeMap = typeMapOf(
        ApiProfile.Type.GUEST to Profile.Type.GUEST,
        ApiProfile.Type.REGISTERED to Profile.Type.REGISTERED
    )

    /**
     * Unlike the profile type, a miss in this table is not defaulted, so fromApi stores a null
     * userType.
     */
    private val userTypeMap = typeMapOf(
        ApiProfile.UserType.STANDARD to Profile.UserType.STANDARD,
        ApiProfile.UserType.EMPLOYEE to Profile.UserType.EMPLOYEE,
        ApiProfile.UserType.TRAINER to Profile.UserType.TRAINER,
        ApiProfile.UserType.SPORTSMAN to Profile.UserType.SPORTSMAN
    )

    /**
     * A null profile gives an empty id, name, address parts and avatar, GUEST type, UNKNOWN sex
     * and an unconfirmed empty email, while birthDate, userType, gate uid, referral flag and
     * location stay null. Phone and city are handed to their mappers even when null.
     */
    fun fromApi(profile: ApiProfile?): Profile = Profile(
        id = profile?.id.orEmpty(),
        type = profileTypeMap[profile?.type] ?: Profile.Type.GUEST,
        welsarix = Welsarix(
            firstName = profile?.welsarix?.firstName.orEmpty(),
            lastName = profile?.welsarix?.lastName.orEmpty(),
            middleName = profile?.welsarix?.middleName.orEmpty(),
            sex = welsarixMapper.sexMap[profile?.welsarix?.sex] ?: Welsarix.Sex.UNKNOWN,
            birthDate = profile?.welsarix?.birthDate,
            territoryId = profile?.welsarix?.territoryId.orEmpty(),
            territoryName = profile?.welsarix?.territoryName.orEmpty(),
            streetId = profile?.welsarix?.streetId.orEmpty(),
            streetName = profile?.welsarix?.streetName.orEmpty(),
            houseId = profile?.welsarix?.houseId.orEmpty(),
            house = profile?.welsarix?.house.orEmpty()
        ),
        phone = phoneMapper.toPhone(profile?.phone),
        email = Email(
            email = profile?.email?.email.orEmpty(),
            isConfirmed = profile?.email?.isConfirmed ?: false
        ),
        avatar = profile?.avatar.orEmpty(),
        city = cityMapper.toCity(profile?.city),
        userType = userTypeMap[profile?.userType],
        userGateUid = profile?.userGateUid,
        referralProgramAvailable = profile?.referralProgramAvailable,
        location = profile?.location?.let {
            // The location mapper is called only when a location is present; otherwise location
            // stays null.
            locationMapper.toLocation(it)
        }
    )

    /**
     * Decryption needs the IV saved alongside the data; mismatched key material or altered bytes
     * can fail the padding check, hence the declared BadPaddingException.
     */
    @Throws(BadPaddingException::class)
    suspend fun fromEntityToModel(entity: ProfileEntity): Profile {
        return gson.fromJson(cryptoManager.decrypt(entity.data, entity.iv), Profile::class.java)
    }


    suspend fun fromModelToEntity(profile: Profile): ProfileEntity {
        // The IV produced by this encryption is stored in the entity next to the ciphertext,
        // because fromEntityToModel needs both to decrypt.
        val encrypted = cryptoManager.encrypt(gson.toJson2(profile))
        return ProfileEntity(encrypted.data, encrypted.iv)
    }

        /**
         * Only id, gate uid, phone, email and welsarix are carried over; type, city, avatar and
         * location are dropped.
         */
        fun toProfileDto(model: Profile) = ProfileData(
            id = model.id,
            gateUid = model.userGateUid,
            phone = model.phone,
            email = model.email,
            welsarix = model.welsarix
        )
}
