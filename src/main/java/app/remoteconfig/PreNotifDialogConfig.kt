/*
 * Holds a NotifPredialogType variant together with its list of reward id strings.
 */
package app.remoteconfig

data class PreNotifDialogConfig(
    val variant: NotifPredialogType,
    val rewardIdList: List<String>,
)
