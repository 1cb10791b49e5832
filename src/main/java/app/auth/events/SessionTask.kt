/*
 * Runs one of two jobs as a Callable chosen by kind. Kind 0 pairs the hashes and uuids of a silent
 * token with matching providers, hands the resulting list to VkClientAuthLib.j().h and returns
 * Unit; any other kind serializes a Session through token.e into a byte array in the charset from
 * b2_2.d.
 */
package app.auth.events

import app.jalsavel.JalsaVelInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.jalsavel.SilentTokenProviderInfo
import io.sentry.Session
import vk.auth.models.VkAuthExtendedSilentToken

internal class SessionTask(
    private val kind: Int,
    private val data: Any,
    private val output: Any
): java.util.concurrent.Callable<Any?>{
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val authToken = data as VkAuthExtendedSilentToken
                val providers = output as List<SilentTokenProviderInfo>
                val hashes = authToken.providedHashes
                val uuids = authToken.providedUuids
                // This list shadows the constructor's data, so the later h call receives it.
                // Mismatched hash and uuid counts give an empty list, for example 2 hashes and 3
                // uuids, and h is still called.
                val data = if (hashes.size != uuids.size) emptyList() else hashes.mapIndexed { index, hash ->
                    val uuid = uuids.getOrNull(index)

                    // Each uuid is matched against provider b, and the first match wins. Unmatched
                    // entries are dropped by filterNotNull. Example: hashes [h1, h2] and uuids
                    // [u1, u2] where only u2 matches give one JalsaVelInfo, for h2.
                    val provider: SilentTokenProviderInfo? = if (uuid != null) {
                        providers.find {
                            uuid == it.b
                        }
                    } else null

                    // trustedHash takes the provider's b, which equals the uuid just matched.
                    provider?.let {
                        JalsaVelInfo(
                            userId = it.a,
                            token = hash,
                            trustedHash = it.b,
                            clientId = it.f
                        )
                    }
                }.filterNotNull()
                VkClientAuthLib.j().h(data)
                Unit
            }
            else -> {
                val token = data as io.sentry.c0_2
                val session = output as Session
                io.sentry.b2_2.d.let { charSet ->
                    java.io.ByteArrayOutputStream()
                        .use { stream ->
                            stream.writer(charSet)
                                .buffered()
                                .use { writer ->
                                    token.e(session, writer)
                                    // The bytes become call()'s result; both use blocks close the
                                    // writer and the stream afterwards, even when e throws.
                                    stream.toByteArray()
                                }
                        }
                }
            }
        }
    }
}
