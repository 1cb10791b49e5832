// Stands in for the VK ID kit's store of the signed-in account (authlib.AccountStore, R8 package, not served): the
// signed-in user's profile, which sign-out empties. No VK account signs in here, so it stays empty.
package authlib

import app.account.ProfileShortInfo

class AccountStore {
    var profileInfo: ProfileShortInfo? = null
}
