/*
 * Pairs a Kotlin class reference with the Initializer associated with it.
 */
package viewmodel.factory

import initializers.Initializer
import kotlin.reflect.KClass

class ViewModelInitializer(
    val clazz: KClass<*>,
    val initializer: Initializer,
)
