/*
 * Turns a resource id into its "@type/name" text form, prefixed with "package:" for ids outside
 * the app's own package, and falls back to "#" plus the hex id when no Resources is given.
 */
package resourceutils

import android.content.res.Resources

object ResourceNames {
    @JvmStatic
    @Throws(Resources.NotFoundException::class)
    fun describeResource(resources: Resources?, id: Int): String {
        if (resources == null) {
            return "#" + Integer.toHexString(id)
        }

        // Resources of package id 0x7f are written without a package prefix.
        val packageName: String
        val packageNameSeparator: String
        // The top byte holds the package id: 0x01020002 shifts to 0x01, so its package name is
        // looked up.
        if (id ushr 24 != 0x7f) {
            packageName = resources.getResourcePackageName(id)
            packageNameSeparator = ":"
        } else {
            packageName = ""
            packageNameSeparator = ""
        }

        val typeName = resources.getResourceTypeName(id)
        val name = resources.getResourceEntryName(id)

        // Sized for exactly the six appended parts.
        return StringBuilder(
            1
                    + packageName.length
                    + packageNameSeparator.length
                    + typeName.length
                    + 1
                    + name.length
        ).apply {
            append("@")
            append(packageName)
            append(packageNameSeparator)
            append(typeName)
            append("/")
            append(name)
        }.toString()
    }
}
