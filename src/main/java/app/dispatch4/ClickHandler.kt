/*
 * Handles taps on set-as options by routing on kind. Kinds 0 to 4 treat target as a SuspendTask
 * and share one flow for a fixed SetAsType. Any other kind hands target, data, arg and the clicked
 * view to TTWebsiteActivity.a. In the shared flow, the view model first hears that an option was
 * clicked, and the type is stored on the fragment. Only if hasPermissionsFor passes does the
 * matching view-model action run, with data as the Uri and arg as the name; otherwise the
 * fragment's external-sound dialog is shown.
 */
package app.dispatch4

import android.net.Uri
import android.view.View
import com.landetor.core.download.SetAsType
import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity
import com.bytedance.sdk.openadsdk.core.ivm.ivm
import com.bytedance.sdk.openadsdk.core.model.gzw

/** Click listener for the set-as options of [SuspendTask] and for [TTWebsiteActivity]; [kind] picks the action. */
class ClickHandler(val target: Any?, val data: Any?, val kind: Int, val arg: Any?) : View.OnClickListener {

    /**
     * Builds the kind 4 (download) handler. The parameter order is swapped: uri becomes data and
     * name becomes arg, which is the layout the casts in every set-as branch expect.
     */
    constructor(fragment: SuspendTask, name: String, uri: Uri) : this(fragment, uri, 4, name)

    override fun onClick(view: View) {
        val c = target
        when (kind) {
            // Kind 0 is the ringtone option; kinds 1, 2, 3 and 4 repeat the same steps for ALARM,
            // NOTIFICATION, CONTACT and DOWNLOAD.
            0 -> {
                ((c as SuspendTask).viewModel as RingtoneViewModel).onSetAsOptionClicked()
                val setAsType = SetAsType.RINGTONE
                // The type is stored before the permission check, so the fragment holds the chosen
                // type on both paths, including when only the dialog is shown.
                c.setAsType = setAsType
                val ringtoneViewModel = c.viewModel as RingtoneViewModel
                // A false result means setAsRingtone is not called on this click; the user sees
                // the dialog instead.
                val hasPermissionsFor = ringtoneViewModel.hasPermissionsFor(c.requireActivity(), setAsType)
                if (!hasPermissionsFor) {
                    c.showUseExternalSoundDialog()
                } else {
                    (c.viewModel as RingtoneViewModel).setAsRingtone(data as Uri, arg as String)
                }
            }
            1 -> {
                ((c as SuspendTask).viewModel as RingtoneViewModel).onSetAsOptionClicked()
                val setAsType = SetAsType.ALARM
                c.setAsType = setAsType
                val ringtoneViewModel = c.viewModel as RingtoneViewModel
                val hasPermissionsFor = ringtoneViewModel.hasPermissionsFor(c.requireActivity(), setAsType)
                if (!hasPermissionsFor) {
                    c.showUseExternalSoundDialog()
                } else {
                    (c.viewModel as RingtoneViewModel).setAsAlarm(data as Uri, arg as String)
                }
            }
            2 -> {
                ((c as SuspendTask).viewModel as RingtoneViewModel).onSetAsOptionClicked()
                val setAsType = SetAsType.NOTIFICATION
                c.setAsType = setAsType
                val ringtoneViewModel = c.viewModel as RingtoneViewModel
                val hasPermissionsFor = ringtoneViewModel.hasPermissionsFor(c.requireActivity(), setAsType)
                if (!hasPermissionsFor) {
                    c.showUseExternalSoundDialog()
                } else {
                    (c.viewModel as RingtoneViewModel).setAsNotification(data as Uri, arg as String)
                }
            }
            // Unlike the other branches, the contact action also receives the fragment itself as a
            // third argument.
            3 -> {
                ((c as SuspendTask).viewModel as RingtoneViewModel).onSetAsOptionClicked()
                val setAsType = SetAsType.CONTACT
                c.setAsType = setAsType
                val ringtoneViewModel = c.viewModel as RingtoneViewModel
                val hasPermissionsFor = ringtoneViewModel.hasPermissionsFor(c.requireActivity(), setAsType)
                if (!hasPermissionsFor) {
                    c.showUseExternalSoundDialog()
                } else {
                    (c.viewModel as RingtoneViewModel).pickContact(data as Uri, arg as String, c)
                }
            }
            4 -> {
                ((c as SuspendTask).viewModel as RingtoneViewModel).onSetAsOptionClicked()
                val setAsType = SetAsType.DOWNLOAD
                c.setAsType = setAsType
                val ringtoneViewModel = c.viewModel as RingtoneViewModel
                val hasPermissionsFor = ringtoneViewModel.hasPermissionsFor(c.requireActivity(), setAsType)
                if (!hasPermissionsFor) {
                    c.showUseExternalSoundDialog()
                } else {
                    (c.viewModel as RingtoneViewModel).saveToMediaStore(data as Uri, arg as String)
                }
            }
            else -> {
                // Every kind outside 0 to 4 lands here, for example 5. Data must be an ivm and arg
                // a gzw, or these casts throw ClassCastException.
                val ivm = data as ivm
                val gzw = arg as gzw
                TTWebsiteActivity.a(c as TTWebsiteActivity, ivm, gzw, view)
            }
        }
    }
}
