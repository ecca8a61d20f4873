/*
 * Finds and caches the event-handler methods of a subscriber class. findSubscriberMethods checks a
 * static cache, then findUsingReflection looks up one directly declared method per marker type,
 * and addSubscriberMethod filters each by modifiers and arity, deduplicates it by name and event
 * type, and tags it with a ThreadMode. Only a non-empty normal scan is cached, and the cache is
 * shared by all instances.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class SubscriberMethodFinder {
    // Modifier flags that java.lang.reflect.Modifier does not expose publicly
    private static final int BRIDGE = 0x40;
    private static final int SYNTHETIC = 0x1000;

    /**
     * Guarded by locking on the map itself; keys come from getName, so same-named classes from
     * different loaders share an entry.
     */
    private final static Map<String, List<SubscriberMethod>> subscriberCache = new HashMap<>();
    SubscriberIndex subscriberIndex = new SubscriberIndex();
    /**
     * Used as a set of classes whose rejected methods are skipped silently instead of logged; a
     * null list leaves it empty.
     */
    private final Map<Class<?>, Class<?>> skipClasses = new ConcurrentHashMap<>();

    SubscriberMethodFinder(List<java.lang.Class<?>> skipPackages) {
        if (skipPackages != null) {
            for (java.lang.Class<?> skipPackage : skipPackages) skipClasses.put(skipPackage, skipPackage);
        }
    }

    List<SubscriberMethod> findSubscriberMethods(java.lang.Class<Subscriber> subscriberClass) {
        String canonicalClass = subscriberClass.getName();

        // Lookup and store are separate locked sections and the scan runs unlocked, so two threads
        // may scan one class and the later put replaces the earlier list.
        synchronized (subscriberCache) {
            List<SubscriberMethod> subscriberMethods = subscriberCache.get(canonicalClass);
            if (subscriberMethods != null) return subscriberMethods;
        }

        List<SubscriberMethod> subscriberMethods = new ArrayList<>();
        HashMap<String, java.lang.Class> eventTypesFound = new HashMap<>();
        StringBuilder methodKeyBuilder = new StringBuilder();
        String packageCheckName = subscriberClass.getName();

        // Platform classes are not scanned: they get an empty list that is neither cached nor
        // treated as an error.
        if (packageCheckName.startsWith("java.") || packageCheckName.startsWith("javax.") || packageCheckName.startsWith("android.")) {
            return subscriberMethods;
        }

        // On any throwable the partial results are cleared and the scan runs once more; that
        // result is returned without the empty check or caching, and an exception from it
        // propagates.
        try {
            findUsingReflection(subscriberMethods, eventTypesFound, methodKeyBuilder, subscriberClass);
        } catch (Throwable e) {
            e.printStackTrace();
            subscriberMethods.clear();
            eventTypesFound.clear();
            findUsingReflection(subscriberMethods, eventTypesFound, methodKeyBuilder, subscriberClass);
            return subscriberMethods;
        }

        if (subscriberMethods.isEmpty()) {
            throw new SubscriberException("Subscriber " + subscriberClass + " has no public methods called ");
        } else {
            synchronized (subscriberCache) {
                subscriberCache.put(canonicalClass, subscriberMethods);
            }
            return subscriberMethods;
        }
    }

    /**
     * The lookup order fixes the list order: PostThread, Async, MainThread, BackgroundThread.
     * getDeclaredMethod ignores inherited methods, and a missing handler only prints a stack
     * trace.
     */
    private void findUsingReflection(List<SubscriberMethod> subscriberMethods, HashMap<String, java.lang.Class> eventTypesFound, StringBuilder methodKeyBuilder, java.lang.Class<Subscriber> subscriberClass) {
        java.lang.reflect.Method method;
        Method actualMethod;
        try {
            // The handler's name and parameter types come from the first entry that getMethods()
            // returns for the marker type.
            method = PostThreadSubscribe.class.getMethods()[0];
            actualMethod = subscriberClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            addSubscriberMethod(actualMethod, ThreadMode.PostThread, subscriberMethods, eventTypesFound, methodKeyBuilder);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            method = AsyncSubscribe.class.getMethods()[0];
            actualMethod = subscriberClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            addSubscriberMethod(actualMethod, ThreadMode.Async, subscriberMethods, eventTypesFound, methodKeyBuilder);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            method = MainThreadSubscribe.class.getMethods()[0];
            actualMethod = subscriberClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            addSubscriberMethod(actualMethod, ThreadMode.MainThread, subscriberMethods, eventTypesFound, methodKeyBuilder);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            method = BackgroundThreadSubscribe.class.getMethods()[0];
            actualMethod = subscriberClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            addSubscriberMethod(actualMethod, ThreadMode.BackgroundThread, subscriberMethods, eventTypesFound, methodKeyBuilder);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Methods that pass the modifier check but do not take exactly one parameter are dropped
     * without a log.
     */
    private void addSubscriberMethod(Method method, ThreadMode threadMode, List<SubscriberMethod> subscriberMethods, HashMap<String, java.lang.Class> eventTypesFound, StringBuilder methodKeyBuilder) {
        String methodName = method.getName();
        int modifiers = method.getModifiers();
        Class<?> methodClass = method.getDeclaringClass();
        if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & (Modifier.STATIC | Modifier.ABSTRACT | BRIDGE | SYNTHETIC)) == 0) {
            java.lang.Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length == 1) {
                java.lang.Class<?> eventType = parameterTypes[0];
                // The builder is shared across calls, so it is cleared first; onEvent(String)
                // gives the key onEvent>java.lang.String.
                methodKeyBuilder.setLength(0);
                methodKeyBuilder.append(methodName);
                methodKeyBuilder.append('>').append(eventType.getName());
                String methodKey = methodKeyBuilder.toString();
                // put returns the previous declaring class. The method is kept if the key is new
                // or the previous class is the same as or a superclass of this one; otherwise the
                // old class is restored and the method is dropped.
                java.lang.Class<?> methodClassOld = eventTypesFound.put(methodKey, methodClass);
                if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
                    subscriberMethods.add(new SubscriberMethod(method, threadMode, eventType));
                } else {
                    eventTypesFound.put(methodKey, methodClassOld);
                }
            }
        } else if (!skipClasses.containsKey(methodClass)) {
            // Logged unless the declaring class was passed in skipPackages.
            Log.d(Constants.TAG, "Skipping method (not public, static or abstract): " + methodClass + "." + methodName);
        }
    }
}
