package text

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin

/**
 * Returns the decimal digit value of this character.
 *
 * @throws IllegalArgumentException if this character is not a decimal digit.
 */
@SinceKotlin("1.5")
public fun Char.digitToInt(): Int {
    val digit = digitOf(this, 10)
    // A negative result from digitOf is treated as "not a decimal digit".
    require(digit >= 0) { "Char $this is not a decimal digit" }
    return digit
}

/**
 * Compares this character with [other], ignoring case when [ignoreCase] is set.
 */
public fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    // Equal characters match without any case conversion.
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpper = Character.toUpperCase(this)
    val otherUpper = Character.toUpperCase(other)
    // Lowercasing the uppercase forms also matches characters whose uppercase forms differ.
    return thisUpper == otherUpper || Character.toLowerCase(thisUpper) == Character.toLowerCase(otherUpper)
}
