package ringtone.viewpager

/**
 * The pager's favourite button: whether it shows (a ringtone page is selected) and whether the
 * ringtone is a favourite.
 */
data class FavoritesState(val isWrapperVisible: Boolean, val isFavorite: Boolean)
