/*
 * Wraps a Fragment as a PermissionHost so permission requests can target it.
 */
package app.permission

import androidx.fragment.app.Fragment

class FragmentPermissionHost(
    val fragment: Fragment,
) : PermissionHost
