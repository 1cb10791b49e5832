// Stands in for the Odnoklassniki (OK) SDK's listener of an OAuth code-flow result (ru.ok.android:sdk, not served). The
// OK SDK is never set up, so it is never told anything; the VK kit's OK strategy gives the manager an empty one.
package okauth

interface OkListener
