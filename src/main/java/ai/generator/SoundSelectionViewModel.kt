package ai.generator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.common.LabelResId
import app.remoteconfig.FirebaseCloudFunctionsManager
import com.landetor.core.dynamic_features.caltenor.APIConstants
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import com.landetor.core.utils.Utils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json

/**
 * Tags and credits of the generator: the tags the server offers, the localized tag labels, the
 * user's credit counts and the subscription plans, and the cloud functions the generator calls.
 */
class SoundSelectionViewModel(application: Application) : AndroidViewModel(application) {

    private val services = AiModuleServices.get(application)

    val cloudFunctionsManager: FirebaseCloudFunctionsManager = services.cloudFunctionsManager
    val json = Json { ignoreUnknownKeys = true }
    val utils: Utils = services.dependencies.utils()

    /** The tags the server offers for the current selection. */
    val homeItems = MutableStateFlow<List<String>>(emptyList())

    val menuState: StateFlow<SIGN_IN_STATE> = services.sessionManager.signInStateFlow

    private val premium: StateFlow<Boolean> = services.inAppHelper.isUserPremium.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun premiumFlow(): StateFlow<Boolean> = premium

    val firstPlan = MutableStateFlow(0)
    val secondPlan = MutableStateFlow(0)
    val thirdPlan = MutableStateFlow(0)

    /** The user's three credit counts (subscription, rewarded video, packs); the shop shows their sum. */
    val creditState: StateFlow<Int> = services.subscriptionCoins
    val newCreditState: StateFlow<Int> = services.rewardedCoins
    val newUsedCreditState = MutableStateFlow(0)
    val newAdditionalCreditState: StateFlow<Int> = services.oneTimeCoins
    val msgState = MutableStateFlow("")

    /** The string resource named like the label, or "" when there is none. */
    fun getLocalizedString(label: LabelResId): String {
        val context = getApplication<Application>()
        val resId = context.resources.getIdentifier(label.name, "string", context.packageName)
        return if (resId != 0) context.getString(resId) else ""
    }

    /** The labels of the given tag values in the user's language, in the order given. */
    fun <T : APIConstants.EnumWithValue> toLocalizedLabels(values: List<String>, entries: Array<T>): List<String> =
        values.map { value ->
            entries.firstOrNull { it.value == value }?.let { getLocalizedString(it.labelId) } ?: value
        }
}
