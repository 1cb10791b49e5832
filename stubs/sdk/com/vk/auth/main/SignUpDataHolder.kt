// Stands in for the VK ID kit's sign-up data holder (com.vk.auth.main.SignUpDataHolder, not served): the object the
// kit's sign-up steps share the entered sign-up data through: the sign-up's sid, the name, birthday and phone entered
// so far, the password chosen and the server's sign-up parameters (the shortest password it accepts).
package com.vk.auth.main

import com.vk.superapp.multiaccount.api.SimpleDate

class SignUpDataHolder {
    var sid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthday: SimpleDate? = null
    var phone: String? = null
    var password: String? = null
    var signUpParams: SignUpParams? = null

    class SignUpParams(val minPasswordLength: Int)
}
