package o9

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin

/**
 * Returns the decimal digit value of this character.
 *
 * @throws IllegalArgumentException if this character is not a decimal digit.
 */
@SinceKotlin("1.5")
public fun Char.d(): Int {
    val digit = b(this, 10)
    // A negative result from b is treated as "not a decimal digit".
    require(digit >= 0) { "Char $this is not a decimal digit" }
    return digit
}

/**
 * Compares this character with [other], ignoring case when [ignoreCase] is set.
 */
public fun Char.e(other: Char, ignoreCase: Boolean): Boolean {
    // Equal characters match without any case conversion.
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpper = Character.toUpperCase(this)
    val otherUpper = Character.toUpperCase(other)
    // Lowercasing the uppercase forms also matches characters whose uppercase forms differ.
    return thisUpper == otherUpper || Character.toLowerCase(thisUpper) == Character.toLowerCase(otherUpper)
}
