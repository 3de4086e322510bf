/*
 * Keeps one shared list of the languages the app offers, each pairing a name written in its own
 * script with a locale code. initSupportedAppLanguages builds the list from scratch, so
 * languageList stays empty until it runs. Calling it again replaces the list instead of adding
 * duplicates.
 */
package com.landetor.core.utils.language

class LanguageUtils {
    companion object {
        fun initSupportedAppLanguages() {
            // Assigns a new list instead of clearing the old one, so code still holding the
            // previous reference keeps seeing its old contents.
            languageList = arrayListOf()

            languageList.add(Language("English", "en"))
            languageList.add(Language("العربية", "ar"))
            languageList.add(Language("български", "bg"))
            languageList.add(Language("Čeština", "cs"))    // Czech
            languageList.add(Language("Dansk", "da"))      // Danish
            languageList.add(Language("Deutsch", "de"))
            languageList.add(Language("Ελληνικά", "el"))   // Greek
            languageList.add(Language("Español", "es"))
            languageList.add(Language("Suomi", "fi"))      // Finnish
            languageList.add(Language("Français", "fr"))
            languageList.add(Language("हिन्दी", "hi"))
            languageList.add(Language("Hrvatski", "hr"))   // Croatian
            languageList.add(Language("Magyar", "hu"))      // Hungarian
            // "in" and "iw" are the older Java locale codes for Indonesian and Hebrew. Locale
            // still reports them, so the list uses them instead of "id" and "he".
            languageList.add(Language("Bahasa Indonesia", "in"))
            languageList.add(Language("Italiano", "it"))
            languageList.add(Language("עברית", "iw"))
            languageList.add(Language("日本語", "ja"))
            languageList.add(Language("한국어", "ko"))
            languageList.add(Language("Bahasa Melayu", "ms"))
            languageList.add(Language("Norsk", "nb"))
            languageList.add(Language("Nederlands", "nl"))
            languageList.add(Language("Polski", "pl"))
            languageList.add(Language("Português", "pt"))
            languageList.add(Language("Română", "ro"))    // Romanian
            languageList.add(Language("Русский", "ru"))
            languageList.add(Language("Slovenčina", "sk"))    // Slovak
            languageList.add(Language("Srpski", "sr"))
            languageList.add(Language("Svenska", "sv"))    // Swedish
            languageList.add(Language("ภาษาไทย", "th"))    // Thai
            languageList.add(Language("Türkçe", "tr"))
            languageList.add(Language("Українська", "uk"))
            languageList.add(Language("Tiếng Việt Nam", "vi"))
            languageList.add(Language("汉语", "zh"))
            // Uses the Android resource qualifier form "zh-rTW" instead of a plain language tag.
            // NotifRewardMapper compares the current locale against this same string.
            languageList.add(Language("中文（繁體", "zh-rTW"))
        }

        /**
         * This is a public var, so callers read whatever list was assigned last, whether by
         * initSupportedAppLanguages or from outside.
         */
        var languageList: ArrayList<Language> = arrayListOf()
    }
}
