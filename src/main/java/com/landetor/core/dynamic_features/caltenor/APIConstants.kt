/*
 * Defines the fixed option sets the app exchanges as strings: themes, moods, mute parts, file
 * formats, genres, tempo, energy and length formats. Each entry pairs a wire string in value with
 * a LabelResId for display, and some also carry an emoji. All option enums are @Serializable, and
 * @SerialName makes multi-word entries read and write the same text as their value. The
 * companion's parseEnumList turns a JSON array of those strings back into entries, but only for
 * enums that implement EnumWithValue (THEMES, MOODS, GENRES and TEMPO).
 */
package com.landetor.core.dynamic_features.caltenor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import app.common.LabelResId

/**
 * Serves as a namespace: the nested types and the companion parser are used through the class
 * name, and nothing here reads instance state.
 */
class APIConstants {

    /**
     * parseEnumList matches on value and requires this interface, so an enum must implement it to
     * be parsed from a JSON array; labelId is only carried, not read here.
     */
    interface EnumWithValue {
        val value: String
        val labelId: LabelResId
    }


    @Serializable
    enum class THEMES(override val value: String, override val labelId: LabelResId, val emojiCode: String = "") :
        EnumWithValue {
        /**
         * Kotlin names cannot hold spaces or "&", so the annotation makes this entry write and
         * read "Ads & Trailers" rather than "AdsTrailers"; the same pattern repeats for each
         * multi-word entry below.
         */
        @SerialName(value = "Ads & Trailers")
        AdsTrailers(
            value = "Ads & Trailers",
            labelId = LabelResId.ads_trailers,
            emojiCode = "📺"
        ),
        Broadcasting(
            value = "Broadcasting",
            labelId = LabelResId.broadcasting,
            emojiCode = "📡"
        ),
        Cinematic(
            value = "Cinematic",
            labelId = LabelResId.cinematic,
            emojiCode = "🎬"
        ),
        Corporate(
            value = "Corporate",
            labelId = LabelResId.corporate,
            emojiCode = "🏢"
        ),
        Comedy(
            value = "Comedy",
            labelId = LabelResId.comedy,
            emojiCode = "😂"
        ),
        Cooking(
            value = "Cooking",
            labelId = LabelResId.cooking,
            emojiCode = "🍳"
        ),
        Documentary(
            value = "Documentary",
            labelId = LabelResId.documentary,
            emojiCode = "🎥"
        ),
        Drama(
            value = "Drama",
            labelId = LabelResId.drama,
            emojiCode = "🎭"
        ),
        @SerialName(value = "Fashion & Beauty")
        FashionBeauty(
            value = "Fashion & Beauty",
            labelId = LabelResId.fashion_beauty,
            emojiCode = "💄"
        ),
        Gaming(
            value = "Gaming",
            labelId = LabelResId.gaming,
            emojiCode = "🎮"
        ),
        @SerialName(value = "Holiday Season")
        HolidaySeason(
            value = "Holiday Season",
            labelId = LabelResId.holiday_season,
            emojiCode = "🎄"
        ),
        @SerialName(value = "Horror & Thriller")
        HorrorThriller(
            value = "Horror & Thriller",
            labelId = LabelResId.horror_thriller,
            emojiCode = "👻"
        ),
        @SerialName(value = "Motivational & Inspiring")
        MotivationalInspiring(
            value = "Motivational & Inspiring",
            labelId = LabelResId.motivational_inspiring,
            emojiCode = "🎯"
        ),
        Nature(
            value = "Nature",
            labelId = LabelResId.nature,
            emojiCode = "🌳"
        ),
        Photography(
            value = "Photography",
            labelId = LabelResId.photography,
            emojiCode = "📷"
        ),
        @SerialName(value = "Sports & Action")
        SportsAction(
            value = "Sports & Action",
            labelId = LabelResId.sports_action,
            emojiCode = "⚽"
        ),
        Technology(
            value = "Technology",
            labelId = LabelResId.technology,
            emojiCode = "💻"
        ),
        Travel(
            value = "Travel",
            labelId = LabelResId.travel,
            emojiCode = "✈️"),
        Tutorials(
            value = "Tutorials",
            labelId = LabelResId.tutorials,
            emojiCode = "📚"),
        Vlogs(
            value = "Vlogs",
            labelId = LabelResId.vlogs,
            emojiCode = "📹"
        ),
        @SerialName(value = "Wedding & Romance")
        WeddingRomance(
            value = "Wedding & Romance",
            labelId = LabelResId.wedding_romance,
            emojiCode = "💍"
        ),
        @SerialName(value = "Workout & Wellness")
        WorkoutWellness(
            value = "Workout & Wellness",
            labelId = LabelResId.workout_wellness,
            emojiCode = "🏋️"
        )
    }

