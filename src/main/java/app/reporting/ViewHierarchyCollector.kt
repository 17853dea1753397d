/*
 * Gathers up to 20 on-screen text labels from a view tree when the object is constructed. The init
 * block walks the tree one level at a time through collectViews and collectGroups. It keeps weak
 * references to at most 60 views from the first four levels below the root. It then reads each
 * still-live TextView that has text and is not excluded, and records its label with its screen
 * position. Results stay in viewRefs and textEntries, with textEntries sorted top to bottom, then
 * left to right.
 */
package app.reporting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference
import screenshot.ScreenshotUtils

class ViewHierarchyCollector(root: ViewGroup) {

    val viewRefs = ArrayList<WeakReference<View>>()
    val textEntries = ArrayList<PointScore>()

    init {
        val level1 = ArrayList<WeakReference<ViewGroup>>()
        val level2 = ArrayList<WeakReference<ViewGroup>>()
        val level3 = ArrayList<WeakReference<ViewGroup>>()

        // Each pass adds one level of children to viewRefs and hands the ViewGroups among them to
        // the next list; the final null output stops the descent four levels below root.
        collectViews(root, level1)
        collectGroups(level1, level2)
        collectGroups(level2, level3)
        collectGroups(level3, null)

        for (ref in viewRefs) {
            // Views already cleared by the garbage collector are skipped.
            val view = ref.get() ?: continue
            val label = if (view is TextView && ScreenshotUtils.hasText(view) && !app.reporting.ScreenshotUtils.isViewExcluded(view)) {
                view.text.toString()
            } else {
                null
            }
            if (!label.isNullOrEmpty()) {
                // getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
                val loc = IntArray(2)
                view.getLocationOnScreen(loc)
                textEntries.add(PointScore().apply {
                    this.label = label
                    this.offsetX = loc[0].toFloat()
                    this.offsetY = loc[1].toFloat()
                })
            }
            // Checked after a possible add, so at most 20 labels are kept and later views in walk
            // order are never read.
            if (textEntries.size == 20) break
        }

        // Orders the collected labels by their position on screen
        textEntries.sortWith { first, second ->
            if (first.offsetY != second.offsetY) {
                first.offsetY.compareTo(second.offsetY)
            } else {
                // Equal Y values fall through to X, so labels on one row read left to right; e.g.
                // (200,40) and (10,40) sort as (10,40), then (200,40).
                first.offsetX.compareTo(second.offsetX)
            }
        }
    }

    fun collectViews(root: ViewGroup, out: MutableList<WeakReference<ViewGroup>>?) {
        val count = root.childCount
        for (index in 0 until count) {
            // The 60-view cap is checked before every add, so the walk can stop partway through a
            // level.
            if (viewRefs.size >= 60) return
            viewRefs.add(WeakReference(root.getChildAt(index)))
            if (root.getChildAt(index) is ViewGroup && out != null) {
                out.add(WeakReference(root.getChildAt(index) as ViewGroup))
            }
        }
    }

    fun collectGroups(
        input: List<WeakReference<ViewGroup>>,
        out: MutableList<WeakReference<ViewGroup>>?,
    ) {
        for (index in input.indices) {
            // Stops scanning groups once the cap is reached, even if groups remain in input.
            if (viewRefs.size >= 60) return
            val group = input[index].get() ?: continue
            collectViews(group, out)
        }
    }

    val builder = StringBuilder()
    val containsFormat = "UI that contains \"%s\""
}
