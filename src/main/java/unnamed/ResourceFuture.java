/*
 * Joins Future and Target in one type over the same result type R.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResourceFuture<R> extends Future<R>, Target<R>{
}
