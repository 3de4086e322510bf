package injection

import com.landetor.classes.BaseApplication
import com.landetor.classes.DaggerBaseApplication_HiltComponents_SingletonC
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Supplies BaseApplication's generated singleton component; ApplicationComponentManager calls get()
 * once, on the first request for the component.
 */
class AppComponentFactory(private val application: BaseApplication) : ComponentSupplier {
    override fun get(): Any {
        return DaggerBaseApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(application))
            .build()
    }
}
