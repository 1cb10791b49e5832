// Stands in for the VK ID kit's sign-up profile contract (com.vk.auth.entername.EnterProfileContract, not served): the
// kind of profile fields the screen is told to show (FieldTypes), and why a birthday was refused (BirthdayErrorType, a
// state the profile view shows). Only the types: the kit's screen is not in the tree.
package com.vk.auth.entername

import auth.enterprofile.ErrorType2

interface EnterProfileContract {
    class FieldTypes

    enum class BirthdayErrorType : ErrorType2 {
        TOO_OLD,
        TOO_YOUNG,
        INCORRECT_DATE,
    }
}
