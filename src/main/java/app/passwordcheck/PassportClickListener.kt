/*
 * Handles a click by opening the passport screen for the current superapp account. If there is an
 * access token, it starts the auth library's configured activity with passport data. If there is
 * none, it shows a long error toast.
 */
package app.passwordcheck

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.context.ContextHolder as AuthRouter
import app.navigation8.SuperappBridges
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.auth.validation.VkPassportRouterInfo
import kz.belmevo.android.app.R

class PassportClickListener(val fragment: BasePasswordCheckFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val presenter = fragment.presenter
        // The access token picks the branch: null means there is no account data, so the toast is
        // shown.
        val accountName = SuperappBridges.superappAuth.getAuth().accessToken
        if (accountName != null) {
            val passportData = VkPassportRouterInfo(accountName, null, VkAuthMetaInfo.DEFAULT)
            // Throws ClassCastException if the presenter's router is not the ContextHolder
            // imported as AuthRouter; that holder's context starts the activity.
            val router = presenter.router as AuthRouter
            val intent = Intent(router.context, AuthLibBridge.getConfigClass())
            intent.putExtra("passportData", passportData)
            intent.putExtra("closeOnEmptyBackStack", true)
            router.context.startActivity(intent)
        } else {
            // Without account data the passport screen can't be opened.
            Toast.makeText(
                presenter.context,
                presenter.context.getString(R.string.vk_login_confirmation_user_data_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
