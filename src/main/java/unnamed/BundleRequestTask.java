/*
 * Performs the send on whatever thread runs it and routes only IOException into the task. Any
 * other exception from send propagates out of run, and neither setResult nor setException is
 * called.
 */
package unnamed;

import android.os.Bundle;

import java.io.IOException;

/** 发送 Bundle 请求，并把响应或 IOException 写入任务来源的任务。 */
public final class BundleRequestTask implements Runnable {

    public final TaskSource taskSource;
    public final Bundle extras;
    public final BundleHelper helper;

    public BundleRequestTask(BundleHelper helper, Bundle extras, TaskSource source) {
        this.helper = helper;
        this.extras = extras;
        taskSource = source;
    }

    @Override
    public void run() {
        try {
            Bundle response = helper.client.send(extras);
            taskSource.task.setResult(response);
        } catch (IOException e) {
            taskSource.task.setException(e);
        }
    }
}
