package unnamed;

import java.lang.reflect.Method;

final class SubscriberMethod {
    final Method method;
    final ThreadMode threadMode;
    final Class<?> eventType;
    final String signature;

    SubscriberMethod(Method method, ThreadMode threadMode, Class<?> eventType) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.signature = method.getDeclaringClass().getName() + '#' + method.getName() + '(' + eventType.getName() + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SubscriberMethod && signature.equals(((SubscriberMethod) other).signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }
}
