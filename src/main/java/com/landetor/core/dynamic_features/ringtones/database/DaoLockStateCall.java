/*
 * Captures a CategoryLockState and the DAO; on invoke, passes both with the given
 * TransactionContinuation to writeLockState or applyLockState.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState;

import sqlite.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class DaoLockStateCall implements Function1 {
	public final int variant;

	public final RingtonesDAO_Impl dao;

	public final CategoryLockState lockState;

	@Override
	public final Object invoke(final Object p) {
		// Only variant 0 reaches writeLockState; 1 or any other number reaches applyLockState, so
		// a new variant needs its own case placed before default.
		switch (variant) {
			case 0:
				return RingtonesDAO_Impl.writeLockState(dao, lockState, (TransactionContinuation) p);

			default:
				return RingtonesDAO_Impl.applyLockState(dao, lockState, (TransactionContinuation) p);
		}
	}

	public DaoLockStateCall(final RingtonesDAO_Impl dao,final CategoryLockState lockState,final int variant) {
		this.variant = variant;
		this.dao=dao;
		this.lockState=lockState;
	}
}
