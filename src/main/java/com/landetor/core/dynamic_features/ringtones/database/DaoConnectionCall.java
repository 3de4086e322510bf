/*
 * Bundles a RingtonesDAO_Impl and a TransactionContinuation into a Function1. On invoke, its
 * argument is cast to androidx.collection.f_2 and passed with them to one of three related-map
 * methods, chosen by variant.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import sqlite.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class DaoConnectionCall implements Function1 {
	public final TransactionContinuation connection;

	public final int variant;

	public final RingtonesDAO_Impl dao;

	@Override
	public final Object invoke(final Object p) {
		// Only 0 and 1 pick a specific method; every other variant reaches collectRelatedMap. If
		// invoke gets any other argument type, the cast throws ClassCastException.
		switch (variant) {
			case 0:
				return RingtonesDAO_Impl.fillRelatedMap(dao, connection, (androidx.collection.f_2) p);

			case 1:
				return RingtonesDAO_Impl.loadRelatedMap(dao, connection, (androidx.collection.f_2) p);

			default:
				return RingtonesDAO_Impl.collectRelatedMap(dao, connection, (androidx.collection.f_2) p);
		}
	}

	public DaoConnectionCall(final RingtonesDAO_Impl dao,final TransactionContinuation connection,final int variant) {
		this.variant = variant;
		this.dao=dao;
		this.connection=connection;
	}
}
