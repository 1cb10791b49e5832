package com.vk.auth.ui.password.askpassword

/**
 * Ask-password data for signing in with a login: the login, the password given so far, whether the login is an
 * e-mail, and the account's user when it is known. Written from its subclasses and the ask-password view, which
 * reads the login and the user (it exists nowhere in the tree); the subclasses write their own fields.
 */
abstract class VkAskPasswordForLoginData(
    val login: String,
    val password: String?,
    val isEmail: Boolean,
    val user: VkAskPasswordData.User?,
) : VkAskPasswordData()
