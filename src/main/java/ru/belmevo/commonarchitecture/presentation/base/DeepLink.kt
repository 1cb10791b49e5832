package ru.belmevo.commonarchitecture.presentation.base

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest

fun NavigationCommand.DeepLink.Companion.toDeepLink(url: String): NavigationCommand.DeepLink {
    // Uri.parse does not validate; malformed url still yields a request.
    val uri: Uri = Uri.parse(url)
    return NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null), null)
}

/** The same deep link, in the form the navigation providers call it ("...".toDeepLink()). */
fun String.toDeepLink(): NavigationCommand.DeepLink = NavigationCommand.DeepLink.toDeepLink(this)
