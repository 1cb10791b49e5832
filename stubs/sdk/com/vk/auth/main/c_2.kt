// Stands in for the VK ID kit's sign-up router under its R8 name (com.vk.auth.main.c_2 = SignUpRouter): only its
// default-arguments helper class `a_2` (Kotlin's DefaultImpls), whose `a` asks the phone again with the default sid
// (SignUpRouter.navigateResetPhone(), the router's step with default arguments).
package com.vk.auth.main

class c_2 {
    object a_2 {
        @JvmStatic
        fun a(router: SignUpRouter) = router.navigateResetPhone()
    }
}
