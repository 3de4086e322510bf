/*
 * Collects the settings for one HTTP client: the configuration lambdas and installer callbacks for
 * each plugin, the engine block and three flags, all of which are read after the builder block has
 * run.
 */
package app.coroutines

import app.composeui.DispatchingFunction1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.l_2
import plugins.HttpClientPlugin
import util.PluginVersion

class HttpClientConfig {

    val installedPlugins = LinkedHashMap<Any?, Any?>()
    val pluginConfigs = LinkedHashMap<Any?, Any?>()
    val pluginHooks = LinkedHashMap<Any?, Any?>()
    val engineBlock = l_2(8)

    var expectSuccess: Boolean = false

    var builtinsEnabled: Boolean = true

    var validateResponses: Boolean = true

    init {
        // Reading the constant makes sure its class is initialised.
        PluginVersion.CURRENT
    }

    fun install(
        plugin: HttpClientPlugin<*, *>,
        configure: Function1<*, *>
    ) {
        // Wraps the new configure lambda together with any earlier one for the same key, so a
        // repeated install passes both into the combined function, while the installer below is
        // registered only once per key.
        val previousConfig = pluginConfigs[plugin.key] as Function1<*, *>?
        pluginConfigs[plugin.key] = DispatchingFunction1(3, previousConfig, configure)

        if (installedPlugins.containsKey(plugin.key)) return

        installedPlugins[plugin.key] = ClientLambda(plugin, 0)
    }
}
