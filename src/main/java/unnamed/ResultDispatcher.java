/*
 * Holds a cache, a bitmap pool and a result listener given at construction, plus a Handler bound
 * to the main looper, which runs posted work on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ResultDispatcher {

  private final Cache2 repository;
  private final BitmapPool executor;
  private final ResultListener listener;


  public ResultDispatcher(Cache2 repository, BitmapPool executor, ResultListener listener) {
    this.repository = repository;
    this.executor = executor;
    this.listener = listener;
  }

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

}
