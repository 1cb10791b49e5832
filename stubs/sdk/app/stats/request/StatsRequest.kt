// Stands in for the VK super-app kit's base of its "stats.*" API requests (app.stats.request.StatsRequest, R8-renamed,
// not served), which TrackVisitorRequest extends: a request to VK's API like the kit's others, whose answer the
// subclass parses. VK's API is not rebuilt, so no request is ever sent.
package app.stats.request

import rpc.requests.ApiRequest

abstract class StatsRequest(method: String) : ApiRequest<Any?>(method)
