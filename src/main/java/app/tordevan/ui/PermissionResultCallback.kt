/*
 * Handles a chosen SetAsType: it records the choice, then calls setAsRingtone with key and value
 * when the needed permissions are present, or makes pendingDialog visible when they are not.
 */
package app.tordevan.ui

import ai.generator.TordeVanViewModel
import com.landetor.core.download.SetAsType

class PermissionResultCallback(
	val handler: TordeVanViewModel,
	val key: String,
	val value: String,
	val selectedState: Y.Y_2<SetAsType>,
	val pendingDialog: Y.Y_2<Boolean>,
	val mode: Int,
) : Function1<SetAsType, Unit> {
	override fun invoke(it: SetAsType) {
		// Modes 0 and 2, and every value other than 1, check only hasWriteSettingsPermission. Mode
		// 1 also requires isReadWriteContactsGranted_2.
		when (mode) {
			0 -> {
				// The choice is stored before the check, so it stays recorded even when the dialog
				// is shown.
				selectedState.value = it
				if (handler.hasWriteSettingsPermission()) {
					handler.setAsRingtone(it, key, value)
				} else {
					RingtoneSetAsScreen.setPermissionDialogVisible(pendingDialog, true)
				}
			}
			1 -> {
				selectedState.value = it
				val p = handler.permissionManager
				// Because && stops early, hasWriteSettingsPermission is not called when the
				// contacts check is false.
				if (p.isReadWriteContactsGranted_2() && handler.hasWriteSettingsPermission()) {
					handler.setAsRingtone(it, key, value)
				} else {
					RingtoneSetAsScreen.setPermissionDialogVisible(pendingDialog, true)
				}
			}
			2 -> {
				selectedState.value = it
				if (handler.hasWriteSettingsPermission()) {
					handler.setAsRingtone(it, key, value)
				} else {
					RingtoneSetAsScreen.setPermissionDialogVisible(pendingDialog, true)
				}
			}
			else -> {
				selectedState.value = it
				if (handler.hasWriteSettingsPermission()) {
					handler.setAsRingtone(it, key, value)
				} else {
					RingtoneSetAsScreen.setPermissionDialogVisible(pendingDialog, true)
				}
			}
		}
	}
}
