/*
 * A sealed set of singleton rewarded-video UI states, each mapped to the RewordedVideoState entry
 * of the same name.
 */
package com.landetor.core.ads.video

sealed class RewordedVideoUIStates{

    object Loading : RewordedVideoUIStates()

    object Loaded : RewordedVideoUIStates()

    object NoFill : RewordedVideoUIStates()

    object Reworded : RewordedVideoUIStates()

    object Closed : RewordedVideoUIStates()

}
