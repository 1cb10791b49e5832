// Stands in for the VK super-app kit's links bridge (not served), set on SuperappBridges.
package app.navigation8

interface SuperappLinksBridge
