/*
 * Maps a fixed set of vehicle classes to prebuilt queries, each holding a single class id, while
 * ALLCLASSES holds a query that sets no class. Each query is built once when the enum loads, and
 * getQuery returns that same instance on every call, so a change a caller makes to it is seen by
 * all later callers.
 */
package com.OBRERIO.traderonline.data.search.queries;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

public enum ClassesSearchQuery {
		ATV(new VehicleSearchQuery.Builder().classId("528553").build()),
		CYCLE(new VehicleSearchQuery.Builder().classId("356953").build()),
		SIDE_BY_SIDE(new VehicleSearchQuery.Builder().classId("1049211046").build()),
		SANDRAIL(new VehicleSearchQuery.Builder().classId("1049212410").build()),
		GOLFCART(new VehicleSearchQuery.Builder().classId("1049212412").build()),
		DUNEBUGGY(new VehicleSearchQuery.Builder().classId("1049212414").build()),
		SNOWMOBILE(new VehicleSearchQuery.Builder().classId("301857").build()),
		PWC(new VehicleSearchQuery.Builder().classId("9404794").build()),
		TRAILER(new VehicleSearchQuery.Builder().classId("3284663").build()),
		CLASSA(new VehicleSearchQuery.Builder().classId("198067").build()),
		CLASSB(new VehicleSearchQuery.Builder().classId("198068").build()),
		CLASSC(new VehicleSearchQuery.Builder().classId("198069").build()),
		FIFTHWHEEL(new VehicleSearchQuery.Builder().classId("198070").build()),
		PARKMODEL(new VehicleSearchQuery.Builder().classId("198072").build()),
		POPUPCAMPER(new VehicleSearchQuery.Builder().classId("198071").build()),
		TOYHAULER(new VehicleSearchQuery.Builder().classId("139350904").build()),
		TRAVELTRAILER(new VehicleSearchQuery.Builder().classId("198073").build()),
		TRUCKCAMPER(new VehicleSearchQuery.Builder().classId("198074").build()),
		FISHHOUSE(new VehicleSearchQuery.Builder().classId("2440298492").build()),
		ALLCLASSES(new VehicleSearchQuery.Builder().build());

	private final VehicleSearchQuery query;

	ClassesSearchQuery(VehicleSearchQuery query) {
			this.query = query;
		}

		/**
		 * Unlike CategoriesSearchQuery.getQuery, this adds no default class from resources.
		 */
		public VehicleSearchQuery getQuery() {
			return this.query;
		}

}
