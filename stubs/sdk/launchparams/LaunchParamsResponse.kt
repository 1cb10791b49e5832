// Stands in for the VK super-app kit's launch-parameters answer (R8-renamed into package launchparams, not served):
// the JSON the tree's GetLaunchParamsSuccessTask sends back to the mini app's page.
package launchparams

import org.json.JSONObject

class LaunchParamsResponse(val json: JSONObject)
