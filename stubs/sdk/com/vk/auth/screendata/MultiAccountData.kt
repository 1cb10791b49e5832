// Stands in for the VK ID kit's multi-account screen data (com.vk.auth.screendata.MultiAccountData, not in the tree,
// not served): the users (by uuid) the multi-account switcher leaves out, as the kit's screen opener reads them.
package com.vk.auth.screendata

class MultiAccountData(val uuidsToExclude: List<String>)
