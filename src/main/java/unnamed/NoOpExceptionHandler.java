/*
 * Implements the thread uncaught-exception callback with an empty body, holding the ErrorReporter
 * passed in.
 */
package unnamed;

class NoOpExceptionHandler implements Thread.UncaughtExceptionHandler {
  final ErrorReporter owner;
  NoOpExceptionHandler(ErrorReporter errorReporter) {
    owner = errorReporter;
  }
  // Uncaught exceptions are ignored.
  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {}
}
