// Stands in for the VK super-app kit's deferred result (not served), which the analytics bridge hands out.
package reactive

interface AsyncResult<T>
