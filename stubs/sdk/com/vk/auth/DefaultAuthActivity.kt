// Stands in for the VK ID kit's sign-in host activity (com.vk.auth.DefaultAuthActivity, not served): the screen type
// the tree's sign-in strategies attach to, and the completion listener it tells when a sign-in flow ends. It opens at
// the kit's login and password screen (EnterLoginPasswordFragment); VkClientAuthLib.openAuth starts it. Its
// router (AuthRouter.current while it lives) opens the kit's next screens in it.
package com.vk.auth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vk.auth.init.loginpass.EnterLoginPasswordFragment
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.a_2

open class DefaultAuthActivity : AppCompatActivity() {
    /** Told when the sign-in flow this activity hosts is over (the kit's renamed field). */
    @JvmField
    var c_4: a_2.a_3? = null

    /** The kit's router over this activity, which its screens open the next ones through. */
    private val router = AuthRouter.InActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AuthRouter.current = router
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, EnterLoginPasswordFragment()).commit()
        }
    }

    override fun onDestroy() {
        if (AuthRouter.current === router) AuthRouter.current = null
        super.onDestroy()
    }

    /** The kit's bottom-sheet host of the access check (the password check opens it with its `validateAccessData`);
     *  only the type: the kit's check-access screen is not in the tree. */
    class BottomSheetActivity : AppCompatActivity()

    companion object

    /** Puts what the user typed while signing up into an intent that starts this activity (R8 names [b_2], [b_2.a]). */
    object b_2 {
        @JvmStatic
        fun a(intent: Intent, elements: List<RegistrationTrackingElement>) {
            intent.putParcelableArrayListExtra("registrationTrackingElements", ArrayList(elements))
        }
    }
}
