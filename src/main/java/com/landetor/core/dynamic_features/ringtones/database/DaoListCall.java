/*
 * Holds a DAO and a List so a suspending list operation can be started later as a Function1 that
 * takes the coroutine Continuation.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoListCall implements Function1 {
	public final int variant;

	public final List list;

	public final RingtonesDAO_Impl dao;

	@Override
	public final Object invoke(final Object p) {
		// Variant 0 calls handleListSuspended and any other value calls applyListSuspended; both
		// cast the argument to Continuation.
		switch (variant) {
			case 0:
				return RingtonesDAO_Impl.handleListSuspended(dao, list, (Continuation) p);

			default:
				return RingtonesDAO_Impl.applyListSuspended(dao, list, (Continuation) p);
		}
	}

	public DaoListCall(final RingtonesDAO_Impl dao,final List list,final int variant) {
		this.variant=variant;
		this.dao=dao;
		this.list=list;
	}
}
