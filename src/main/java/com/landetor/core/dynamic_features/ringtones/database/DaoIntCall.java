/*
 * Adapts two DAO operations that need no extra data to Function1; unlike its sibling call classes,
 * the type invoke expects depends on variant.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import sqlite.TransactionContinuation;

public final class DaoIntCall implements Function1 {
	public final int variant;

	public final RingtonesDAO_Impl dao;

	@Override
	public final Object invoke(final Object p) {
		// Variant 0 casts the argument to TransactionContinuation for runOnConnection; any other
		// value needs a Continuation for runSuspended.
		switch (variant) {
			case 0:
				return RingtonesDAO_Impl.runOnConnection(dao, (TransactionContinuation) p);

			default:
				return RingtonesDAO_Impl.runSuspended(dao, (Continuation) p);
		}
	}

	public DaoIntCall(final RingtonesDAO_Impl dao,final int variant) {
		this.variant=variant;
		this.dao=dao;
	}
}
