package unnamed;

/**
 * Wraps one fixed session; the store is looked up per call.
 */
final class ContextSessionProvider implements SessionProvider {

    final ContextServiceProvider component;
    final Session session;

    ContextSessionProvider(ContextServiceProvider provider, Session session) {
        this.component = provider;
        this.session = session;
    }

    @Override
    public final String getSessionId() {
        return session.getId();
    }

    @Override
    public final SessionStore getStore() {
        // Uses the application context so the store does not depend on the caller's context.
        return SessionStoreFactory.get(component.context.getApplicationContext());
    }

    @Override
    public final Session getSession() {
        return this.session;
    }

    @Override
    public final boolean isActive() {
        return session.isActive();
    }
}
