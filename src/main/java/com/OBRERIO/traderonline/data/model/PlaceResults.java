/*
 * Models a place lookup response: a single place under "result", a status string, and candidate
 * places under "candidates". Each Place holds its id, vicinity, opening hours, rating, rating
 * count, business status and reviews, mapped from snake_case keys.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlaceResults {

    @SerializedName("result")
    public Place place;

    @SerializedName("status")
    public String status;

    /**
     * Starts empty, so a PlaceResults made by its constructor never holds a null candidates list.
     */
    @SerializedName("candidates")
    public List<Place> places = new ArrayList<>();

    /**
     * Place and every nested type it holds are Serializable, so a whole Place can go through Java
     * serialization.
     */
    public static class Place implements Serializable {
        @SerializedName("place_id")
        public String placeId;

        @SerializedName("vicinity")
        public String vicinity;

        public String getPlaceId() {
            return placeId;
        }

        @SerializedName("opening_hours")
        public OpeningHours openingHours;

        static class OpeningHours implements Serializable {
            @SerializedName("weekday_text")
            public List<String> hours;

            public List<String> getHours() {
                return hours;
            }
        }

        /**
         * Primitive fields read 0 when they are not set.
         */
        @SerializedName("rating")
        public float rating;

        @SerializedName("user_ratings_total")
        public int user_ratings_total;

        @SerializedName("business_status")
        public String business_status;

        @SerializedName("reviews")
        public List<Review> reviews;

        public float getRating() {
            return rating;
        }

        public int getRatingsTotal() {
            return user_ratings_total;
        }

        public String getBusinessStatus() {
            return business_status;
        }

        /**
         * Dereferences openingHours, so this throws a NullPointerException for a place with no
         * opening hours; check the field first.
         */
        public List<String> getHours() {
            return openingHours.getHours();
        }

        public List<Review> getReviews() {
            return reviews;
        }

        /**
         * Review fields have no SerializedName, so the JSON keys must match the field names
         * exactly.
         */
        public static class Review implements Serializable {
            public String author_name;
            public float rating;
            public String relative_time_description;
            public String text;
            public String profile_photo_url;

            public String getProfileUrl() {
                return profile_photo_url;
            }

            public String getAuthorName() {
                return author_name;
            }

            public float getRating() {
                return rating;
            }

            public String getRelativeTime() {
                return relative_time_description;
            }

            public String getReviewText() {
                return text;
            }
        }
    }

}
