// Stands in for the VK ID kit's sign-in server answer (com.vk.superapp.core.api.models.AuthAnswer, not served): the
// error kind the kit's sign-in observers read.
package com.vk.superapp.core.api.models

class AuthAnswer(val errorType: String?)
