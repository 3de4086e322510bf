package ringtones.events

import ringtones.RingtoneEvent

/**
 * The list stopped the preview instead of playing the tapped ringtone (auto play is off).
 */
object StopPlaybackEvent : RingtoneEvent()
