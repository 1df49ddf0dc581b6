package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An interprocess lock.
 */
public class InterProcessLock {

  /**
   * One Lock per absolute lock-file path, so every instance naming the same file in this process
   * shares it. The map is guarded by synchronizing on it, and entries are never removed.
   */
  public static final Map<String,Lock> LOCKS = new HashMap<>();

  public final File lockFile;
  public final Lock threadLock;
  public final boolean shared;
  public FileChannel channel;

  public InterProcessLock(String name, File workProgressDir, boolean shared) {
    String fileName = name + ".lck";
    this.lockFile = new File(workProgressDir, fileName);
    this.threadLock = getThreadLock(lockFile.getAbsolutePath());
    this.shared = shared;
  }

  /**
   * Returns the lock shared by all threads of this process for the given file path.
   */
  public static Lock getThreadLock(String filePath) {
    Lock threadLock;
    synchronized (LOCKS) {
      threadLock = LOCKS.get(filePath);
      if (threadLock == null) {
        threadLock = new ReentrantLock();
        LOCKS.put(filePath, threadLock);
      }
    }
    return threadLock;
  }

  /**
   * Closes the file channel, if any, and releases the thread lock.
   */
  public void unlock() {
    // A failure to close is ignored so the thread lock is still released. The calling thread must
    // hold threadLock, or ReentrantLock.unlock throws IllegalMonitorStateException.
    if (channel != null) {
      try {
        channel.close();
      } catch (IOException ignored) {
      }
    }
    threadLock.unlock();
  }

}
