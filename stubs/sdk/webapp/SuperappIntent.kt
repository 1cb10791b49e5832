// Stands in for the VK super-app kit's in-app event intents a community asks the user to allow (R8-renamed into
// package webapp, not served): promotional and other newsletters, and a confirmed notification; [id] is the intent's
// name in the apps API.
package webapp

sealed class SuperappIntent(val id: String) {
    object PromoNewsletter : SuperappIntent("promo_newsletter")
    object NonPromoNewsletter : SuperappIntent("non_promo_newsletter")
    class ConfirmedNotification(id: String) : SuperappIntent(id)
}
