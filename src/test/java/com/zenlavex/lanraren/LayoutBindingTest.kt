/*
 * Inflates every layout listed in LayoutIds.layouts through DataBindingUtil inside a live
 * AppCompatActivity, then walks each generated binding class and its superclasses up to
 * ViewDataBinding by reflection. It checks that every public instance field holding a View or a
 * nested ViewBinding is non-null. A few bindings outside that map are inflated directly through
 * their own inflate functions. A second test inflates main_fragment and checks that the animated
 * tab layout gives tab labels the colour and text size set in XML, and changes the colour on
 * selection.
 */
package com.zenlavex.lanraren

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.binding.LayoutIds
import app.databinding.HistoryBaseBinding
import app.home.MainActivityBinding
import databinding.FragmentPrivateFolderBinding
import databinding.PrivateSafeBinding
import databinding.PrivateSafeLockBinding
import databinding.TrashBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.permission.PermissionBindingBase

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    // an activity: the player layout's scroll strip casts its context to one
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Taken from the activity, so inflated views get its context and theme rather than the bare
     * application's.
     */
    private val inflater = context.layoutInflater

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithEveryViewBound() {
        val parent = FrameLayout(context)
        // Keys are used only in assertion messages; values are layout resource ids, cast to Int
        // for the inflate call.
        for ((tag, layoutId) in LayoutIds.layouts as Map<*, *>) {
            // One FrameLayout is reused as the parent for every layout; attachToRoot is false, so
            // layout params resolve against it but nothing is added to it.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId as Int, parent, false)
            assertNotNull("$tag", binding)
            // The binding must be registered on its root view, so that later lookups from the view
            // return this same instance.
            assertSame("$tag", binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            var type: Class<*> = binding.javaClass
            // Stops at ViewDataBinding, so fields declared on intermediate generated superclasses
            // are checked as well as those on the concrete class.
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    val held = field.type
                    // Only public instance fields are view references exposed by the binding;
                    // static and non-public fields are skipped.
                    if (Modifier.isStatic(field.modifiers) || !Modifier.isPublic(field.modifiers)) continue
                    if (View::class.java.isAssignableFrom(held) || ViewBinding::class.java.isAssignableFrom(held)) {
                        // The message names the layout tag, class and field, so a failure points
                        // straight at the unbound view.
                        assertNotNull("$tag ${type.simpleName}.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        }
        // the layouts bound without the mapper throw when a view they need is missing
        listOf<(LayoutInflater) -> Any>(PermissionBindingBase::inflate, MainActivityBinding::inflate, PrivateSafeBinding::inflate,
            PrivateSafeLockBinding::inflate, TrashBinding::inflate, FragmentPrivateFolderBinding::inflate)
            .forEach { assertNotNull(it(inflater)) }
    }

    @Test
    fun animatedTabLayoutReadsTheAttributesSetInXml() {
        // A null parent means the root gets no layout params, which this test does not need.
        val binding = DataBindingUtil.inflate<HistoryBaseBinding>(inflater, R.layout.main_fragment, null as ViewGroup?, false)
        val tabs = binding.animatedTabLayout
        // Tabs are added after inflation, and each gets a TextView custom view, which the casts
        // below rely on.
        tabs.addTab(tabs.newTab().setText("Folders"))
        tabs.addTab(tabs.newTab().setText("Playlists"))
        // The first tab is selected as it is added, and shows so.
        val first = tabs.getTabAt(0)!!.customView as TextView
        assertEquals(ContextCompat.getColor(context, R.color.white), first.currentTextColor)
        val label = tabs.getTabAt(1)!!.customView as TextView
        assertEquals(ContextCompat.getColor(context, R.color.grey_400), label.currentTextColor)
        // textSize is in pixels, so 14sp becomes 14 times scaledDensity; at a scaledDensity of 1.0
        // that is 14px, with 1px of slack for rounding.
        assertEquals(14 * context.resources.displayMetrics.scaledDensity, label.textSize, 1f)
        // Selecting the second tab must repaint its label in the selected colour.
        tabs.getTabAt(1)!!.select()
        assertEquals(ContextCompat.getColor(context, R.color.white), label.currentTextColor)
    }
}