    @Serializable
    enum class MOODS(override val value: String, override val labelId: LabelResId, val emojiCode: String = "") :
        EnumWithValue {
        Angry(value = "Angry", labelId = LabelResId.angry, emojiCode = "😡"),
        @SerialName(value = "Busy & Frantic")
        BusyFrantic(
            value = "Busy & Frantic",
            labelId = LabelResId.busy_frantic,
            emojiCode = "🏃‍♂️"
        ),
        Dark(value = "Dark", labelId = LabelResId.dark, emojiCode = "🌑"),
        Dreamy(value = "Dreamy", labelId = LabelResId.dreamy, emojiCode = "💫"),
        Elegant(value = "Elegant", labelId = LabelResId.elegant, emojiCode = "👑"),
        Epic(value = "Epic", labelId = LabelResId.epic, emojiCode = "💪"),
        Euphoric(value = "Euphoric", labelId = LabelResId.euphoric, emojiCode = "🤩"),
        Fear(value = "Fear", labelId = LabelResId.fear, emojiCode = "😱"),
        @SerialName(value = "Funny & Weird")
        FunnyWeird(value = "Funny & Weird", labelId = LabelResId.funny_weird, emojiCode = "🤪"),
        Glamorous(value = "Glamorous", labelId = LabelResId.glamorous, emojiCode = "✨"),
        Happy(value = "Happy", labelId = LabelResId.happy, emojiCode = "😊"),
        @SerialName(value = "Heavy & Ponderous")
        HeavyPonderous(
            value = "Heavy & Ponderous",
            labelId = LabelResId.heavy_ponderous,
            emojiCode = "😕"
        ),
        Hopeful(value = "Hopeful", labelId = LabelResId.hopeful, emojiCode = "🌟"),
        @SerialName(value = "Laid Back")
        LaidBack(value = "Laid Back", labelId = LabelResId.laid_back, emojiCode = "😎"),
        Mysterious(value = "Mysterious", labelId = LabelResId.mysterious, emojiCode = "🔮"),
        Peaceful(value = "Peaceful", labelId = LabelResId.peaceful, emojiCode = "🕊️"),
        Restless(value = "Restless", labelId = LabelResId.restless, emojiCode = "😴"),
        Romantic(value = "Romantic", labelId = LabelResId.romantic, emojiCode = "❤️"),
        Running(value = "Running", labelId = LabelResId.running, emojiCode = "🏃‍♀️"),
        Sad(value = "Sad", labelId = LabelResId.sad, emojiCode = "😢"),
        Scary(value = "Scary", labelId = LabelResId.scary, emojiCode = "🎃"),
        Sentimental(value = "Sentimental", labelId = LabelResId.sentimental, emojiCode = "🥺"),
        Sexy(value = "Sexy", labelId = LabelResId.sexy, emojiCode = "🔥"),
        Smooth(value = "Smooth", labelId = LabelResId.smooth, emojiCode = "😌"),
        Suspense(value = "Suspense", labelId = LabelResId.suspense, emojiCode = "😬")
    }

