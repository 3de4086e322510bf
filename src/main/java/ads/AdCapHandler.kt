package ads

import com.landetor.core.firebase.json.dataclasses.AdsCap

/** Returns a reference to this manager's impression limit lookup. */
internal fun AdsManager.adCapHandler(): (AdsCap.AdCapType) -> Int = ::getMaxNumOfImpressions
