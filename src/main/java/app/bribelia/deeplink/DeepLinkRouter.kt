/*
 * Turns belmevo deep links into navigation commands for the bribelia screens, the auth screen or
 * an external map app. isSupported screens URLs by prefix, then createScreen rewrites nested
 * bribelia links into the events form and picks the first matching branch. In-app screens come
 * from BribeliaDestinations, auth comes from OutDestinations, and unmatched links give an empty
 * stack command.
 */
package app.bribelia.deeplink

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.deeplink2.DeepLinkHandler
import bribelia.BribeliaDeepLinkRouter
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class DeepLinkRouter(
    private val inDestinations: BribeliaDestinations,
    private val outDestinations: OutDestinations,
) : BribeliaDeepLinkRouter {

    override fun isSupported(url: String): Boolean =
        listOf(
            "belmevo://external/maps/route",
            "belmevo://bribelia_auth",
            "belmevo://bribelia",
            "belmevo://events",
            "belmevo://events/favorites",
            "belmevo://events/my",
            "belmevo://events/",
        ).any { url.startsWith(it) }

    override fun resolveUrl(url: String): String {
        return url
    }

    override fun createScreen(url: String, authorized: Boolean, isTechSupport: Boolean): NavigationCommand {
        // Nested bribelia links lose their "bribelia" segment, e.g. belmevo://bribelia/events -> belmevo://events
        val bribeliaUrl = if (DeepLinkHandler.stripQuery(url) != "belmevo://bribelia" &&
            !url.startsWith("belmevo://bribelia_auth")
        ) {
            // bribelia_auth is kept out of this rewrite because replacing the prefix would turn it
            // into belmevo:/_auth.
            url.replace("belmevo://bribelia", "belmevo:/")
        } else {
            url
        }
        // The query is dropped only for comparisons. The path branches below still pass
        // bribeliaUrl, query included.
        val bribeliaPath = DeepLinkHandler.stripQuery(bribeliaUrl)
        return when {
            // Only the bare bribelia link, with or without a query, is left unchanged by the
            // rewrite.
            bribeliaPath == "belmevo://bribelia" -> {
                inDestinations.bribeliaDestination()
            }
            bribeliaUrl.startsWith("belmevo://external/maps/route") -> {
                val uri = Uri.parse(bribeliaUrl)
                val lon = uri.getQueryParameter("lon").orEmpty()
                val lat = uri.getQueryParameter("lat").orEmpty()
                // A missing lat or lon becomes an empty string. For example, lat=43.2 and lon=76.9
                // give geo:0,0?q=43.2,76.9, with latitude first.
                Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$lat,$lon")).let { geoIntent ->
                    if (geoIntent.resolveActivity(inDestinations.context.packageManager) != null) {
                        NavigationCommand.Activity2(geoIntent)
                    } else {
                        Toast.makeText(
                            inDestinations.context,
                            inDestinations.context.getString(R.string.bribelia_route_app_not_found),
                            Toast.LENGTH_SHORT,
                        ).show()
                        // Returning null after the toast makes the elvis fall back to an empty
                        // stack, so no screen opens.
                        null
                    }
                } ?: NavigationCommand.Stack(emptyList())
            }
            bribeliaUrl.startsWith("belmevo://bribelia_auth") -> {
                outDestinations.authDestination()
            }
            bribeliaPath == "belmevo://events" -> {
                inDestinations.bribeliaDestination()
            }
            bribeliaPath == "belmevo://events/my" ||
                bribeliaPath == "belmevo://events/favorites" ||
                bribeliaUrl.startsWith("belmevo://events/") &&
                DeepLinkHandler.stripQuery(bribeliaUrl).replace("belmevo://events/", "").toLongOrNull() != null -> {
                inDestinations.pathDestination(bribeliaUrl.replace("belmevo://", ""))
            }
            url.startsWith("belmevo://bribelia") -> {
                inDestinations.pathDestination(bribeliaUrl.replace("belmevo://", ""))
            }
            else -> NavigationCommand.Stack(emptyList())
        }
    }
}
