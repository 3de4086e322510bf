package com.dalravik.caltenor

import ai.generator.AiHomeViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.landetor.classes.AppStart
import com.landetor.classes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AiModuleGeneratingTest {
    private val app = AppStart()
    private val screens = AiModuleScreens(app)

    @After
    fun tearDown() {
        FirebaseAuth.setTestUser(null)
        app.finish()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** Scrolls the generator's list of filters to its [item]-th section, as the user's swipe would. */
    private fun AiModuleScreens.scrollTo(item: Int) {
        roots().flatMap { all(it) }.last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(item)
        idle(1)
    }

    /** Taps the generator's own Create button (the footer's Create tab, drawn later, has the same label). */
    private fun AiModuleScreens.tapCreateButton() {
        roots().flatMap { all(it) }.first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Create" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(2)
    }

    /** The module's own nav controller: its NavHost observes the host's view lifecycle through it. */
    @Suppress("UNCHECKED_CAST")
    private fun navControllerOf(host: HomeFragment): NavController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(host.viewLifecycleOwner.lifecycle) as Iterable<Map.Entry<Any, Any>>
        return observers.map { it.key }.firstNotNullOf { o ->
            o.javaClass.declaredFields.firstOrNull { NavController::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(o) as NavController?
        }
    }

    /**
     * A signed-in user with 3 credits picks a genre, a mood and a theme and creates a song: the generating
     * screen follows while the generation call runs; the call fails offline, so the code's error path reports it
     * with the module's no-internet message and goes back to the tags. Online, Create makes a song, and "Create
     * similar" (the user has credits) makes one like it.
     */
    @Test(timeout = 180_000)
    fun createShowsTheGeneratingScreenThenTheOfflineErrorPathThenASongAndASimilarOne() = with(screens) {
        FirebaseAuth.setTestUser(AiModuleScreens.TestUser("user-1", "Test User", "user@example.com"))
        FirebaseFirestore.setTestDocument("sound_raw_users/user-1", mapOf("coin_state_subscription" to 3L))
        FirebaseFunctions.setTestFunction("fetchAvailableTags_V3") {
            mapOf("genres" to listOf("Pop"), "moods" to listOf("Happy"), "themes" to listOf("Broadcasting"))
        }
        val host = openModule()
        idle(3)
        tap("close")

        // the signed-in user's credits, read from the user's document, are shown beside the coins
        assertEquals(3, ViewModelProvider(host)[AiHomeViewModel::class.java].creditCount.value)
        assertTrue(allTexts().contains("3"))
        shot("ai_generator")

        tap("Pop")
        scrollTo(2)
        tap("😊 Happy")
        scrollTo(3)
        tap("📡 Broadcasting")

        // Create leads to the generating screen while the generation call runs (the stand-in fails at once, so the
        // destinations are recorded as the module's nav controller passes through them)
        val routes = mutableListOf<String?>()
        navControllerOf(host).addOnDestinationChangedListener { _, destination, _ -> routes.add(destination.route) }
        tapCreateButton()

        // offline: the error code is reported, the user is told, and the tags screen is back
        assertEquals(FirebaseFunctionsException.Code.UNAVAILABLE, AiHomeViewModel.functionsErrorEvent.value)
        assertTrue(allTexts().contains(main.getString(R.string.ai_primary_message)))
        assertEquals(listOf("TagsScreenArgs", "GeneratingSongArgs", "TagsScreenArgs"), routes.map { it?.substringAfterLast('.') })
        assertTrue(allTexts().contains(main.getString(R.string.txt_ringtone)))

        // online: the song made of the same tags is shown with its actions; "Create similar" makes one like it
        fun song(name: String) = mapOf("mp3_url" to "https://example.com/$name.mp3", "name" to name, "songUID" to name, "length" to 30)
        FirebaseFunctions.setTestFunction("getGeneratedSongFromApi_V3") { song("First song") }
        FirebaseFunctions.setTestFunction("getSimilarSongFromApi_V3") { song("Similar song") }
        tapCreateButton()
        assertTrue(allTexts().containsAll(listOf("First song", main.getString(R.string.ai_create_similar))))
        shot("ai_result")
        tap(main.getString(R.string.ai_create_similar))
        assertTrue(allTexts().contains("Similar song"))
    }
}
