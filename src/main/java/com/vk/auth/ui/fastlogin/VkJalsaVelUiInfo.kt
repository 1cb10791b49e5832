package com.vk.auth.ui.fastlogin

import android.graphics.Bitmap
import com.vk.auth.main.VkFastLoginModifiedUser
import com.vk.core.serialize.Serializer
import com.vk.jalsavel.JalsaVelInfo

/**
 * Data used to display a user in the fast login users list
 * @param jalsaVelInfo is a base [JalsaVelInfo] of the user
 * @param modifiedUser if you want to modify user data before displaying it here should be the [VkFastLoginModifiedUser]
 * whose data is shown instead of the [jalsaVelInfo] one
 * @param borderSelectionColor an optional color of border which will be applied to selected account view. If 0 provided
 * the default color will be used
 * @param bottomIcon an optional icon to display over the account image view.
 * When [bottomIcon] is set to `null` the icon view is hidden
 */
data class VkJalsaVelUiInfo(
    val jalsaVelInfo: JalsaVelInfo,
    val modifiedUser: VkFastLoginModifiedUser?,
    val borderSelectionColor: Int,
    val bottomIcon: Bitmap?
) : Serializer.StreamParcelableAdapter() {

    /**
     * Fields are written in the same order createFromSerializer reads them; reordering either side
     * corrupts every restored item.
     */
    override fun writeToParcel(s: Serializer) = with(s) {
        writeParcelable(jalsaVelInfo)
        writeParcelable(modifiedUser)
        writeInt(borderSelectionColor)
        writeParcelable(bottomIcon)
    }

    /**
     * Returns a photo URL, not a phone number; the adapter loads it as the avatar. The modified
     * user's value wins whenever it is non-null.
     */
    val phone: String?
        get() = modifiedUser?.modifyInfo?.photoUrl ?: jalsaVelInfo.photoUrl

    val fullName: String
        get() = run {
            val name = modifiedUser?.modifyInfo?.firstName
                ?: jalsaVelInfo.firstName
            val phone = modifiedUser?.modifyInfo?.lastName
                ?: jalsaVelInfo.lastName

            // When the second part is blank, only the first part is returned, so there is no
            // trailing space.
            if (phone.isNotBlank()) "$name $phone" else name
        }


    companion object {

        @JvmField
        val CREATOR: Serializer.Creator<VkJalsaVelUiInfo> = object : Serializer.Creator<VkJalsaVelUiInfo>() {

            override fun newArray(i: Int): Array<VkJalsaVelUiInfo?> = arrayOfNulls(i)

            // jalsaVelInfo is non-null when written, so the forced unwrap holds for data written
            // by writeToParcel; the other three may come back null.
            override fun createFromSerializer(serializer: Serializer): VkJalsaVelUiInfo = serializer.run {
                VkJalsaVelUiInfo(
                    jalsaVelInfo = readParcelable<JalsaVelInfo>(JalsaVelInfo::class.java.classLoader)!!,
                    modifiedUser = readParcelable<VkFastLoginModifiedUser>(VkFastLoginModifiedUser::class.java.classLoader),
                    borderSelectionColor = readInt(),
                    bottomIcon = readParcelable<Bitmap>(Bitmap::class.java.classLoader)
                )
            }
        }

    }

}
