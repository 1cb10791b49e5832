// Stands in for an R8-renamed type of the VK kit's modal bottom sheet (com.vk.core.ui.bottomsheet.internal.c_2, not
// served): only the type of the action listener its builder params hold. Nothing is called on it.
package com.vk.core.ui.bottomsheet.internal

interface c_2
