/*
 * Defers a favorites update: the captured DAO and RingtoneFavorites wait until invoke receives a
 * TransactionContinuation, then go to writeFavorites or applyFavorites.
 */
package com.landetor.core.dynamic_features.ringtones.database;

import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites;

import sqlite.TransactionContinuation;

import kotlin.jvm.functions.Function1;

public final class DaoFavoritesCall implements Function1 {
	public final RingtoneFavorites favorites;

	public final int variant;

	public final RingtonesDAO_Impl dao;

	@Override
	public final Object invoke(final Object p) {
		// Variant 0 picks writeFavorites; any other value, for example 1, picks applyFavorites.
		switch (variant) {
			case 0:
				return RingtonesDAO_Impl.writeFavorites(dao, favorites, (TransactionContinuation) p);

			default:
				return RingtonesDAO_Impl.applyFavorites(dao, favorites, (TransactionContinuation) p);
		}
	}

	public DaoFavoritesCall(final RingtonesDAO_Impl dao,final RingtoneFavorites favorites,final int variant) {
		this.variant = variant;
		this.dao=dao;
		this.favorites=favorites;
	}
}
