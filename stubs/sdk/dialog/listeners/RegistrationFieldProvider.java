// Stands in for the VK ID kit's registration-field source (R8-renamed into package dialog.listeners, not served):
// a value that reports itself as one field of a registration funnel event.
package dialog.listeners;

import com.vk.stat.sak.scheme.SchemeStatSak;

public interface RegistrationFieldProvider {
    SchemeStatSak.RegistrationFieldItem toRegistrationField();
}
