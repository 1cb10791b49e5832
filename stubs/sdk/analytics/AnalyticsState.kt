// Stands in for the VK ID kit's statistics state (R8-renamed into package analytics, not served) that the kit hands
// its sign-in event senders (com.vk.auth.AuthAnalyticsHandler): only the type, the senders do not read it.
package analytics

class AnalyticsState
