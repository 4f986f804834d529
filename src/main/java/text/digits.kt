package text

/**
 * The value of [char] as a digit in [radix], or -1 when it is none (Char.digitToInt() reads it).
 */
internal fun digitOf(char: Char, radix: Int): Int = Character.digit(char.code, radix)
