// Stands in for the VK super-app kit's API bridge (SuperappApi, not served): the kit's server calls (apps, auth,
// account...) go through it; the app never sets one up, so nothing here reaches a VK server.
package superapp

interface SuperAppApiBridge
