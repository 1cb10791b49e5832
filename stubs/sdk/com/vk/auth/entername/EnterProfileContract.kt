// Stands in for the VK ID kit's sign-up profile contract (com.vk.auth.entername.EnterProfileContract, not served): the
// kind of profile fields the screen is told to show (FieldTypes). Only the type: the kit's screen is not in the tree.
package com.vk.auth.entername

interface EnterProfileContract {
    class FieldTypes
}
