// Stands in for the VK super-app core's API manager (api.VkApiManager, R8-renamed package, not served): the super-app
// core's start makes one; none of its members is called here, and no request goes through it.
package api

class VkApiManager