    /**
     * Does not implement EnumWithValue, so parseEnumList cannot be called with these entries. Its
     * values can still be read through kotlinx serialization or by comparing value directly.
     */
    @Serializable
    enum class MUTE_TYPE(
        val value: String,
        val labelId: LabelResId,
        val emojiCode: String = ""
    ) {
        @SerialName(value = "Backing")
        Bc(value = "Backing", labelId = LabelResId.bc, emojiCode = ""),

        @SerialName(value = "Bass")
        Bs(value = "Bass", labelId = LabelResId.bs, emojiCode = ""),

        @SerialName(value = "Drums")
        Dr(value = "Drums", labelId = LabelResId.dr, emojiCode = ""),

        @SerialName(value = "Melody")
        Me(value = "Melody", labelId = LabelResId.me, emojiCode = ""),

        @SerialName(value = "Fill end")
        Fe(value = "Fill end", labelId = LabelResId.fe, emojiCode = ""),

        @SerialName(value = "Fill start")
        Ff(value = "Fill start", labelId = LabelResId.ff, emojiCode = "")
    }

    // FILE FORMAT
    @Serializable
    enum class FILE_FORMAT(val value: String, val labelId: LabelResId, val emojiCode: String = "") {
        /**
         * The strings are lowercase extensions, and decoding is case-sensitive, so "MP3" does not
         * map to Mp3. Every emojiCode is empty.
         */
        @SerialName(value = "m4a")
        M4a(value = "m4a", labelId = LabelResId.m4a, emojiCode = ""),

        @SerialName(value = "mp3")
        Mp3(value = "mp3", labelId = LabelResId.mp3, emojiCode = ""),

        @SerialName(value = "wav")
        Wav(value = "wav", labelId = LabelResId.wav, emojiCode = "")
    }

    // GENRES
    @Serializable
    enum class GENRES(override val value: String, override val labelId: LabelResId, val emojiCode: String = ""):
        EnumWithValue {
        Acoustic(value = "Acoustic", labelId = LabelResId.acoustic, emojiCode = ""),
        Pop(value = "Pop", labelId = LabelResId.pop, emojiCode = ""),
        Country(value = "Country", labelId = LabelResId.country, emojiCode = ""),
        Beats(value = "Beats", labelId = LabelResId.beats, emojiCode = ""),
        Electronica(value = "Electronica", labelId = LabelResId.electronica, emojiCode = ""),
        Orchestra(value = "Orchestra", labelId = LabelResId.orchestra, emojiCode = ""),

        @SerialName(value = "Electro & Dance")
        ElectroDance(
            value = "Electro & Dance",
            labelId = LabelResId.electro_dance,
            emojiCode = ""
        ),
        House(value = "House", labelId = LabelResId.house, emojiCode = ""),
        Rock(value = "Rock", labelId = LabelResId.rock, emojiCode = ""),
        Funk(value = "Funk", labelId = LabelResId.funk, emojiCode = ""),

        @SerialName(value = "Drum n Bass")
        DrumNBass(value = "Drum n Bass", labelId = LabelResId.drum_n_bass, emojiCode = ""),

        @SerialName(value = "Techno & Trance")
        TechnoTrance(
            value = "Techno & Trance",
            labelId = LabelResId.techno_trance,
            emojiCode = ""
        ),

        @SerialName(value = "Tropical House")
        TropicalHouse(
            value = "Tropical House",
            labelId = LabelResId.tropical_house,
            emojiCode = ""
        ),

        @SerialName(value = "Lofi Hip Hop")
        LofiHipHop(value = "Lofi Hip Hop", labelId = LabelResId.lofi_hip_hop, emojiCode = ""),
        Ambient(value = "Ambient", labelId = LabelResId.ambient, emojiCode = ""),

        @SerialName(value = "Tokyo night pop")
        TokyoNightPop(value = "Tokyo night pop", labelId = LabelResId.tokyo_night_pop, emojiCode = ""),
        Trap(value = "Trap", labelId = LabelResId.trap, emojiCode = ""),

        @SerialName(value = "Hip Hop")
        HipHop(value = "Hip Hop", labelId = LabelResId.hip_hop, emojiCode = ""),
        Latin(value = "Latin", labelId = LabelResId.latin, emojiCode = ""),

        /**
         * The trailing comma after SexyDrill below is allowed in Kotlin enum entry lists and adds
         * no entry.
         */
        @SerialName("R&B")
        RandB(value = "R&B", labelId = LabelResId.randb, emojiCode = ""),
        Christmas(value = "Christmas", labelId = LabelResId.christmas, emojiCode = ""),
        Drill(value = "Drill", labelId = LabelResId.drill, emojiCode = ""),
        World(value = "World", labelId = LabelResId.world, emojiCode = ""),

        @SerialName(value = "Jersey Club")
        JerseyClub(value = "Jersey Club", labelId = LabelResId.jersey_club, emojiCode = ""),
        Afrobeats(value = "Afrobeats", labelId = LabelResId.afrobeats, emojiCode = ""),
        Phonk(value = "Phonk", labelId = LabelResId.phonk, emojiCode = ""),
        Reggae(value = "Reggae", labelId = LabelResId.reggae, emojiCode = ""),

        @SerialName("UK Garage")
        UKGarage(value = "UK Garage", labelId = LabelResId.uk_garage, emojiCode = ""),

        @SerialName(value = "Sexy Drill")
        SexyDrill(value = "Sexy Drill", labelId = LabelResId.sexy_drill, emojiCode = ""),
    }

