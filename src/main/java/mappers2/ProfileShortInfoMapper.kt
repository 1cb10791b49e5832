/*
 * Converts API account settings into the short profile model. Names, phone and photo are copied
 * straight across, and an optional untyped payload map is decoded field by field.
 */
package mappers2

import com.vk.api.generated.account.dto.AccountUserSettingsDto
import com.vk.dto.common.id.UserId
import app.account.ProfileShortInfo

/**
 * Преобразует настройки аккаунта в [ProfileShortInfo].
 */
public class ProfileShortInfoMapper {

    /**
     * Преобразует [AccountUserSettingsDto] в [ProfileShortInfo].
     *
     * @param settings Настройки аккаунта.
     *
     * @return [ProfileShortInfo]
     */
    fun mapToProfileShortInfo(settings: AccountUserSettingsDto): ProfileShortInfo {
        // A payload that is not a Map yields a null Payload instead of an error.
        val dtoPayload = settings.payload as? Map<*, *>
        // Missing or mistyped entries fall back to zero. For example, app_id stored as a Long
        // gives appId 0, and user_id stored as an Int gives UserId(0).
        val payload = dtoPayload?.let {
            ProfileShortInfo.Payload(
                appId = (it["app_id"] as? Int) ?: 0,
                userId = UserId((it["user_id"] as? Long) ?: 0L)
            )
        }

        // email and userHash are not taken from the settings and are always null here.
        return ProfileShortInfo(
            firstName = settings.firstName,
            lastName = settings.lastName,
            phone = settings.phone,
            photo200 = settings.photo,
            email = null,
            userHash = null,
            payload = payload
        )
    }
}
