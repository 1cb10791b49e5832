// Stands in for the VK ID kit's profile screen data (com.vk.auth.screendata.EnterProfileScreenData, not served): what
// the sign-up's profile screen asks for and whether it offers going back.
package com.vk.auth.screendata

import com.vk.auth.entername.RequiredNameType

class EnterProfileScreenData(
    val requiredNameType: RequiredNameType,
    val needGender: Boolean,
    val needBirthday: Boolean,
    val hasIncompleteFields: Boolean,
    val hasPreviousScreen: Boolean,
)
