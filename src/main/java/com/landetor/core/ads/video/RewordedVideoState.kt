package com.landetor.core.ads.video

// This enum stores the different Rewarded Video ad states depending on the action that's happening
enum class RewordedVideoState(var type: Int, var span: Int) {

    /**
     * span is always type plus one.
     */
    Started(0, 1),
    Reworded(1, 2),
    Closed(2, 3),
    NoFill(3, 4),
    Loaded(4, 5),
    Loading(5, 6);

    companion object {
        /**
         * Throws NoSuchElementException when no entry has the given type.
         */
        fun valueOf(type: Int): RewordedVideoState {
            return values().first { it.type == type }
        }
    }
}
