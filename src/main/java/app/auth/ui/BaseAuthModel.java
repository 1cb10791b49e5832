/*
 * Abstract base for AuthModel that declares nothing, leaving AuthModel's abstract methods to
 * subclasses.
 */
package app.auth.ui;

import com.vk.auth.main.AuthModel;

public abstract class BaseAuthModel implements AuthModel {

}
