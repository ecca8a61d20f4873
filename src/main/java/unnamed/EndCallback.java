/*
 * Ends the Sink it receives as a result, calling end on it.
 */
package unnamed;

class EndCallback implements ResultCallback2 {
    @Override
    public void onResult(Sink result) {
        result.end();
    }
}
