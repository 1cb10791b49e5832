// Stands in for the VK ID kit's sign-up strategy settings (com.vk.auth.main.StrategyInfo, not served): the sign-up's
// data screens in the order the strategy goes through them.
package com.vk.auth.main

class StrategyInfo(val screens: List<SignUpRouter.DataScreen>)
