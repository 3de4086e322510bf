/*
 * Turns each RingtoneState into a SetAsObject written to one of four holders, chosen by the
 * ordinal of value.type: 0 goes to the element of ringtoneStateRef, 1 to contactState, 2 to
 * alarmState and 3 to notificationState. The state class sets the two flags: StartedState gives
 * (true, false), FailedState gives (false, true), and FinishedState and IdleState both give
 * (false, false). Reordering the enum behind value.type would send values to different holders.
 */
package app.tordevan.ui

import app.ringtone.FailedState
import app.ringtone.FinishedState
import app.ringtone.IdleState
import app.ringtone.RingtoneState
import com.landetor.core.download.SetAsType
import app.ringtone.StartedState
import kotlin.jvm.internal.Ref

class NotificationStateCollector(
	val ringtoneStateRef: Ref.ObjectRef<Y.Y_2<SetAsObject>>,
	val notificationState: Y.Y_2<SetAsObject>,
	val alarmState: Y.Y_2<SetAsObject>,
	val contactState: Y.Y_2<SetAsObject>,
) : Gk.n<RingtoneState> {
	override suspend fun emit(
		value: RingtoneState,
	) {
		// Any other RingtoneState subtype, or an ordinal outside 0 to 3, writes nothing and leaves
		// every holder as it was.
		when (value) {
			is FinishedState -> when (value.type.ordinal) {
				// The element of ringtoneStateRef is read on each emit, so replacing it sends
				// later values to the new holder.
				0 -> ringtoneStateRef.element.value = SetAsObject(
					SetAsType.RINGTONE,
					false,
					false,
				)
				1 -> contactState.value = SetAsObject(
					SetAsType.CONTACT,
					false,
					false,
				)
				2 -> alarmState.value = SetAsObject(
					SetAsType.ALARM,
					false,
					false,
				)
				3 -> notificationState.value = SetAsObject(
					SetAsType.NOTIFICATION,
					false,
					false,
				)
			}
			is FailedState -> when (value.type.ordinal) {
				0 -> ringtoneStateRef.element.value = SetAsObject(
					SetAsType.RINGTONE,
					false,
					true,
				)
				1 -> contactState.value = SetAsObject(
					SetAsType.CONTACT,
					false,
					true,
				)
				// For example, a FailedState whose type has ordinal 2 sets alarmState to (ALARM,
				// false, true).
				2 -> alarmState.value = SetAsObject(
					SetAsType.ALARM,
					false,
					true,
				)
				3 -> notificationState.value = SetAsObject(
					SetAsType.NOTIFICATION,
					false,
					true,
				)
			}
			is IdleState -> when (value.type.ordinal) {
				0 -> ringtoneStateRef.element.value = SetAsObject(
					SetAsType.RINGTONE,
					false,
					false,
				)
				1 -> contactState.value = SetAsObject(
					SetAsType.CONTACT,
					false,
					false,
				)
				2 -> alarmState.value = SetAsObject(
					SetAsType.ALARM,
					false,
					false,
				)
				3 -> notificationState.value = SetAsObject(
					SetAsType.NOTIFICATION,
					false,
					false,
				)
			}
			is StartedState -> when (value.type.ordinal) {
				// StartedState is the only case that sets the first flag to true.
				0 -> ringtoneStateRef.element.value = SetAsObject(
					SetAsType.RINGTONE,
					true,
					false,
				)
				1 -> contactState.value = SetAsObject(
					SetAsType.CONTACT,
					true,
					false,
				)
				2 -> alarmState.value = SetAsObject(
					SetAsType.ALARM,
					true,
					false,
				)
				3 -> notificationState.value = SetAsObject(
					SetAsType.NOTIFICATION,
					true,
					false,
				)
			}
		}
	}
}
