/*
 * Turns a single-key DAO lookup into a Function1: the key is fixed at construction and the
 * TransactionContinuation arrives on invoke, so one class serves seven DAO methods.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import sqlite.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class DaoStringCall implements Function1 {
	public final int variant;

	public final RingtonesDAO_Impl dao;

	public final String key;

	@Override
	public final Object invoke(final Object p) {
		// Cases 0 through 5 map one to one to queryByKey, loadByKey, fetchByKey, findByKey,
		// readByKey and selectByKey. 6 and every other value, negative ones included, reach
		// lookupByKey.
		switch (variant) {
			case 0:
				return RingtonesDAO_Impl.queryByKey(dao, key, (TransactionContinuation) p);

			case 1:
				return RingtonesDAO_Impl.loadByKey(dao, key, (TransactionContinuation) p);

			case 2:
				return RingtonesDAO_Impl.fetchByKey(dao, key, (TransactionContinuation) p);

			case 3:
				return RingtonesDAO_Impl.findByKey(dao, key, (TransactionContinuation) p);

			case 4:
				return RingtonesDAO_Impl.readByKey(dao, key, (TransactionContinuation) p);

			case 5:
				return RingtonesDAO_Impl.selectByKey(dao, key, (TransactionContinuation) p);

			default:
				return RingtonesDAO_Impl.lookupByKey(dao, key, (TransactionContinuation) p);
		}
	}

	public DaoStringCall(final RingtonesDAO_Impl dao,final String key,final int variant) {
		this.variant = variant;
		this.dao=dao;
		this.key=key;
	}
}
