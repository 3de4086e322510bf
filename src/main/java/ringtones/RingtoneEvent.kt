package ringtones

/**
 * An event of a ringtone list (play/stop, open a ringtone, playback stopped) that its screen acts on.
 */
abstract class RingtoneEvent
