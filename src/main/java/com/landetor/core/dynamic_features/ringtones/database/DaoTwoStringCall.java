/*
 * Carries two string keys and the DAO until invoke supplies a TransactionContinuation. It then
 * calls a key-pair DAO method with the keys in the order they were given.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import sqlite.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class DaoTwoStringCall implements Function1 {
	public final String first;

	public final RingtonesDAO_Impl dao;

	public final int variant;

	public final String second;

	@Override
	public final Object invoke(final Object p) {
		// Variant 0 means queryByKeyPair and anything else means loadByKeyPair. Swapping first and
		// second at construction changes which value each DAO parameter receives.
		switch (variant) {
			case 0:
				return RingtonesDAO_Impl.queryByKeyPair(dao, first, second, (TransactionContinuation) p);

			default:
				return RingtonesDAO_Impl.loadByKeyPair(dao, first, second, (TransactionContinuation) p);
		}
	}

	public DaoTwoStringCall(final RingtonesDAO_Impl dao,final String first,final String second,final int variant) {
		this.variant = variant;
		this.dao=dao;
		this.first=first;
		this.second=second;
	}
}
