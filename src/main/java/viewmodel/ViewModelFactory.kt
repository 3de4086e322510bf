/*
 * Creates w0_2 instances by one of three strategies chosen by kind. Kind 0 maps class names to
 * SwitchingProviders of an AppComponent. It resolves the requested class from that map, or through
 * an assisted factory and a creation callback taken from the extras, then attaches a cleanup
 * closeable. Kind 1 ignores the requested class. It returns an InternalFactory built from the
 * component found through the host activity's application context. Kind 2, set by the array
 * constructor, invokes the first initializer registered for the class with the extras.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.A0_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.w0_2
import app.graphics.ImageUtils
import app.ui.AppComponent
import app.ui.ScopeModule
import app.ui.SwitchingProvider
import app.ui.ViewModelHolder
import app.ui.util2.AppUtils
import app.versions.MultiTypeHolder
import collections.FixedMap
import collections.MapFactory
import content.ClipDataContentBuilder
import factories.FactoryEntryPoint
import factories.InternalFactory
import helpers.ViewModelHelper
import host.HostActivity
import java.io.Closeable
import naming.ClassNames
import providers.InstanceProvider
import viewmodel.factory.ViewModelExtras
import viewmodel.factory.ViewModelInitializer

class ViewModelFactory(
    val source: Any,
    val kind: Int
) : A0_2 {

    /**
     * Array-based construction always selects kind 2, the initializer lookup branch.
     */
    constructor(initializers: Array<ViewModelInitializer>) : this(initializers, 2)

    override fun a(
        modelClass: Class<Any?>?,
        extras: ViewModelExtras
    ): w0_2 {
        when (kind) {
            0 -> {
                val eventsHelper = AppEventsHelper()
                p0_2.d(extras)
                val holderSource = source as MultiTypeHolder
                val viewModelHolder = ViewModelHolder()
                val component = holderSource.payload as AppComponent
                // The three providers differ only in their index, 0, 1 and 2, and are bound below
                // to "i6.h", "i6.i" and "b6.i" in that order.
                viewModelHolder.first = SwitchingProvider(component, 0, 1)
                viewModelHolder.second = SwitchingProvider(component, 1, 1)
                viewModelHolder.third = SwitchingProvider(component, 2, 1)
                val entryPoint = AppUtils.resolveComponent(AppEntryPoint::class.java, viewModelHolder) as ViewModelHolder
                val providers = MapFactory.of("i6.h", entryPoint.first, "i6.i", entryPoint.second, "b6.i", entryPoint.third)
                if (modelClass == null) {
                    throw IllegalArgumentException("Key must be a class")
                } else {
                    // Providers are keyed by the class name string, so a lookup succeeds only when
                    // getName() equals one of the three keys; a class named "i6.i", for example,
                    // gets the index 1 provider.
                    val viewModelProvider = providers.get(modelClass.getName()) as InstanceProvider?
                    val creationCallback = extras.get(SettingsScreen.creationCallbackKey) as ((Any?) -> Any?)?
                    AppUtils.resolveComponent(AppEntryPoint::class.java, viewModelHolder)
                    // The assisted factory is keyed by the Class object itself, and whether it is
                    // present decides which of the two creation paths below applies.
                    val assistedFactory = FixedMap.SHARED.get(modelClass)
                    val viewModel: w0_2
                    // Exactly one source must exist: a plain provider with no callback, or an
                    // assisted factory with a callback. Every other combination throws before
                    // anything is created.
                    if (assistedFactory == null) {
                        if (creationCallback != null) {
                            throw IllegalStateException(
                                "Found creation callback but class "
                                    + modelClass.getName()
                                    + " does not have an assisted factory specified in @HiltViewModel."
                            )
                        }

                        if (viewModelProvider == null) {
                            throw IllegalStateException(
                                "Expected the @HiltViewModel-annotated class "
                                    + modelClass.getName()
                                    + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                            )
                        }

                        viewModel = viewModelProvider.get() as w0_2
                    } else {
                        if (viewModelProvider != null) {
                            throw AssertionError(
                                "Found the @HiltViewModel-annotated class "
                                    + "${modelClass.getName()} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        }

                        if (creationCallback == null) {
                            throw IllegalStateException(
                                "Found @HiltViewModel-annotated class "
                                    + "${modelClass.getName()} using @AssistedInject but no creation callback was provided in CreationExtras."
                            )
                        }

                        // The callback receives the assisted factory and must build the instance
                        // itself.
                        viewModel = creationCallback.invoke(assistedFactory) as w0_2
                    }

                    // The closeable calls onCleared on the AppEventsHelper created at the start of
                    // this call, so each created instance gets its own helper.
                    val closeable = Closeable { eventsHelper.onCleared() }
                    viewModel.addCloseable(closeable)
                    return viewModel
                }
            }

            1 -> {
                // modelClass is not used in this branch. The extras reach InternalFactory inside
                // the content builder.
                val contentBuilder = ClipDataContentBuilder(6)
                contentBuilder.extras = extras
                val context: Context = source as HostActivity
                val factoryEntryPoint = AppUtils.resolveComponent(
                    FactoryEntryPoint::class.java,
                    ViewModelHelper.findComponent(context.applicationContext)
                )
                val component = (factoryEntryPoint as AppComponent).self
                val scope = ScopeModule(component)
                return InternalFactory(scope, contentBuilder)
            }

            else -> {
                val kotlinClass = ImageUtils.getKotlinClass(modelClass)
                val initializers = source as Array<ViewModelInitializer>
                val initializersCopy = initializers.copyOf()
                // Picks the first initializer registered for the requested class
                var match: ViewModelInitializer? = null
                for (candidate in initializersCopy) {
                    if (candidate.clazz == kotlinClass) {
                        match = candidate
                        break
                    }
                }
                var viewModel: w0_2? = null
                if (match != null) {
                    val create = match.initializer
                    if (create != null) {
                        viewModel = create.invoke(extras) as w0_2?
                    }
                }
                // A missing match, a match whose initializer is null, and an initializer that
                // returns null all end in the same IllegalArgumentException naming the class.
                if (viewModel == null) {
                    throw IllegalArgumentException("No initializer set for given class " + ClassNames.canonicalName(kotlinClass))
                }
                return viewModel
            }
        }
    }
}
