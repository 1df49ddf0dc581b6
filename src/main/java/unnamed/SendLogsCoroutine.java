/*
 * Coroutine body that uploads the device log and reports success. It dumps logcat into
 * logs/log.txt and uploads that file to Parse. It then saves a "Log" record with the current user
 * if any, the version code, the device name and the file. Only when every step succeeds does it
 * post LogsSent to the view model's events. The body has no suspension points, so it runs to the
 * end in one call.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.io.File;
import okio.BufferedSink;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ar.zalvilin.livetv.settings.ui.about.AboutSettingsViewModel$sendLogs$1", f = "AboutSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class SendLogsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  // Set by create from the value passed in. invokeSuspend does not read it.
  public CoroutineScope scope;

  public final int versionCode;

  public final AboutSettingsViewModel viewModel;

  public SendLogsCoroutine(AboutSettingsViewModel viewModel, int versionCode,
      Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.versionCode = versionCode;
  }

  // Each call builds a fresh instance with the same view model and version code, so separate
  // launches never share state.
  @Override
  public final Continuation<Unit> create(Object value,
      Continuation<?> completion) {
    if (completion == null) {
      Intrinsics.throwParameterIsNullException("completion");
      throw null;
    }
    SendLogsCoroutine sendLogsCoroutine = new SendLogsCoroutine(viewModel, versionCode, completion);
    sendLogsCoroutine.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) sendLogsCoroutine;
  }

  @Override
  public final Object invoke(Object value, Object value2) {
    // Kotlin's start path: build a new instance for the arguments, then run its body with Unit as
    // the first result.
    return ((SendLogsCoroutine) (Object) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object previousResult) {
    AboutSettingsViewModel.UiEvent uiEvent = AboutSettingsViewModel.UiEvent.LogsSent.INSTANCE;
    Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the previous result is a failure, it is rethrown here before any work starts.
    SignatureHasher.throwOnFailure(previousResult);
    try {
      File file = new File(CommonUtilsKt.externalDir("logs"), "log.txt");
      // "logcat -d" dumps the current log buffer and exits, so reading its output terminates.
      Process process = Runtime.getRuntime().exec("logcat -d");
      BufferedSink output = CharUtils.buffered(CharUtils.sink(file, false, 1));
      // The failure is recorded so that closeFinally can close the sink without hiding the
      // original throwable.
      Throwable failure = null;
      try {
        Intrinsics.checkExpressionValueIsNotNull(process, "process");
        InputStream in = process.getInputStream();
        Intrinsics.checkExpressionValueIsNotNull(in, "process.inputStream");
        // The whole log is read into memory before being written.
        output.write(CharUtils.readBytes(in));
      } catch (Throwable throwable) {
        failure = throwable;
        throw throwable;
      } finally {
        CharUtils.closeFinally(output, failure);
      }
      // The file is saved first so that the record can reference it.
      ParseFile logFile = new ParseFile(file);
      logFile.save();
      ParseObject logsRecord = new ParseObject("Log");
      ParseUser user = ParseUser.getCurrentUser();
      // A signed-out user leaves the record without a user field, but it is still saved.
      if (user != null) {
        logsRecord.put("user", user);
      }
      logsRecord.put("versionCode", versionCode);
      logsRecord.put("deviceName", CommonUtilsKt.deviceName());
      logsRecord.put("logFile", logFile);
      // Any Exception from writing or saving ends the coroutine normally. Errors and other
      // non-Exception throwables still propagate.
      logsRecord.save();
    } catch (Exception exception) {
      // On failure the sent event is not posted.
      return Unit.INSTANCE;
    }
    // Posted only after the upload succeeded.
    viewModel.events.postValue(uiEvent);
    return Unit.INSTANCE;
  }
}
