/*
 * Handles clicks on a permission rationale dialog. The positive button asks the host for the
 * rationale's permissions: an activity host goes through a requester chosen by whether it is an
 * AppCompatActivity, and a fragment host calls requestPermissions itself. Any other button passes
 * the permissions and request code to the host if it implements PermissionResultListener, then
 * calls dismiss.
 */
package app.permission

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import permissions.ActivityPermissionRequester
import permissions.AppCompatPermissionRequester
import permissions.PermissionRequester

class PermissionDialogClickListener(
    val host: PermissionHost,
    val args: PermissionRationale,
    val dismiss: () -> Unit,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The when has no else branch, so a PermissionHost of any other type gets no request.
            when (host) {
                is ActivityPermissionHost -> {
                    val activity = host.activity
                    val permissionRequester: PermissionRequester = if (activity is AppCompatActivity) {
                        AppCompatPermissionRequester(activity)
                    } else {
                        ActivityPermissionRequester(activity)
                    }
                    // Passes a copy, so the requester cannot change the array stored in args.
                    permissionRequester.requestPermissions(args.permissions.copyOf(), args.requestCode)
                }

                is FragmentPermissionHost -> {
                    val fragment: Fragment = host.fragment
                    fragment.requestPermissions(args.permissions.copyOf(), args.requestCode)
                }
            }
        } else {
            when (host) {
                is ActivityPermissionHost -> {
                    if (host.activity is PermissionResultListener) {
                        (host.activity as PermissionResultListener).onRequestPermissionsResult(
                            args.permissions,
                            args.requestCode
                        )
                    }
                }

                is FragmentPermissionHost -> {
                    if (host.fragment is PermissionResultListener) {
                        (host.fragment as PermissionResultListener).onRequestPermissionsResult(
                            args.permissions,
                            args.requestCode
                        )
                    }
                }
            }

            // dismiss runs only after a non-positive click; the positive branch never calls it.
            dismiss()
        }
    }

}
