/*
 * Chooses one deep link and passes it to PendingLink. execute first turns the given Input into a
 * map with "link", "host" and possibly "af_dp" keys, then runs resolveDeepLink on it. Only when
 * that gives null does it rebuild a link from the URI held in DeepLinkData, extract its af_dp and
 * resolve again. An execute call calls setLink at most once, and does nothing if neither attempt
 * resolves.
 */
package ru.belmevo.analytic.domain

import android.net.Uri
import app.phone.SearchHistoryStore
import app.analytics.tracking.DeepLinkData
import deeplink.PendingLink

class HandleOpenLinkUseCase(
    private val appLinkRepository: PendingLink,
    private val deepLinkStorage: DeepLinkData,
    private val coreConfig: SearchHistoryStore,
) {

    /**
     * Domains of the web store
     */
    private val belmevoDomains: List<String> by lazy {
        val baseDomain = coreConfig.getBaseDomain()
        listOf(
            baseDomain,
            "m.$baseDomain",
            "www.$baseDomain",
        )
    }

    fun execute(params: Params) {
        // Если у нас есть ссылка avangard то формируем для нее параметры entries
        // Аналог данных что приходят из extra у deeplink intent иначе применим deeplinkStorage
        resolveDeepLink(params = params.input.toMap())?.let { deepLink ->
            appLinkRepository.setLink(deepLink)
            return
        }

        val ds = coreConfig.getAppScheme()
        val deepLinkStorageLink = deepLinkStorage.uri?.toString().orEmpty().let {
            if (it.startsWith("/")) {
                ds + "://" + it.trimStart('/')
            } else it
        }

        // A parse failure or a missing host leaves the host empty, so the domain check cannot
        // match through it.
        val host2 = try {
            Uri.parse(deepLinkStorageLink).host.orEmpty()
        } catch (ex: Exception) {
            ""
        }

        // Ссылка может содержать целевую ссылку в параметре af_dp
        val afDp = extractAfDp(deepLinkStorageLink)
        resolveDeepLink(
            params = mapOf("link" to deepLinkStorageLink, "host" to host2, "af_dp" to afDp)
        )?.let { deepLink ->
            appLinkRepository.setLink(deepLink)
            return
        }

    }

    private fun resolveDeepLink(params: Map<String, String?>): String? {
        val link = params["link"]
        val host = params["host"]
        val afDp = params["af_dp"]
        // The checks run in order. If the host equals getSuggestion or af_dp is non-blank, the
        // af_dp value is returned, or failing that the af_dp extracted from the link. Otherwise a
        // link that starts with the app scheme, or a host in the store domains, returns the link
        // unchanged.
        return if (host == coreConfig.getSuggestion() || !afDp.isNullOrBlank()) {
            afDp ?: link?.let { extractAfDp(link) }
        } else if (link != null && link.startsWith("${coreConfig.getAppScheme()}://")) {
            link
        } else if (host in belmevoDomains) {
            link
        } else null
    }

    sealed class Input {

        abstract fun toMap(): Map<String, String>

        data class AttributionData(
            val attributionData: Map<String, String>
        ) : Input() {
            override fun toMap(): Map<String, String> = attributionData
        }

        data class AvangardLink(
            val link: String
        ) : Input() {

            override fun toMap(): Map<String, String> = mapOf(
                "link" to link,
                "host" to try {
                    Uri.parse(link).host.orEmpty()
                } catch (ex: Exception) {
                    ""
                }
            )
        }
    }

    data class Params(
        val input: Input
    )

    companion object {

        /**
         * Reads af_dp from the query. If that value has its own af_dp, the inner value is returned
         * instead, so only two levels are unwrapped. A failed read gives null.
         */
        private fun extractAfDp(str: String): String? {
            val afDp = try {
                Uri.parse(str).getQueryParameter("af_dp")
            } catch (ex: Exception) {
                null
            }
            // В af_dp может лежать еще одна вложенная ссылка со своим параметром af_dp
            val hasNestedAfDp = afDp?.let {
                Uri.parse(it).queryParameterNames.contains("af_dp")
            } ?: false
            return if (hasNestedAfDp) {
                try {
                    Uri.parse(afDp).getQueryParameter("af_dp")
                } catch (ex: Exception) {
                    null
                }
            } else {
                afDp
            }
        }

    }
}
