/*
 * Predicate that accepts a ResolveInfo only when its activity's package name is in the allowed
 * collection.
 */
package com.vk.superapp.browser.utils

import android.content.pm.ResolveInfo

private class AllowedPackageFilter(private val allowedPackages: Collection<String>) :
    (ResolveInfo) -> Boolean {

    override fun invoke(resolveInfo: ResolveInfo): Boolean {
        val packageName: String? = resolveInfo.activityInfo.packageName
        return allowedPackages.contains(packageName)
    }
}
