package bribelia

import app.deeplink2.DeepLinkHandler

/**
 * The deep-link handler of the bribelia links (the events map, bribelia_auth, events/...), as app.deeplink10.DeepLinkManagers holds it.
 */
interface BribeliaDeepLinkRouter : DeepLinkHandler
