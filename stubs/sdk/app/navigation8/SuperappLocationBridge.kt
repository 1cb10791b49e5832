// Stands in for the VK super-app kit's location bridge (not served), set on SuperappBridges.
package app.navigation8

interface SuperappLocationBridge
