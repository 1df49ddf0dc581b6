/*
 * Clears the directory that CommonUtilsKt.directoryFor resolves for "assign_epg", as a coroutine
 * body that finishes with Unit and never suspends. create binds a new instance to the given scope.
 * invoke and invokeSuspend each perform the clear themselves, so either entry point does the work
 * once per call. Any Throwable, checked or not, leaves through rethrow unchanged.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: TvGuideRepository.kt */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.TvGuideRepository$clearAssignEpgDir$1", f = "TvGuideRepository.kt", l = {}, m = "invokeSuspend")
public final class ClearAssignEpgDirCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Scope stored by create and invoke; the clearing code never reads it.
    public CoroutineScope p$;

    public ClearAssignEpgDirCoroutine(Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, completion).
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion fails here with a NullPointerException naming "completion", before any
        // instance exists.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        ClearAssignEpgDirCoroutine clearAssignEpgDirCoroutine = new ClearAssignEpgDirCoroutine(continuation);
        clearAssignEpgDirCoroutine.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) clearAssignEpgDirCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Continuation completion = (Continuation) obj2;
            if (completion == null) {
                Intrinsics.throwParameterIsNullNPE("completion");
                throw null;
            }
            // The fresh instance is bound to the scope but never run; this call does the clearing
            // itself.
            new ClearAssignEpgDirCoroutine(completion).p$ = (CoroutineScope) obj;
            Unit result = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            RuntimeUtils.throwOnFailure(result);
            DirectoryCleaner.instance.clearDirectory(CommonUtilsKt.directoryFor("assign_epg"));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The resume value passes through RuntimeUtils.throwOnFailure before the directory is
            // touched.
            RuntimeUtils.throwOnFailure(obj);
            DirectoryCleaner.instance.clearDirectory(CommonUtilsKt.directoryFor("assign_epg"));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the exact Throwable propagates. The RuntimeException
        // return type lets callers write throw rethrow(t) to end a branch.
        throw (T) thrown;
    }
}
