/*
 * Maps a fixed set of makes to prebuilt queries, each filtering on one make id and using the
 * builder's default ordering. getQuery returns the single instance built when the enum loads, so
 * all callers share it.
 */
package com.OBRERIO.traderonline.data.search.queries;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

public enum MakesSearchQuery {
	BMW(new VehicleSearchQuery.Builder().make("2315626").orderByDefault().build()),
	CAN_AM(new VehicleSearchQuery.Builder().make("2315918").orderByDefault().build()),
	DUCATI(new VehicleSearchQuery.Builder().make("2316082").orderByDefault().build()),
	HARLEY_DAVIDSON(new VehicleSearchQuery.Builder().make("2316294").orderByDefault().build()),
	HONDA(new VehicleSearchQuery.Builder().make("2316874").orderByDefault().build()),
	INDIAN(new VehicleSearchQuery.Builder().make("50865296").orderByDefault().build()),
	KTM(new VehicleSearchQuery.Builder().make("2319322").orderByDefault().build()),
	KAWASAKI(new VehicleSearchQuery.Builder().make("2318344").orderByDefault().build()),
	SUZUKI(new VehicleSearchQuery.Builder().make("2320128").orderByDefault().build()),
	TRIUMPH(new VehicleSearchQuery.Builder().make("2321036").orderByDefault().build()),
	YAMAHA(new VehicleSearchQuery.Builder().make("2321194").orderByDefault().build());

	private final VehicleSearchQuery query;

	MakesSearchQuery(VehicleSearchQuery query) {
		this.query = query;
	}

	/**
	 * Returns the stored instance itself rather than a copy.
	 */
	public VehicleSearchQuery getQuery() {
		return query;
	}
}
