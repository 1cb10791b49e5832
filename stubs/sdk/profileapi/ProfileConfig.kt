// Stands in for the Odnoklassniki (OK) SDK's app registration (ru.ok.android:sdk, not served): there is no OK app id.
package profileapi

class ProfileConfig {
    fun getOkAppId(): String = ""
}
