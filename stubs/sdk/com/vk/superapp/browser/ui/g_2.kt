// Stands in for an R8-renamed listener type of the VK kit's browser (com.vk.superapp.browser.ui.g_2, not in the
// tree): the status bar listener StatusBarController takes (its StatusBarListener under the R8 name). Only the type.
package com.vk.superapp.browser.ui

import app.statusbar.StatusBarController

interface g_2 : StatusBarController.StatusBarListener
