// Stands in for the VK ID kit's sign-in statistics sender (com.vk.auth.main.AuthStatSender, not served): only the
// type; its callers here hold it without calling it.
package com.vk.auth.main

interface AuthStatSender
