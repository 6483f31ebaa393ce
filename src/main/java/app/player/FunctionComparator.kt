/*
 * Wraps a two-argument function as a Comparator. Every id, including else, casts the function to
 * MediaComparator and calls it the same way. So id never changes the result, and a function of any
 * other type throws ClassCastException.
 */
package app.player

class FunctionComparator(val comparator: (Any?, Any?) -> Int, val id: Int) : Comparator<Any?>
{
    override fun compare(o1: Any?, o2: Any?): Int
    {
        return when (id)
        {
            0 -> (comparator as MediaComparator).invoke(o1, o2)
            1 -> (comparator as MediaComparator).invoke(o1, o2)
            2 -> (comparator as MediaComparator).invoke(o1, o2)
            3 -> (comparator as MediaComparator).invoke(o1, o2)
            4 -> (comparator as MediaComparator).invoke(o1, o2)
            5 -> (comparator as MediaComparator).invoke(o1, o2)
            6 -> (comparator as MediaComparator).invoke(o1, o2)
            else -> { (comparator as MediaComparator).invoke(o1, o2) }
        }
    }
}
