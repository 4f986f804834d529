/*
 * Zero-argument callable returning R, extending Kotlin's Function type.
 */
package app.functions

interface Function0<out R> : Function<R> {
    operator fun invoke(): R
}
