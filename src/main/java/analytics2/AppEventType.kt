package analytics2

/**
 * First-time activations of the app's parts; AppEventsHelper.trackActivation names the event of each.
 */
enum class AppEventType {
    ACTIVATION_LANDING,
    ACTIVATION_MODULE,
    ACTIVATION_CATEGORY,
    ACTIVATION_SINGLE_ITEM,
    ACTIVATION_SOUND_PREVIEW,
    ACTIVATION_SEARCH
}
