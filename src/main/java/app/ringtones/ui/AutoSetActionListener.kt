/*
 * Routes a fragment result carrying an "autoSetAction" name to one of three fragment types, chosen
 * by kind, so that fragment performs the named set-as operation. The string becomes a SetAsType by
 * enum name. A missing key ends the call without action, and an unknown name makes valueOf throw.
 */
package app.ringtones.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.landetor.core.download.SetAsType
import com.landetor.ringtones.ui.fragments.MoreOptionsFragmentRT
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

/**
 * kind 0 expects a MoreOptionsFragmentRT, 1 a SingleRingtoneFragment, and any other value a
 * SingleRingtoneFragmentViewPager; a mismatched fragment makes the cast throw ClassCastException.
 */
class AutoSetActionListener(val fragment: Fragment, val kind: Int) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {

        when (kind) {
            0 -> {
                val setAsType = bundle.getString("autoSetAction")?.let { SetAsType.valueOf(it) } ?: return@invoke
                val fragmentProxy = fragment as MoreOptionsFragmentRT
                // Nothing happens unless the view pager's shared lastRingtoneUsed is set; each
                // type except NONE is passed on unchanged together with that ringtone.
                if ((SingleRingtoneFragmentViewPager.lastRingtoneUsed) != null) {
                    when (setAsType) {
                        SetAsType.RINGTONE -> fragmentProxy.applySetAsRequest(SingleRingtoneFragmentViewPager.lastRingtoneUsed!!, SetAsType.RINGTONE)
                        SetAsType.ALARM ->  fragmentProxy.applySetAsRequest(SingleRingtoneFragmentViewPager.lastRingtoneUsed!!, SetAsType.ALARM)
                        SetAsType.NOTIFICATION -> fragmentProxy.applySetAsRequest(SingleRingtoneFragmentViewPager.lastRingtoneUsed!!, SetAsType.NOTIFICATION)
                        SetAsType.CONTACT -> fragmentProxy.applySetAsRequest(SingleRingtoneFragmentViewPager.lastRingtoneUsed!!, SetAsType.CONTACT)
                        SetAsType.DOWNLOAD -> fragmentProxy.applySetAsRequest(SingleRingtoneFragmentViewPager.lastRingtoneUsed!!, SetAsType.DOWNLOAD)
                        SetAsType.NONE -> {}
                    }
                }
            }
            1 -> {
                val setAsType = bundle.getString("autoSetAction")?.let { SetAsType.valueOf(it) } ?: return@invoke
                (fragment as SingleRingtoneFragment).performSetAs(setAsType)
            }
            else -> {
                val setAsType = bundle.getString("autoSetAction")?.let { SetAsType.valueOf(it) } ?: return@invoke
                (fragment as SingleRingtoneFragmentViewPager).applySetAsType(setAsType)
            }
        }

    }

}
