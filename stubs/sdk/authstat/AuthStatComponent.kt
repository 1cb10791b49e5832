// Stands in for the VK ID kit's statistics DI component (renamed package authstat, not served): the kit's sign-in
// statistics sender, as the kit's DI gives it.
package authstat

import com.vk.auth.main.AuthStatSender

interface AuthStatComponent {
    fun statSender(): AuthStatSender
}
