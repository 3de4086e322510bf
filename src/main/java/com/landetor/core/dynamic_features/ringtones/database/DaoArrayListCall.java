/*
 * Wraps one of three RingtonesDAO_Impl row operations as a Kotlin Function1, so a DAO and row list
 * captured now run later, once the caller passes in a TransactionContinuation.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import java.util.ArrayList;

import sqlite.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class DaoArrayListCall implements Function1 {
	public final int variant;

	public final RingtonesDAO_Impl dao;

	public final ArrayList rows;

	@Override
	public final Object invoke(final Object p) {
		// Variant 0 selects writeRows and 1 selects storeRows; any other value, such as 2 or -1,
		// falls to saveRows.
		switch (variant) {
			case 0:
				return RingtonesDAO_Impl.writeRows(dao, rows, (TransactionContinuation) p);

			case 1:
				return RingtonesDAO_Impl.storeRows(dao, rows, (TransactionContinuation) p);

			default:
				return RingtonesDAO_Impl.saveRows(dao, rows, (TransactionContinuation) p);
		}
	}

	public DaoArrayListCall(final RingtonesDAO_Impl dao,final ArrayList rows,final int variant) {
		this.variant = variant;
		this.dao=dao;
		this.rows=rows;
	}
}
