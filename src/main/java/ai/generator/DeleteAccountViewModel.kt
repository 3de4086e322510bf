package ai.generator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.auth.SessionManager
import app.remoteconfig.FirebaseCloudFunctionsManager

/** Deleting the account: the cloud function that deletes the user's data, then signing out. */
class DeleteAccountViewModel(application: Application) : AndroidViewModel(application) {

    private val services = AiModuleServices.get(application)
    val firebaseAuthHelper: SessionManager = services.sessionManager
    val cloudFunctionsManager: FirebaseCloudFunctionsManager = services.cloudFunctionsManager
}
