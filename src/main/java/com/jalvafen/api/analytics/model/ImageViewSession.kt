package com.jalvafen.api.analytics.model

/**
 * Mutable record of one tap on an image view, filled in field by field. The timestamp and element
 * id default to zero and the other fields stay null when unset, so zero cannot be told apart from
 * a value that was never recorded.
 */
data class ImageViewSession (

        // Session id of the image view
        var image_view_session_id : String? = null,

        // Tap timestamp
        var image_view_tap_timestamp: Long = 0L,

        // ContentDescription of the object
        var image_view_description: String? = null,

        // Id of View on which tap is dispatched
        var element_id: Int = 0,

        // Type of View on which tap is dispatched
        var view_type : String? = null,

        // X coordinate of tap
        var x_coordinate : Double? = null,

        // Y coordinate of tap
        var y_coordinate: Double? = null,

        // Screen coordinate values
        var screen_x_coordinate: Double? = null,
        var screen_y_coordinate: Double? = null,

        // Height of the view where the tap is dispatched
        var height: Int? = null,

        // Width of the view where the tap is dispatched
        var width: Int? = null

)
