package rpc.requests

import app.config.ApiConfigHolder

abstract class CommonParamsApiRequest<T>(methodName: String) : ApiRequest<T>(methodName) {
  init {
    // Every request of this kind carries the shared cached parameters
    for (param in ApiConfigHolder.cachedItems as ArrayList<Pair<String, String?>>) {
      addParam(param.first, param.second)
    }
    // Set after the parameters and before any subclass init runs, so a subclass can override these
    // defaults.
    requiresSession = true
    useCache = true
    retryOnFailure = true
  }
}
