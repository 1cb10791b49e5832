// Stands in for the VK ID kit's method-selection screen state (R8-renamed, not served): only the type the tree's
// view receives.
package com.vk.auth.verification.method_selection.impl;

public interface a_2 {
}
