/*
 * Hosts a libverify phone check as a BaseCheckFragment. The companion packs the screen data into
 * the argument bundle, I3 reads it back into screenData, and createPresenter builds a
 * LibverifyPresenter from it. I3 must therefore run before createPresenter, or reading the
 * lateinit field throws. l3 asks for the phone permission through a bottom sheet and passes on the
 * grant and deny callbacks.
 */
package com.vk.auth.verification.libverify

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.callbacks6.AuthPresenter
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.verification.base.BaseCheckFragment
import kz.belmevo.android.app.R
import libverify.LibverifyComponent
import libverify.LibverifyView
import permissionsheet.PermissionBottomSheet

class LibverifyCheckFragment : BaseCheckFragment(), LibverifyView {

    companion object {
        fun a(context: FragmentActivity, data: LibverifyScreenData): Bundle {
            // Auth screen data supplies its i field as the phone text unchanged. Every other kind
            // formats data.b() in the Russian-specific mode.
            val s = if (data is LibverifyScreenData.Auth) {
                data.i
            } else {
                VkPhoneFormatUtils.formatPhone(
                    context,
                    data.b(),
                    mode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                )
            }
            // The screen data is stored under "screenData", the same key I3 reads, and mode is
            // fixed at 1.
            return BaseCheckFragment.a(
                phone = s,
                signUpRequired = data.c(),
                canSkip = data.d,
                mode = 1,
                withArguments = {
                    putParcelable("screenData", data)
                }
            )
        }
    }

    lateinit var screenData: LibverifyScreenData

    override fun createPresenter(bundle: Bundle?): AuthPresenter<*> {
        return LibverifyPresenter(sakExecutors, bundle, screenData)
    }

    /**
     * The cast throws ClassCastException if the presenter does not implement LibverifyComponent.
     */
    override fun attachToPresenter() {
        (presenter as LibverifyComponent).attachView(this)
    }

    override fun I3() {
        super.I3()
        // The !! throws if the arguments hold no parcelable under "screenData".
        screenData = requireArguments().getParcelable("screenData")!!
    }

    override fun l3(grantCallback: () -> Unit, denyCallback: () -> Unit) {
        val permissionSheet = PermissionBottomSheet.newInstance(
            id = R.drawable.vk_icon_phone_outline_56,
            title = requireContext().getString(R.string.vk_apps_phone_verify_auto_call_permission_title),
            subTitle = requireContext().getString(R.string.vk_apps_phone_verify_auto_call_permission_subtitle)
        )
        permissionSheet.grantTextRes = R.string.vk_auth_phone_permissions_grant
        permissionSheet.denyTextRes = R.string.vk_auth_phone_permissions_deny
        // Both callbacks go to the handler unchanged; the sheet is shown under the tag
        // "phonePermissions".
        permissionSheet.resultListener = LibverifyPermissionHandler(this, grantCallback, denyCallback)
        permissionSheet.show(childFragmentManager, "phonePermissions")
    }

    class ListReceivedCallback(
        private val callback: () -> Unit
    ) : Function1<List<*>, Unit> {
        /**
         * The list's contents are ignored, so the callback runs for any list, even an empty one.
         */
        override fun invoke(p1: List<*>) {
            callback()
        }
    }
}
