/*
 * A Runnable whose kind selects one of four actions on target, each using the same long value.
 * Kind 0 posts a message to a player host's handler, and kind 1 closes an RpcCall with a
 * deadline-exceeded status. Kinds 2 and 3 pass the value to methods of zzd and zzma targets. The
 * typed constructors fix kind at 2 or 3 and reject a null target, while the general constructor
 * relies on the caller to pair kind with a matching target type.
 */
package app.media.player;

import app.builder.PathBuilder;

import app.rpc.CallStatus;
import app.rpc.ResolutionDelayOption;

import app.rpc.call.RpcCall;

import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzib;
import com.google.android.gms.measurement.internal.zzma;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PlayerCallbackTask implements Runnable {
	public final int kind;
	public final long value;
	public final Object target;

	public PlayerCallbackTask(Object target, long value, int kind) {
		this.kind = kind;
		this.target = target;
		this.value = value;
	}

	public PlayerCallbackTask(zzd target, long value) {
		this.kind = 2;
		this.value = value;
		Objects.requireNonNull(target);
		this.target = target;
	}

	public PlayerCallbackTask(zzma target, long value) {
		this.kind = 3;
		this.value = value;
		Objects.requireNonNull(target);
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				PlayerHost playerHost = (PlayerHost) target;
				// When the host has no handler, the value is dropped.
				if (PlayerHost.getHandler(playerHost) != null) {
					PlayerHost.getHandler(playerHost).obtainMessage(106, Long.valueOf(value)).sendToTarget();
					return;
				}
				return;
			}
			case 1: {
				PathBuilder pathBuilder = new PathBuilder(1);
				RpcCall call = (RpcCall) target;
				// The same PathBuilder passed to onHeaders is later appended to the close
				// description.
				call.listener.onHeaders(pathBuilder);
				long j = value;
				long abs = Math.abs(j);
				long j2 = 1;
				TimeUnit seconds = TimeUnit.SECONDS;
				// The value is split as nanoseconds into whole seconds and a nine-digit remainder.
				// For example, -2500000000 yields "deadline exceeded after -2.500000000s. ".
				long j3 = abs / seconds.toNanos(j2);
				long abs2 = Math.abs(j) % seconds.toNanos(j2);
				StringBuilder m = new StringBuilder("deadline exceeded after ");
				if (j < 0) {
					m.append('-');
				}
				m.append(j3);
				m.append(String.format(Locale.US, ".%09d", new Object[]{Long.valueOf(abs2)}));
				m.append("s. ");
				Long l = (Long) call.options.getOption(ResolutionDelayOption.KEY);
				// With no delay option set, the text reads "Name resolution delay 0.000000000
				// seconds. ".
				double d = 0.0d;
				if (l != null) {
					d = ((double) l.longValue()) / RpcCall.NANOS_PER_SECOND;
				}
				m.append(String.format(Locale.US, "Name resolution delay %.9f seconds. ", new Object[]{Double.valueOf(d)}));
				m.append(pathBuilder);
				call.listener.onClose(CallStatus.DEADLINE_EXCEEDED.augmentDescription(m.toString()));
				return;
			}
			case 2:
				((zzd) target).N0(value);
				return;
			// Every kind other than 0, 1 or 2 ends up here, so target must be a zzma.
			default:
				zzma zzma = (zzma) target;
				zzd zzd = ((zzib) zzma.c_4).o;
				zzib.d(zzd);
				zzd.K0(value);
				zzma.g = null;
				return;
		}
	}
}
