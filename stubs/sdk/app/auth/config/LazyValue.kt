// Stands in for the VK API SDK's lazily computed setting (R8-renamed into app.auth.config, not served), as the
// tree's AndroidLogger reads its log level: [getValue] gives the value, computed on first read.
package app.auth.config

interface LazyValue<T> {
    fun getValue(): T
}
