// Stands in for the VK kit's runtime-permission callback (R8-renamed into package callbacks, not served): told that
// every permission asked for is held ([a]) or which are missing ([b]).
package callbacks

interface PermissionCallback {
    fun a()
    fun b(denied: List<String>)
}
