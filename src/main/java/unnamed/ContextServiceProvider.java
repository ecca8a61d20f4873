/*
 * Keeps a Context and creates each requested service through a new ServiceBuilder over a
 * ContextSessionProvider for this provider and the given options.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider extends ServiceProvider {

    Context context;

    public ContextServiceProvider(Context ctx) {
        context = ctx;
    }

    @Override
    public final <T> T getService(Class<T> service, ServiceOptions opts) {
        return new ServiceBuilder(new ContextSessionProvider(this, opts)).create(service);
    }
}
