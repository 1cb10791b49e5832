// Stands in for the VK kit's statistics scheme (com.vk.stat.sak.scheme.SchemeStatSak, not served): only the payload
// type the kit's own event items implement.
package com.vk.stat.sak.scheme

object SchemeStatSak {
    object TypeAction {
        interface Payload
    }
}
