/*
 * Observes a Boolean for one of several fragment kinds, chosen by type. It copies non-null values
 * into a flag on that fragment or on its view model.
 */
package app.ringtones.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.landetor.ringtones.ui.fragments.CategoryFragment
import com.landetor.ringtones.ui.fragments.LoadingFragment
import com.landetor.ringtones.ui.fragments.MoreOptionsFragmentRT
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import ringtones.viewmodel.RingtoneDetailViewModel

class FragmentObserver(private val lifecycleOwner: Fragment, private val type: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when(type){
            0->{
                // Only requires a non-null value on a category fragment.
                value!!
                lifecycleOwner as CategoryFragment
            }
            1->{
                // Types 1, 2 and the rest ignore null. On a non-null value each one casts the
                // owner, so pairing a type with the wrong fragment throws ClassCastException.
                value?.let { (lifecycleOwner as LoadingFragment).isFirstLoad = it }
            }
            2->{
                value?.let{
                    (lifecycleOwner as MoreOptionsFragmentRT).initialized = it
                }
            }
            else -> {
                SingleRingtoneFragmentViewPager.run {
                    value?.let { ((lifecycleOwner as SingleRingtoneFragmentViewPager).viewModel as RingtoneDetailViewModel).firstPreview = it }
                }
            }

        }
    }
}
