/*
 * Checks, under Robolectric, that the ringtones module's layouts and strings resolve by the raw
 * numeric ids its generated classes use, and that the generated binding for the loading layout
 * fills every view field. The first test inflates by number, builds the binding on that root, and
 * checks its View fields through reflection. The second test maps one layout id per other module
 * to that module's package and inflates it.
 */
package com.landetor.ringtones.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landetor.ringtones.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ringtones module's generated classes give its resources as numbers of package 0x80. */
@RunWith(RobolectricTestRunner::class)
class FragmentLoadingBindingTest {
    @Test
    fun layoutInflatesByItsNumberAndItsBindingBindsEveryView() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // the number FragmentLoadingBinding inflates; the binding is built as the module's mapper builds it
        val root = LayoutInflater.from(context).inflate(-2147221496, null, false)
        // The binding is built on the root the line above inflated, so its view lookups run on
        // that exact tree.
        val binding = FragmentLoadingBindingImpl(null, root)
        // assertSame demands the very view that the root's own lookup by this id finds, not just
        // an equal one.
        assertSame(root.findViewById<View>(-2147286869), binding.shimmerLayout)
        for (c in listOf(FragmentLoadingBinding::class.java, FragmentLoadingBindingImpl::class.java)) {
            // declaredFields includes private fields, and the type filter keeps only view
            // references, so non-view state of the binding is not checked.
            for (f in c.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }) {
                // Needed for reading the non-public fields of the generated classes.
                f.isAccessible = true
                // The field name is the failure message, so a failure names the view that was left
                // unbound.
                assertNotNull(f.name, f.get(binding))
            }
        }
        // The resource table must name this number as the ringtones package's layout.
        assertEquals("com.landetor.ringtones:layout/fragment_loading", context.resources.getResourceName(-2147221496))
        // Compares texts: the numeric id must resolve to the same string as
        // R.string.ringtones_unlock.
        assertEquals(context.getString(R.string.ringtones_unlock), context.getString(-2147024896))
    }

    @Test
    fun eachModulesLayoutInflatesByTheNumberItsBindingGives() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // one layout number from a binding class of each other module (packages 0x81 to 0x88)
        val layouts = mapOf(-2130444288 to "wallpapers", -2113732596 to "livewallpaper", -2096889844 to "animatedcallscreen",
            -2080178169 to "bird_sounds", -2063400943 to "classical_music", -2029846517 to "stickers", -2013003776 to "unitconverter")
        for ((id, module) in layouts) {
            // The package name proves that the id belongs to that module's package.
            assertEquals("com.landetor.$module", context.resources.getResourcePackageName(id))
            // A non-null root proves that the layout resource behind the id resolves and inflates.
            assertNotNull(LayoutInflater.from(context).inflate(id, null, false))
        }
    }
}
