/*
 * Builds one deferred call from an index plus untyped target and source objects. Indices 0 to 4
 * return a view model factory for a given screen: the factory comes from the owner held in
 * source's Lazy when that owner supplies a default factory, and from the target's own default
 * factory otherwise. Higher indices run a call for its effect and return Unit. The index and the
 * object types must match, since every branch casts with as.
 */
package app.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.landetor.classes.ui.fragment.GlobalGoProFragment
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.classes.ui.fragment.LanguagesFragment
import com.landetor.classes.ui.fragment.LanguagesFragmentOnStart
import com.landetor.classes.ui.fragment.SettingsFragment

class ViewModelFactoryLambda(private val index: Int , private val target: Any, private val source: Any) : () -> Any? {

    // Always dispatches to case 6; the flag is not used
    constructor(target: w3.s_2, source: w3.r_2, flag: Boolean) : this(6, target, source)

    override fun invoke(): Any? {
        return when(index) {
            // Reading value starts the Lazy on first use. If the owner lacks a default factory,
            // as? yields null and the elvis falls back to the fragment's own factory, because run
            // makes the fragment the receiver.
            0 -> run {
                (target as GlobalGoProFragment).run {
                    (((source as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.run {
                        this.defaultViewModelProviderFactory
                    } ?: defaultViewModelProviderFactory
                }
            }

            // Cases 1 to 4 repeat the case 0 lookup, each with its own target type.
            1 -> run {
                (target as LandingPageFragment).run {
                    (((source as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.run {
                        this.defaultViewModelProviderFactory
                    } ?: defaultViewModelProviderFactory
                }
            }

            2 -> run {
                (target as LanguagesFragment).run {
                    (((source as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.run {
                        this.defaultViewModelProviderFactory
                    } ?: defaultViewModelProviderFactory
                }
            }

            3 -> run {
                (target as LanguagesFragmentOnStart).run {
                    (((source as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.run {
                        this.defaultViewModelProviderFactory
                    } ?: defaultViewModelProviderFactory
                }
            }

            4 -> run {
                (target as SettingsFragment).run {
                    (((source as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.run {
                        this.defaultViewModelProviderFactory
                    } ?: defaultViewModelProviderFactory
                }
            }

            // From here on the result is Unit rather than a factory.
            5 -> run {
                (target as p0.b_2).run {
                    this.r.invoke(source as p0.c_2)
                }
                Unit
            }

            6 -> run {
                (target as w3.s_2).run {
                    f(source as w3.r_2)
                }
                Unit
            }

            else -> run {
                (target as y3.p_2).run {
                    // Any index outside 0 to 6, negatives included, lands here and passes false.
                    i(source as w3.r_2, false)
                }
                Unit
            }
        }
    }
}
