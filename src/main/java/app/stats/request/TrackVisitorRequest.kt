/*
 * Stats request for stats.trackVisitor whose parsed response is always true.
 */
package app.stats.request

import org.json.JSONObject

class TrackVisitorRequest : StatsRequest("stats.trackVisitor") {

    override fun parseResponse(responseJson: JSONObject): Any? {
        return true
    }
}
