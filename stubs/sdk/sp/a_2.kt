// Stands in for the VK super-app kit's answer to a mini app's auth-token request (R8 name sp.a_2, renamed package, not
// served): [a] is the access token the page is given.
package sp

class a_2(@JvmField val a: String)
