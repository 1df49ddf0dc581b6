/*
 * Coroutine body that performs a data backup for GeneralSettingsViewModel. invoke builds a fresh
 * copy through create, binds it to the given scope, and runs invokeSuspend on that copy.
 * invokeSuspend calls BackupRepository.backup with the stored path and Uri, then posts a
 * BackupFinished event carrying the boolean result to the view model's events. The body has no
 * suspension point, so it finishes within a single invokeSuspend call.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ar.zalvilin.livetv.settings.ui.general.GeneralSettingsViewModel$backupData$1", f = "GeneralSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BackupDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create, from the first invoke argument; the body never reads it.
    public CoroutineScope scope;

    public final String backupPath;
    public final Uri uri;
    public final GeneralSettingsViewModel viewModel;

    public BackupDataCoroutine(GeneralSettingsViewModel viewModel, String backupPath, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.backupPath = backupPath;
        this.uri = uri;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion throws before any copy is built.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        BackupDataCoroutine coroutine = new BackupDataCoroutine(this.viewModel, this.backupPath, this.uri, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke runs on a new instance, so the captured path, Uri and view model are shared
        // across calls while scope is per call.
        return ((BackupDataCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the incoming result before any work, so anything it throws prevents the backup
        // from starting.
        SignatureHasher.throwOnFailure(result);
        boolean backup = BackupRepository.INSTANCE.backup(this.backupPath, this.uri);
        // postValue may be called from a background thread; if several values arrive before
        // delivery, observers receive only the latest.
        this.viewModel.events.postValue(new GeneralSettingsViewModel.GeneralSettingsEvent.BackupFinished(backup));
        return Unit.INSTANCE;
    }
}
