package app.remoteconfig

/**
 * The holiday theme of the go-premium screen; NONE means no holiday assets are shown.
 */
enum class HolidayType {
    NONE,
    CHRISTMAS,
    THANKSGIVING,
    BLACK_FRIDAY
}
