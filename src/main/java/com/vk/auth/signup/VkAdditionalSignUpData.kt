package com.vk.auth.signup

import app.adapters.ParcelHelpers
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.core.serialize.Serializer
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel

/**
 * Дополнительные данные для регистрации
 * @param signUpFields [SignUpField] поля для регистрации
 * @param sid [String] идентификатор
 * @param authMetaInfo [VkAuthMetaInfo] данные об авторизации
 * @param isForceSignUp [Boolean] была ли регистрация вызвана принудительно
 * @param signUpIncompleteFieldsModel [SignUpIncompleteFieldsModel] незаполненные поля регистрации, если есть
 */
data class VkAdditionalSignUpData(
    val signUpFields: List<SignUpField>,
    val sid: String,
    val signUpIncompleteFieldsModel: SignUpIncompleteFieldsModel?,
    val authMetaInfo: VkAuthMetaInfo,
    val isForceSignUp: Boolean
) : Serializer.StreamParcelableAdapter() {

    /**
     * Write order must match the read order in CREATOR; changing one side without the other
     * misreads every later field.
     */
    override fun serializeTo(s: Serializer) {
        s.writeList(signUpFields)
        s.writeString(sid)
        s.writeStreamParcelable(signUpIncompleteFieldsModel)
        s.writeStreamParcelable(authMetaInfo)
        // Stored as a single byte, 1 or 0, so that readBoolean can read it back.
        s.writeByte((if (isForceSignUp) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<VkAdditionalSignUpData> = object : Serializer.Creator<VkAdditionalSignUpData>() {
            // Reads fields in the same order serializeTo writes them; a null sid comes back as an
            // empty string.
            override fun createFromSerializer(s: Serializer) = VkAdditionalSignUpData(
                signUpFields = s.readList(),
                sid = s.readString().orEmpty(),
                signUpIncompleteFieldsModel = s.readStreamParcelable<SignUpIncompleteFieldsModel>(SignUpIncompleteFieldsModel::class.java.classLoader),
                authMetaInfo = ParcelHelpers.requireStreamParcelable(VkAuthMetaInfo::class.java, s),
                isForceSignUp = s.readBoolean()
            )

            override fun newArray(i: Int): Array<VkAdditionalSignUpData?> = arrayOfNulls(i)
        }
    }
}
