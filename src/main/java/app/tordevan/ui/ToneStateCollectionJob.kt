/*
 * Feeds setAsTypeFlowExposed from viewModel into a NotificationStateCollector that writes to the
 * four given holders.
 */
package app.tordevan.ui

import ai.generator.TordeVanViewModel
import kotlin.jvm.internal.Ref

class ToneStateCollectionJob(
	val viewModel: TordeVanViewModel,
	val ringtoneStateRef: Ref.ObjectRef<Y.Y_2<SetAsObject>>,
	val notificationState: Y.Y_2<SetAsObject>,
	val alarmState: Y.Y_2<SetAsObject>,
	val contactState: Y.Y_2<SetAsObject>,
) {
	suspend fun collectToneStates() {
		// Each call builds a new collector over the same four holders.
		viewModel.setAsTypeFlowExposed.collect(
			NotificationStateCollector(
				ringtoneStateRef,
				notificationState,
				alarmState,
				contactState,
			),
		)
	}
}
