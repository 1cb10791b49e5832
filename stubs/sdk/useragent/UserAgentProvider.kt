// Stands in for the VK API SDK's user-agent source (R8-renamed into package useragent, not served): the User-Agent its
// HTTP requests carry.
package useragent

interface UserAgentProvider {
    val userAgent: String
}
