package app.rewards

/**
 * Holds one category's display data: resized image URL, localized name, id and label.
 */
data class RewardDataObject(
    val fixedImageUrl: String,
    val localizedName: String,
    val categoryID: String,
    val localizedLabel: String,
)
