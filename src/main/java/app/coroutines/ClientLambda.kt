/*
 * Bundles several small callbacks into one Function1: the integer kind fixed at construction picks
 * the branch that invoke runs, and target is the object that branch acts on.
 * HttpClientConfig.install stores a kind 0 instance for each plugin, and HttpClientFactory.create
 * attaches kind 1 to the client's job. Each branch casts p1 and target to the types it expects, so
 * a kind paired with the wrong target or argument fails with a ClassCastException only when it is
 * invoked. Kinds 0 to 13, 18 and 19 return Unit, and the others return the value they compute.
 */
package app.coroutines

import android.view.View
import app.bridge.CancellableJob
import app.bridge.CloseableJob
import app.bridge.CompletableJob
import app.bridge.CompletionState
import app.bridge.CoroutineLauncher
import app.bridge.ExceptionHandlerElement
import app.home.DefaultTransition
import app.home.FadeTransition
import app.home.SkipTransition
import app.ratedialog.RateAppFragment
import buffers.Buffer
import com.landetor.classes.ui.customview.GoProOfferRawForCompose
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimerForCompose
import com.landetor.classes.ui.fragment.GlobalGoProFragment
import com.landetor.classes.ui.fragment.SettingsFragment
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.CategoryBSListItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenCategoryItemMapper
import com.landetor.core.dynamic_features.mellera.ui.mapper.CategoryCMListItemMapper
import com.landetor.core.dynamic_features.live_wallpapers.ui.mapper.CategoryLWListItemMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.CategoryRTListItemMapper
import com.landetor.core.dynamic_features.sleepmusic.ui.mapper.CategorySMListItemMapper
import com.landetor.core.dynamic_features.stickers.ui.mapper.CategoryStickerListItemMapper
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.m_2
import encoding.HexFormat
import engine.Engine
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import navigation.FragmentNavigation
import plugins.ClientLogging
import plugins.HttpClientPlugin
import plugins.PluginConfig
import plugins.PluginKeys
import plugins.ResponseValidationBlock
import plugins.ResponseValidatorConfig
import requests.CloseableElementHolder
import util.Attributes