    // Tempo
    @Serializable
    enum class TEMPO(override val value: String, override val labelId: LabelResId, val emojiCode: String = ""): EnumWithValue {
        /**
         * The wire strings are lowercase ("low", "normal", "high") even though the labels read as
         * slow, normal and fast tempo. Anything that builds or compares these strings must use the
         * lowercase form.
         */
        @SerialName("low")
        Low(value = "low", labelId = LabelResId.slow_tempo, emojiCode = ""),

        @SerialName("normal")
        Normal(value = "normal", labelId = LabelResId.normal_tempo, emojiCode = ""),

        @SerialName("high")
        High(value = "high", labelId = LabelResId.fast_tempo, emojiCode = "")
    }


    @Serializable
    enum class ENERGY_LEVELS(val value: String, val labelId: LabelResId, val emojiCode: String = "") {
        Muted(value = "Muted", labelId = LabelResId.muted),
        Low(value = "Low", labelId = LabelResId.low_energy),
        Medium(value = "Medium", labelId = LabelResId.medium_energy),
        High(value = "High", labelId = LabelResId.high_energy),

        @SerialName(value = "Very High")
        VeryHigh(value = "Very High", labelId = LabelResId.very_high)
    }

    /**
     * value is an Int here, but kotlinx serialization still writes the entry name ("ringtone" or
     * "notification"), not 30 or 10. Code that needs the number must read value.
     */
    @Serializable
    enum class LEGTH_FORMAT(val value: Int, val labelId: LabelResId) {
        ringtone(value = 30, labelId = LabelResId.ringtone_label),
        notification(value = 10, labelId = LabelResId.notification_label)
    }

    /**
     * Plain serializable record of a named energy string with a start and end Float. Nothing in
     * this class checks that start is at most end or ties energy to ENERGY_LEVELS.
     */
    @Serializable
    data class EnergyLevel(val energy: String, val start: Float, val end: Float)

    /**
     * Holds the only logic in the class, so callers reach it as APIConstants.parseEnumList without
     * an instance.
     */
    companion object {
        fun <T> parseEnumList(
            jsonElement: JsonElement?,
            enumValues: Array<T>
        ): List<T> where T : Enum<T>, T : EnumWithValue {
            // A null argument, or any element that is not an array, gives an empty list rather
            // than an error, so callers cannot tell "absent" from "empty".
            return (jsonElement as? JsonArray)?.mapNotNull { element ->
                val primitive = element.jsonPrimitive.contentOrNull ?: return@mapNotNull null
                // Each element scans enumValues linearly and takes the first entry whose value is
                // equal. An element that is an object or a nested array is not a primitive, so
                // jsonPrimitive throws IllegalArgumentException, and nothing here catches it.
                enumValues.firstOrNull { it.value == primitive }
            } ?: emptyList()
        }
    }
}
