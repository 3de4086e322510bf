/*
 * Defines an abstract unchecked exception that carries the Fragment concerned and an optional
 * message.
 */
package app.policy

import androidx.fragment.app.Fragment

abstract class FragmentViolation(@JvmField val fragment: Fragment, message: String?) : RuntimeException(message)
