/*
 * Reads the installed app's native library directory from the package manager once, when the
 * object is constructed.
 */
package app.nativepath

import android.content.Context

/**
 * Каталог нативных библиотек установленного приложения
 */
class NativeLibraryPath(context: Context) {

    /**
     * Null when package info or its application info is absent; getPackageInfo throws if the
     * package is not found.
     */
    val libraryDir: String? = context.packageManager
        .getPackageInfo(context.packageName, 0)?.applicationInfo?.nativeLibraryDir
}
