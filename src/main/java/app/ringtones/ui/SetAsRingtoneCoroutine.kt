/*
 * Carries out the pending set-as request for a ringtone after checking that its category may be
 * used. The category is loaded in the app's language and published as the view pager's shared
 * unlockCategory before any check, so it is set whatever the outcome. A locked category stops the
 * request with an unlock prompt. If canSetAs fails, a main-thread action runs instead, and only
 * otherwise is the operation performed.
 */
package app.ringtones.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import app.common.AppUtils
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.download.SetAsType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.ringtones.ui.fragments.MoreOptionsFragmentRT
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

suspend fun setAsRingtoneCoroutine(fragment: MoreOptionsFragmentRT, viewBinding: RingtoneItem) {

    val item = fragment.viewModel.ringtonesRepository.getCategoryById(viewBinding.categoryID, AppUtils.getAppLanguage(fragment.requireContext()))
    val ringtoneCategory = SingleRingtoneFragmentViewPager.CategoryForUnlockDataClass(item.name.toString(), item.image_url, item.id)

    SingleRingtoneFragmentViewPager.unlockCategory = ringtoneCategory

    val categoryUnlocked = fragment.viewModel.ringtonesRepository.isCategoryUnlockedBooleanType(viewBinding.categoryID)
    val isPremium = fragment.inAppHelper.isUserPremium.value == true

    when {

        // Blocks only when the category is not FREE, not already unlocked and the user is not
        // premium, where a null premium value counts as not premium.
        item.lock_type != CategoryLockTypeEnum.FREE.value && !categoryUnlocked && !isPremium -> {
            when {
                item.lock_type == CategoryLockTypeEnum.FREE.value -> {

                }
                item.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                    fragment.showCategoryPremiumDialog(item)

                }

                item.lock_type == CategoryLockTypeEnum.PREMIUM.value -> {
                    // Premium-locked categories open the global in-app offer with the UNLOCK_CAT
                    // placement instead of the dialog.
                    InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT))
                }
                else -> {
                    fragment.showCategoryPremiumDialog(item)


                }
            }
        }

        !fragment.viewModel.canSetAs(fragment.requireActivity(), SingleRingtoneFragmentViewPager.lastSetAsType) -> {

            // Posting to the main looper runs the action on the main thread whatever dispatcher
            // this coroutine uses.
            Handler(Looper.getMainLooper()).post(FragmentActionRunnable(fragment, 1))

        }
        else -> {

            // The operation comes from the shared lastSetAsType rather than a parameter, so
            // callers must set it first.
            when (SingleRingtoneFragmentViewPager.lastSetAsType) {

                SetAsType.RINGTONE -> {
                    fragment.viewModel.setAsRingtone(viewBinding)
                    fragment.logSetAsEvent("ringtone", false)
                }

                SetAsType.ALARM -> {
                    fragment.viewModel.setAsAlarm(viewBinding)
                    fragment.logSetAsEvent("alarm", false)
                }

                SetAsType.NOTIFICATION -> {
                    fragment.viewModel.setAsNotification(viewBinding)
                    fragment.logSetAsEvent("notification", false)
                }

                SetAsType.CONTACT -> {

                    try {

                        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                        // The picked contact returns to the fragment's result handler under
                        // request code 3000; the event is logged even if launching throws.
                        fragment.startActivityForResult(intent, 3000)

                    } catch (exception: Exception) {
                    }

                    fragment.logSetAsEvent("contact", false)

                }

                SetAsType.NONE -> {
                }

                SetAsType.DOWNLOAD -> {
                    fragment.viewModel.downloadRingtone(viewBinding)
                    fragment.logSetAsEvent("download", false)
                }

            }

        }

    }

}
