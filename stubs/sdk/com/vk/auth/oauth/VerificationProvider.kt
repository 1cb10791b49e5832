// Stands in for the VK ID kit's account-verification provider contract (com.vk.auth.oauth.VerificationProvider, not
// served): the type of the optional verification classes (Tinkoff, Sber) the tree's VerificationProviderFactory makes
// by class name. None of them is on the class path; no member is called here.
package com.vk.auth.oauth

interface VerificationProvider
