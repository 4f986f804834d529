/*
 * Appends one element through the transform if given, else as a character sequence, a character or
 * its string.
 */
package text

internal inline fun <T> Appendable.appendElement(element: T, noinline transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
