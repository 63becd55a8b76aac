package com.jalvafen.api.analytics.model

/**
 * Mutable record of one tap on a compound button. Every field has a default, so an empty instance
 * can be built first and filled in later. Unset values stay null, except the tap timestamp and
 * element id, which default to zero. Comparing initial_state with current_state tells whether the
 * tap changed the button's checked state.
 */
data class CompoundButtonSession (

        // Session id of the compound button
        var compound_button_session_id : String? = null,

        // Compound Button Title
        var compound_button_title: String? = null,

        // Tap timestamp
        var compound_button_tap_timestamp: Long = 0L,

        // Initial State of the button
        var initial_state: Boolean? = null,

        // Current state of the button on tap
        var current_state: Boolean? = null,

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
