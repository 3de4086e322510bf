/*
 * Binds a fixed string argument and an integer opcode into a one-argument function, so one class
 * can stand for many different callbacks. Codes 0 to 25 pass the argument and the incoming value
 * to a static helper of a feature DAO implementation class and return that helper's result
 * unchanged. Code 26 sets a header on a request, and any other code combines the argument with a
 * string. Both fields are fixed at construction, so an instance always makes the same call.
 */
package com.landetor.core.dynamic_features.ringtones.database

import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO_Impl
import com.landetor.core.dynamic_features.stickers.database.StickersDAO_Impl
import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO_Impl
import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO_Impl
import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao_Impl
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO_Impl
import connection.TransactionContinuation
import network.PlayerRequest
import app.logging.StringHelpers

/** Runs one of several one-argument callbacks, chosen by [opcode], with [argument] bound to it. */
class DaoCallFunction(@JvmField val argument: String, @JvmField val opcode: Int) : (Any?) -> Any? {

    /**
     * The incoming value must suit the opcode: a TransactionContinuation for 0 to 25, a
     * PlayerRequest for 26 and a String for any other code. A null or wrongly typed value makes
     * the cast throw before any helper runs.
     */
    override fun invoke(value: Any?): Any? {
        return when (opcode) {
            // Codes 0 to 4 go to RingtonesDAO_Impl, with the argument as each helper's first
            // parameter.
            0 -> RingtonesDAO_Impl.getCategoryByRingtoneIdOnConnection(argument, value as TransactionContinuation)
            1 -> RingtonesDAO_Impl.getSingleRingtoneByUrlOnConnection(argument, value as TransactionContinuation)
            2 -> RingtonesDAO_Impl.isCategoryUnlockedBooleanTypeOnConnection(
                argument,
                value as TransactionContinuation
            )
            3 -> RingtonesDAO_Impl.isFavoriteOnConnection(argument, value as TransactionContinuation)
            4 -> RingtonesDAO_Impl.wasRingtonePlayedOnConnection(argument, value as TransactionContinuation)

            // Codes 5 to 12 go to SleepMusicDAO_Impl, in the same argument-then-continuation form.
            5 -> SleepMusicDAO_Impl.readCategoryNameInEnglishLive(
                argument,
                value as TransactionContinuation
            )
            6 -> SleepMusicDAO_Impl.checkCategoryClickedLocked(
                argument,
                value as TransactionContinuation
            )
            7 -> SleepMusicDAO_Impl.readCategoryNameInEnglishSync(
                argument,
                value as TransactionContinuation
            )
            8 -> SleepMusicDAO_Impl.checkCategoryLocked(argument, value as TransactionContinuation)
            9 -> SleepMusicDAO_Impl.readCategoryBySongId(argument, value as TransactionContinuation)
            10 -> SleepMusicDAO_Impl.checkCategoryLockedSimple(
                argument,
                value as TransactionContinuation
            )
            11 -> SleepMusicDAO_Impl.checkFavorite(argument, value as TransactionContinuation)
            12 -> SleepMusicDAO_Impl.readCategoryLockType(argument, value as TransactionContinuation)

            // Codes 13 to 17 go to StickersDAO_Impl.
            13 -> StickersDAO_Impl.readStickerById(argument, value as TransactionContinuation)
            14 -> StickersDAO_Impl.readStickerCategoryName(argument, value as TransactionContinuation)
            15 -> StickersDAO_Impl.deleteStickerById(argument, value as TransactionContinuation)
            16 -> StickersDAO_Impl.readStickersByCategory(argument, value as TransactionContinuation)
            17 -> StickersDAO_Impl.readStickerCategories(argument, value as TransactionContinuation)

            // Codes 18 and 19 go to UnitConverterCategoryDAO_Impl.
            18 -> UnitConverterCategoryDAO_Impl.queryCategoryNameInEnglishLiveData(
                argument,
                value as TransactionContinuation
            )
            19 -> UnitConverterCategoryDAO_Impl.queryCategoryNameInEnglish(
                argument,
                value as TransactionContinuation
            )

            // Code 20 is the only one routed to UnlockedItemsDAO_Impl, and code 21 the only one
            // routed to MyWorksDao_Impl.
            20 -> UnlockedItemsDAO_Impl.runWasItemUnlockedBefore(
                argument,
                value as TransactionContinuation
            )

            21 -> MyWorksDao_Impl.deleteByMediaId(argument, value as TransactionContinuation)

            // Codes 22 to 25 go to WallpapersDAO_Impl and are the last group that expects a
            // TransactionContinuation.
            22 -> WallpapersDAO_Impl.readWallpaperById(argument, value as TransactionContinuation)
            23 -> WallpapersDAO_Impl.readWallpapersByCategory(argument, value as TransactionContinuation)
            24 -> WallpapersDAO_Impl.readWallpaperCategoryName(argument, value as TransactionContinuation)
            25 -> WallpapersDAO_Impl.readWallpaperCategories(argument, value as TransactionContinuation)

            // Here the argument is the header value, not its name. The branch yields Unit because
            // nothing from addHeader is returned.
            26 -> {
                (value as PlayerRequest).addHeader("Content-Encoding", argument)
                Unit
            }
            else -> {
                // Blank lines keep the longer of line and prefix; other lines get the prefix prepended.
                val testStr = value as String
                if (testStr.isBlank()) {
                    // On a tie the line is kept: two spaces against the argument "ab" return the
                    // spaces, while an empty line with the same argument returns "ab".
                    if (testStr.length >= argument.length) testStr else argument
                } else {
                    StringHelpers.concatStrings(argument, testStr)
                }
            }
        }
    }
}
