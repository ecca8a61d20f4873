package unnamed;

/**
 * A piece of work that SafeRunnable runs without letting a failure escape.
 */
interface Task {
    void execute() throws Exception;
}
