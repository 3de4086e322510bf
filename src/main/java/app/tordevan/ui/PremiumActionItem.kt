package app.tordevan.ui

import ai.generator.PermissionViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import permissions.PermissionRationaleSheet
import permissions.PermissionRequestSheet
import permissions.PermissionSettingsSheet

/**
 * When none of the three flags is set, no sheet content is emitted at all.
 */
@Composable
fun PremiumActionItem(
    permissionViewModel: PermissionViewModel,
    premiumState: State<Boolean>,
    rationaleVisible: State<Boolean>,
    settingsVisible: State<Boolean>,
) {
    // Bottom sheet content: the first flag that is set picks the sheet
    if (premiumState.value) {
        PermissionRequestSheet(permissionViewModel)
    } else if (rationaleVisible.value) {
        PermissionRationaleSheet(permissionViewModel)
    } else if (settingsVisible.value) {
        PermissionSettingsSheet(permissionViewModel)
    }
}
