// Stand in for the VK ID kit's parcel creators of the two token-extension cases (com.vk.auth, not in the tree): both
// cases are single objects with no fields, so reading one back gives that object.
package com.vk.auth

import com.vk.core.serialize.Serializer

class SignUpCreator : Serializer.Creator<VkExtendTokenData.SignUp>() {
    override fun a(s: Serializer) = VkExtendTokenData.SignUp
    override fun newArray(size: Int) = arrayOfNulls<VkExtendTokenData.SignUp>(size)
}

class EnterByLoginPasswordCreator : Serializer.Creator<VkExtendTokenData.EnterByLoginPassword>() {
    override fun a(s: Serializer) = VkExtendTokenData.EnterByLoginPassword
    override fun newArray(size: Int) = arrayOfNulls<VkExtendTokenData.EnterByLoginPassword>(size)
}
