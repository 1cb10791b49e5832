// Stands in for the VK ID kit's sign-up data (com.vk.auth.main.SignUpData, not served): only the type the tree's
// auth callbacks receive.
package com.vk.auth.main

class SignUpData
