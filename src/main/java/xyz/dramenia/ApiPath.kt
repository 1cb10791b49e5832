package xyz.dramenia

/** The feedback API's operations, relative to its base URL; {name} parts are filled per request. */
enum class ApiPath(val value: String) {
    GET_CAMPAIGNS("v{apiVersion}/feedback/apps/{appId}/campaigns?uid={uid}"),
    POST_VISITS("v{apiVersion}/feedback/visits"),
    POST_ANSWERS("v{apiVersion}/feedback/answers"),
    POST_SCREENSHOTS("v{apiVersion}/feedback/screenshots"),
}
