/*
 * Wraps a throwable in a new instance of another exception type through reflection, with caseIndex
 * choosing how the message and cause are passed.
 */
package unnamed

import java.lang.reflect.Constructor

// caseIndex selects which constructor signature of the exception type is invoked
internal class ReflectiveThrowableFactory(private val caseIndex: Int, private val constructor: Constructor<*>) : (Throwable) -> Throwable? {
    override fun invoke(case: Throwable): Throwable? {
        // An index outside 0..3 throws here, outside runCatching, so it does not become null.
        if (caseIndex !in 0..3) throw NullPointerException()
        // Any failure while constructing, casting or setting the cause returns null.
        return runCatching {
            when (caseIndex) {
                0 -> constructor.newInstance(case.message, case) as Throwable
                1 -> constructor.newInstance(case) as Throwable
                2 -> (constructor.newInstance(case.message) as Throwable).apply { initCause(case) }
                else -> {
                    val throwable = constructor.newInstance() as Throwable
                    throwable.initCause(case)
                    throwable
                }
            }
        }.getOrNull()
    }
}
