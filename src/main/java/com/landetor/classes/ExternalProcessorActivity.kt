/*
 * Receives a shared or opened file, copies it into a local folder and then hands off to
 * ConsentActivity. handleIntent does the whole job for both onCreate and onNewIntent. It leaves
 * the result in the companion field externalSoundFilePath for MainActivity to pick up.
 */
package com.landetor.classes

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import app.ui.HiltActivityBase
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExternalProcessorActivity : HiltActivityBase(1) {

    companion object {
        /**
         * Local copy of the received file; MainActivity opens DialogUseExternalSound for it and
         * clears it.
         */
        @JvmField
        var externalSoundFilePath: String? = null
    }

    @Inject
    lateinit var utils: Utils

    fun handleIntent(intent: Intent?) {
        // The path is cleared first, so an unsupported or failed intent never leaves a path from
        // an earlier file.
        externalSoundFilePath = null
        val uri: Uri? = when (intent?.action) {
            Intent.ACTION_VIEW, Intent.ACTION_SEND -> {
                // API 33 and above use the typed getParcelableExtra, and EXTRA_STREAM takes
                // precedence over the intent's data URI.
                val streamUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra(Intent.EXTRA_STREAM)
                }
                streamUri ?: intent?.data
            }
            else -> null
        }

        if (uri != null) {
            try {
                val inputStream = contentResolver.openInputStream(uri)
                val fileName = utils.getFileName(this, uri) ?: ""

                val result = utils.storeFileToLocalFolder(this, "sharedfiles", inputStream, fileName)

                // An unsuccessful store leaves the path null without a toast; only an exception
                // shows one.
                if (result.succes) {
                    externalSoundFilePath = result.localFileAbsoluthPath
                }
            } catch (e: Exception) {
                Toast.makeText(this, resources.getString(R.string.invalid_scan_fail_title), Toast.LENGTH_SHORT).show()
            }
        }

        // Continue to ConsentActivity
        val targetIntent = Intent(this, ConsentActivity::class.java)
        startActivity(targetIntent)
        // This activity finishes in every case, with or without a stored file, so it does not
        // remain open behind ConsentActivity.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_external_processor)

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
