/*
 * Builds a new throwable of the type behind a reflected constructor, wrapping the given exception
 * as its cause. The kind picks which constructor signature is invoked, and any failure while
 * constructing yields null.
 */
package app.cache.util

import kotlin.jvm.internal.Lambda

import java.lang.reflect.Constructor

internal class ExceptionCopier(
        private val kind: Int,
        private val constructor: Any
) : Lambda<Throwable?>(1), (Throwable) -> Throwable? {

    override operator fun invoke(e: Throwable): Throwable? {
        val ctor = constructor as Constructor<*>
        return when(kind) {
            0 -> runCatching { ctor.newInstance(e.message, e) as Throwable }.getOrNull()
            1 -> runCatching { ctor.newInstance(e) as Throwable }.getOrNull()
            // Kinds 2 and 3 cannot pass the cause through the constructor, so it is attached
            // afterwards with initCause.
            2 -> runCatching {
                (ctor.newInstance(e.message) as Throwable).also {
                    it.initCause(e)
                }
            }.getOrNull()
            3 -> runCatching {
                (ctor.newInstance() as Throwable).also {
                    it.initCause(e)
                }
            }.getOrNull()
            else -> throw NullPointerException()
        }
    }
}
