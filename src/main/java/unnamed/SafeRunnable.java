/*
 * Adapts a Task to Runnable and logs any Throwable instead of letting it propagate.
 */
package unnamed;

final class SafeRunnable implements Runnable {
  final Task task;

  SafeRunnable(Task task) {
    this.task = task;
  }

  @Override
  public final void run() {
    try {
      task.execute();
    } catch (Throwable throwable) {
      Logger.log(throwable);
    }

  }
}
