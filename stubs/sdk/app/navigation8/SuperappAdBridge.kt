// Stands in for the VK super-app kit's ad bridge (not served), set on SuperappBridges.
package app.navigation8

interface SuperappAdBridge
