/*
 * Runs the first restore step of a general settings view model as a Kotlin suspend lambda. It
 * restores data from the captured backup path through BackupRepository, then posts a
 * RestoreDataEvent carrying the success flag to the view model's events. create clones the lambda
 * with a new completion for each run, and invoke chains create with invokeSuspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ar.zalvilin.livetv.settings.ui.general.GeneralSettingsViewModel$restoreDataPhase1$1", f = "GeneralSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RestoreDataPhase1Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final GeneralSettingsViewModel this$0;
    public final String $backupPath;

    public RestoreDataPhase1Coroutine(GeneralSettingsViewModel receiver, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = receiver;
        this.$backupPath = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        RestoreDataPhase1Coroutine coroutine = new RestoreDataPhase1Coroutine(this.this$0, this.$backupPath, continuation);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RestoreDataPhase1Coroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to SignatureHasher.throwOnFailure before the restore starts. The
        // body never suspends: restoreData runs on whichever thread resumes this lambda, and the
        // result is sent with postValue.
        SignatureHasher.throwOnFailure(obj);
        BackupRepository util = BackupRepository.INSTANCE;
        boolean success = util.restoreData(this.$backupPath);
        this.this$0.events.postValue(new GeneralSettingsViewModel.GeneralSettingsEvent.RestoreDataEvent(success));
        return Unit.INSTANCE;
    }
}
