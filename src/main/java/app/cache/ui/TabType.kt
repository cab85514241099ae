package app.cache.ui

import soo.project.Symbols.R

/**
 * The tabs of the main screen in their default order; each symbol tab names its string-array,
 * and CUSTOM is the user's own list.
 */
enum class TabType(val tabName: String, val symbols: Int, val useFlowLayout: Boolean) {
    SHAPES("Shapes", R.array.shapes, false),
    ARROWS("Arrows", R.array.arrows, false),
    MATH("Math", R.array.math, false),
    EMOTICONS("Emoticons", R.array.emoticons, true),
    CUSTOM("Custom", 0, false)
}
