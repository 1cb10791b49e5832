// Stands in for the Odnoklassniki (OK) SDK's manager (ru.ok.android:sdk, not served): it is never set up.
package profileapi

class OkManager
