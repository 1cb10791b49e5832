// Stands in for the VK ID kit's login-entry presenter (com.vk.auth.init.login.EnterLoginPresenter, not served): only
// the type the tree's failure callbacks hand to the retry; no login screen of the kit is shown here.
package com.vk.auth.init.login

open class EnterLoginPresenter
