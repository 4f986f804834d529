package o9

/**
 * The value of [char] as a digit in [radix], or -1 when it is none (Char.d() reads it).
 */
internal fun b(char: Char, radix: Int): Int = Character.digit(char.code, radix)
