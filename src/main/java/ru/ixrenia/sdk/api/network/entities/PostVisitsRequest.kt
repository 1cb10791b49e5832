/*
 * Request body for a visit, pairing a device uid with a campaign id.
 */
package ru.ixrenia.sdk.api.network.entities

import app.feedback.ui.getDeviceId

data class PostVisitsRequest(
    var uid: String,
    var campaignId: Int
) {

    /**
     * Fills uid from getDeviceId, so callers pass only the campaign id.
     */
    constructor(
        campaignId: Int
    ) : this(
        getDeviceId(),
        campaignId
    )

}
