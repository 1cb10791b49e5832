// Stands in for the VK super-app kit's survey bridge (not served), set on SuperappBridges: VK's in-app surveys are not
// rebuilt.
package app.navigation8

interface SuperappSurveyBridge {
    /** Tells VK the user declined app [appId]'s survey. */
    fun declineSurvey(appId: String, onResult: (Boolean) -> Unit, onError: (Throwable) -> Unit)

    /** Sends the result of app [appId]'s survey ([methodName] the page's call). */
    fun sendSurveyResult(appId: String, testMode: Boolean, methodName: String?)
}
