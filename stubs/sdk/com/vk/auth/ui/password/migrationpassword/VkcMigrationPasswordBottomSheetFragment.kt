// Stands in for the VK ID kit's password-migration sheet (com.vk.auth.ui.password.migrationpassword
// .VkcMigrationPasswordBottomSheetFragment, not served): only the sheet type its show listener is made for. The kit's
// sign-in flows that would show it are not started by the app, so it is never shown.
package com.vk.auth.ui.password.migrationpassword

import com.vk.core.ui.bottomsheet.ModalBottomSheet

class VkcMigrationPasswordBottomSheetFragment : ModalBottomSheet()
