/*
 * Saves and restores the thread state of every ThreadContextElement in a coroutine context.
 * updateThreadContext counts the elements unless it is given a count or an element. It returns a
 * token that must be passed to restoreThreadContext with the same context. The token is ZERO when
 * there are no elements, the single element's previous state when there is one, or a ThreadState
 * holding one previous state per element.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Returns 0, the only ThreadContextElement of the context, or the number of them.
fun countAll(context: CoroutineContext): Any {
    return context.fold(0, countOp)!!
}


/**
 * Marker compared by identity, so restoring after it does nothing.
 */
internal val ZERO = ValueHolder2("ZERO")

fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    var oldState: Any? = countOrElement ?: countAll(context)
    when {
        oldState == 0 -> oldState = ZERO
        oldState is Int -> oldState = context.fold(ThreadState(context, oldState as Int), collectStateOp)
        else -> oldState = (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
    return oldState
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === ZERO -> return
        oldState is ThreadState -> {
            // The index is rewound so the stored states are read back in the same fold order they
            // were written.
            oldState.index = 0
            context.fold(oldState, restoreStateOp)
        }
        else -> (context.fold(null, findElementOp) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

val countOp: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    when (element) {
        is ThreadContextElement<*> -> {
            // The first element replaces the count 0; the second sees a non-Int and gives 2, and
            // each further one adds 1.
            val int = count as? Int ?: 1
            if (int == 0) element else int + 1
        }
        else -> count
    }
}

// Updates each ThreadContextElement and stores its previous state.
val collectStateOp: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        state.values[state.index++] = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
    }
    state
}

// Restores each ThreadContextElement from the stored states.
val restoreStateOp: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.values[state.index++])
    }
    state
}

// Finds the first ThreadContextElement of the context.
val findElementOp: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    found ?: (element as? ThreadContextElement<*>)
}
