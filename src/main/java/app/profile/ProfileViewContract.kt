/*
 * Profile view contract that only inherits DeepLinkHandler and adds no members.
 */
package app.profile

import app.deeplink2.DeepLinkHandler

interface ProfileViewContract : DeepLinkHandler
