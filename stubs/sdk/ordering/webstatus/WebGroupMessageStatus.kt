// Stands in for the VK super-app kit's messages-from-community status (R8-renamed into ordering.webstatus, not served):
// whether the user already lets the community write. Only the type: the allow-messages command does not read it.
package ordering.webstatus

class WebGroupMessageStatus(val isAllowed: Boolean)
