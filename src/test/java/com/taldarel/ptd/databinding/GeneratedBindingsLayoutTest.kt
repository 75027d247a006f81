/*
 * Checks each binding class found under com.taldarel.ptd.databinding against its layout, inflating
 * with Robolectric activities. bindingClasses() scans the class path for binding classes.
 * layoutOf() maps a class name back to a layout resource id, and unwrap() turns reflective
 * failures into plain test failures. View bindings are built through their static
 * inflate(LayoutInflater), and data-binding implementations through their (DataBindingComponent,
 * View) constructor over an already inflated root. The main screen's bottom menu is checked for
 * tab order.
 */
package com.taldarel.ptd.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** The layouts meet the generated bindings that are compiled: every required view, type, tag and slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneratedBindingsLayoutTest {
    // an activity's inflater, so that <fragment> nav hosts inflate too; one activity per layout,
    // as an activity holds a fragment id once
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity and
     * inflater here.
     */
    private val context = activity()
    private val inflater = context.layoutInflater

    private fun bindingClasses(): List<Class<*>> {
        // More than one directory can match, one per class-path root holding the package, so their
        // listings are merged.
        val dirs = javaClass.classLoader!!.getResources("com/taldarel/ptd/databinding").toList()
        // File(it.toURI()) and list()!! only work when the package is a directory on disk; a jar
        // entry would throw here.
        return dirs.flatMap { File(it.toURI()).list()!!.toList() }.filter { it.endsWith("Binding.class") || it.endsWith("BindingImpl.class") }
            .map { Class.forName("com.taldarel.ptd.databinding." + it.removeSuffix(".class")) }
    }

    private fun layoutOf(cls: Class<*>): Int {
        // For example ActivityMainBindingImpl loses Impl, then Binding, giving ActivityMain; the
        // regex puts an underscore before each capital that follows a lowercase letter or digit,
        // and lowercasing gives activity_main.
        val name = cls.simpleName.removeSuffix("Impl").removeSuffix("Binding")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        // getIdentifier answers 0 when no layout has that name, and inflating 0 then fails the
        // test.
        return context.resources.getIdentifier(name, "layout", context.packageName)
    }

    /**
     * Reflective calls wrap what the binding threw in InvocationTargetException; rethrowing its
     * cause as an AssertionError makes the binding's own error the reported failure.
     */
    private fun <T> unwrap(block: () -> T): T = try {
        block()
    } catch (e: InvocationTargetException) {
        throw AssertionError(e.cause)
    }

    @Test
    fun everyViewBindingFindsItsViews() {
        // ViewDataBinding also implements ViewBinding, so data bindings are excluded here and left
        // to the next test.
        val viewBindings = bindingClasses().filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        // The message shows how many view bindings were found among all binding classes when the
        // count is 90 or fewer.
        assertTrue("${viewBindings.size} of ${bindingClasses().size}", viewBindings.size > 90)
        for (cls in viewBindings) {
            // The static inflate is invoked with a null receiver, and each binding gets a fresh
            // activity's inflater.
            val binding = unwrap { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity().layoutInflater) } as ViewBinding
            // every public field is a view of the layout
            for (field in cls.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                val view = field.get(binding) as View
                // An unattached view's rootView is its topmost ancestor, so this holds only when
                // the field's view lies inside the inflated tree.
                assertTrue("${cls.simpleName}.${field.name}", view === binding.root || view.rootView === binding.root)
            }
        }
    }

    @Test
    fun everyDataBindingImplMapsItsTaggedAndIdSlots() {
        // Only implementation classes have the (DataBindingComponent, View) constructor used
        // below.
        val impls = bindingClasses().filter { it.simpleName.endsWith("BindingImpl") }
        assertTrue(impls.isNotEmpty())
        for (cls in impls) {
            // Inflated with no parent and attachToRoot false, so the root is the layout's own top
            // view.
            val root = inflater.inflate(layoutOf(cls), null, false)
            val binding = unwrap {
                // A null DataBindingComponent is passed, so this check covers only what the
                // constructor does with the view tree.
                cls.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
            } as ViewDataBinding
            assertTrue(binding.root === root)
            // the binding clears the markers it read, and no view keeps a binding tag
            val stack = ArrayDeque(listOf(root))
            while (stack.isNotEmpty()) {
                val v = stack.removeLast()
                assertNull("${cls.simpleName}: tag left on ${v.javaClass.simpleName}",
                    (v.tag as? String)?.takeIf { it.startsWith("binding_") })
                if (v is android.view.ViewGroup) (0 until v.childCount).forEach { stack.add(v.getChildAt(it)) }
            }
            // The public View fields are declared on the superclass, the Binding class, and each
            // must have been filled from the tree.
            for (field in cls.superclass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                assertTrue("${cls.simpleName}.${field.name}", field.get(binding) != null)
            }
        }
    }

    @Test
    fun mainScreenHasTheFiveTabsInTheOrderMainActivityReads() {
        val binding = ActivityMainBinding.inflate(inflater)
        // Menu items are read in menu order, which must match the list exactly, with no extra
        // tabs.
        val menu = binding.navView.menu
        assertEquals(
            listOf(R.id.navigation_home, R.id.navigation_schedule, R.id.navigation_programs,
                R.id.navigation_coaching, R.id.navigation_tracking),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        // mainContainer must be attached under some parent, not be the inflated root on its own.
        assertTrue(binding.mainContainer.parent != null && binding.navView is BottomNavigationView)
    }
}