// One callback class for several small callbacks; [kind] selects which one runs on [target].
class ClientLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind not listed, including negative values and values above 25, falls through to the
     * sticker mapper branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as HttpClient
            // Fetches the client's attribute map of installed plugin instances, creating it
            // through the supplied factory only when it is absent, so every plugin install writes
            // into the same map.
            val installed = scope.attributes.computeIfAbsent(PluginKeys.INSTALLED_PLUGINS, m_2(1)) as Attributes
            val configs = scope.config.pluginConfigs
            @Suppress("UNCHECKED_CAST")
            val plugin = target as HttpClientPlugin<Any, Any>
            // The configuration lambda must already be registered under the same key by
            // HttpClientConfig.install; if it is missing, the !! throws a NullPointerException
            // before anything is installed.
            val pluginConfig = configs[plugin.key]!!
            @Suppress("UNCHECKED_CAST")
            val instance = plugin.prepare(pluginConfig as Function1<Any, Unit>)
            plugin.install(instance, scope)
            installed.put(plugin.key, instance)
            Unit
        }

        1 -> {
            // The completion cause is ignored: the engine is closed whether the client job
            // finished normally or failed.
            val failure = p1 as Throwable?
            (target as Engine).close()
            Unit
        }

        2 -> {
            val countDownTimer = p1 as String?
            if (countDownTimer != null) {
                val compose = target as GoProOfferRawForCompose
                compose.binding.specialOfferTimer.text =
                    compose.context.getResources().getString(2132018278)
                        .replace("{TIMER}", countDownTimer, false)
            }
            Unit
        }

        3 -> {
            val countDownTimer = p1 as String?
            if (countDownTimer != null) {
                val compose = target as GoProOneTimeOfferTimerForCompose
                compose.binding.specialOfferTimer.text =
                    compose.context.getResources().getString(2132018278)
                        .replace("{TIMER}", countDownTimer, false)
            }
            Unit
        }

        4 -> {
            val number = p1 as Int
            (target as RateAppFragment).apply {
                this.rating = number
                viewBinding.customRateStarRow.setupUiState(this.rating)
                // All five emoticons are hidden and feedback is re-enabled first, so only the
                // emoticon that matches the new rating is animated afterwards.
                viewBinding.emoticon1.visibility = View.INVISIBLE
                viewBinding.emoticon2.visibility = View.INVISIBLE
                viewBinding.emoticon3.visibility = View.INVISIBLE
                viewBinding.emoticon4.visibility = View.INVISIBLE
                viewBinding.emoticon5.visibility = View.INVISIBLE
                updateFeedbackState(true)
                // Ratings 0 to 2 animate the first three emoticons with the default transition and
                // switch feedback off again; for example, rating 3 animates emoticon4 with the
                // fade transition and leaves feedback on; null shows emoticon5 with the skip
                // transition; any other value changes nothing beyond the reset above.
                when (this.rating) {
                    0 -> {
                        viewBinding.emoticon1.playAnimation()
                        applyTransition(DefaultTransition)
                        updateFeedbackState(false)
                    }

                    1 -> {
                        viewBinding.emoticon2.playAnimation()
                        applyTransition(DefaultTransition)
                        updateFeedbackState(false)
                    }

                    2 -> {
                        viewBinding.emoticon3.playAnimation()
                        applyTransition(DefaultTransition)
                        updateFeedbackState(false)
                    }

                    3 -> {
                        viewBinding.emoticon4.playAnimation()
                        applyTransition(FadeTransition)
                    }

                    4 -> {
                        viewBinding.emoticon5.playAnimation()
                        applyTransition(FadeTransition)
                    }

                    null -> {
                        viewBinding.emoticon5.visibility = View.VISIBLE
                        applyTransition(SkipTransition)
                    }
                }
            }
            Unit
        }

        5 -> {
            // Only true pops the back stack; false leaves navigation alone.
            if (p1 as Boolean) {
                FragmentNavigation.findNavController(target as GlobalGoProFragment).popBackStack()
            }
            Unit
        }

        6 -> {
            val enabled = p1 as Boolean
            val self = target as SettingsFragment
            if (enabled) {
                self.inAppHelper
            }
            Unit
        }

        7 -> {
            val config = p1 as PluginConfig
            (target as com.moloco.sdk.internal.http.a_2).invoke(config)
            Unit
        }

        8 -> {
            val validatorConfig = p1 as ResponseValidatorConfig
            // Copies the client's expectSuccess flag into the validator configuration and then
            // appends a new validation block, so each call adds another block.
            validatorConfig.expectSuccess = (target as HttpClientConfig).expectSuccess
            val block = ResponseValidationBlock(2, null)
            validatorConfig.responseValidators.add(block)
            Unit
        }

        9 -> {
            val cause = p1 as Throwable?
            (target as CompletableJob).complete()
            Unit
        }

        10 -> {
            val engineFailed = p1 as Throwable?
            val logger = ClientLogging.LOGGER
            val engineJob: CompletableJob = target as ExceptionHandlerElement
            // A failed engine job cancels the request job with the engine's error as the cause,
            // while a normal completion completes the request job, so the request job ends when
            // the engine job ends.
            if (engineFailed != null) {
                logger.trace(
                    "Cancelling request because engine Job failed with error: $engineFailed",
                )
                CoroutineLauncher.cancel(engineJob, "Engine failed", engineFailed)
            } else {
                logger.trace("Cancelling request because engine Job completed")
                engineJob.complete()
            }
            Unit
        }

        11 -> {
            val cause = p1 as Throwable?
            (target as CloseableJob).close()
            Unit
        }

        12 -> {
            val cause = p1 as Throwable?
            val parent = target as CloseableElementHolder
            val job = parent.executionJob
            // Carries the outcome over to the execution job: a null cause completes it normally,
            // and a non-null cause completes it with a failed state that holds that cause.
            if (cause == null) {
                job.complete()
            } else {
                job.completeWith(CompletionState(false, cause))
            }
            Unit
        }

        13 -> {
            val cause = p1 as Throwable?
            (target as CancellableJob).cancel(null)
            Unit
        }

        14 -> {
            val item: Any? = p1
            val collection = target as kotlin.collections.AbstractCollection<*>
            // The identity check stops a collection that contains itself from recursing while it
            // is printed; a null item prints as "null".
            if (item === collection) "(this Collection)" else item.toString()
        }

        15 -> {
            val entry = p1 as Map.Entry<*, *>
            val map = target as kotlin.collections.AbstractMap<*, *>
            val k = entry.key
            // Keys and values get the same self-reference guard, so an entry prints as key=value
            // or, for example, (this Map)=1.
            val key: Any = if (k === map) "(this Map)" else k.toString()
            val v = entry.value
            val value: Any = if (v !== map) v.toString() else "(this Map)"
            "$key=$value"
        }

        16 -> {
            TypeReference.a(target as TypeReference, p1 as KTypeProjection)
        }

        17 -> {
            val index = p1 as Int
            (target as Buffer).valueAt(index)
        }

        18 -> {
            // Appends each byte as hex text to the shared builder, so invoking it over a byte
            // sequence builds one hex string in byte order.
            val hex = HexFormat.toHexString(p1 as Byte)
            (target as StringBuilder).append(hex)
            Unit
        }

        19 -> {
            val result = p1 as String
            (target as ArrayList<String>).add(result)
            Unit
        }

        20 -> {
            // Kinds 20 to 25 and the fallback each pass the list to one category mapper and return
            // what it produces.
            CategoryBSListItemMapper.mapList(target as CategoryBSListItemMapper, p1 as List<*>)
        }

        21 -> {
            CallScreenCategoryItemMapper.mapList(target as CallScreenCategoryItemMapper, p1 as List<*>)
        }

        22 -> {
            CategoryCMListItemMapper.mapList(target as CategoryCMListItemMapper, p1 as List<*>)
        }

        23 -> {
            CategoryLWListItemMapper.mapList(target as CategoryLWListItemMapper, p1 as List<*>)
        }

        24 -> {
            CategoryRTListItemMapper.mapItems(target as CategoryRTListItemMapper, p1 as List<*>)
        }

        25 -> {
            CategorySMListItemMapper.mapCategoryItems(target as CategorySMListItemMapper, p1 as List<*>)
        }

        else -> {
            CategoryStickerListItemMapper.mapCategoryListItems(target as CategoryStickerListItemMapper, p1 as List<*>)
        }
    }
}
