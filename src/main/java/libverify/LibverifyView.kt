package libverify

import com.vk.auth.base.AuthView

/**
 * The libverify check screen as its presenter drives it (LibverifyCheckFragment). [l3] (R8 name) asks the user for the
 * phone permissions the check needs: [grantCallback] runs once they are granted, [denyCallback] when they are refused.
 */
interface LibverifyView : AuthView {
    fun l3(grantCallback: () -> Unit, denyCallback: () -> Unit)
}
