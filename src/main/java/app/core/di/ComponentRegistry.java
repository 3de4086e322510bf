/*
 * A process-wide registry that builds Component implementations by reflection and caches the
 * object each create call returns, keyed by the component class. initializeFromBundle collects
 * Bundle keys whose value equals a string resource, keeps the ones that name Component classes,
 * and passes each to createComponent. createComponent builds dependencies first, depth-first, and
 * detects cycles with a set of classes still in progress. Once a class's create has succeeded it
 * is never built again by this registry.
 */
package app.core.di;

import app.bridge.ReflectionException;
import app.trace.TraceSections;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ComponentRegistry {
    /**
     * volatile so the unlocked first check in getInstance sees a fully constructed registry.
     */
    public static volatile ComponentRegistry instance = null;
    public static final Object instanceLock = new Object();
    public final Context context;
    public final HashMap<Class<?>, Object> componentMap;
    /**
     * Component classes found by initializeFromBundle. Entries accumulate across calls and nothing
     * here removes them.
     */
    public final HashSet<Class<?>> pendingClasses;

    public ComponentRegistry(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold the
        // specific Context it was created with.
        this.context = context.getApplicationContext();
        this.pendingClasses = new HashSet();
        this.componentMap = new HashMap();
    }

    // Creates the component after its dependencies; a class already in the set means a cycle.
    public final Object createComponent(Class<?> cls, HashSet<Class<?>> set) {
        boolean tracing = TraceSections.isEnabled();
        try {
            if (tracing) {
                TraceSections.beginSection(cls.getSimpleName());
            }
            // The set holds the classes being built along the current path. For example, if A
            // needs B and B needs A: building A adds A, building B adds B, and B's dependency A is
            // then found in the set. When the cycle is detected inside a dependency, this
            // exception reaches the caller's catch block and comes out wrapped in a
            // ReflectionException.
            if (set.contains(cls)) {
                StringBuilder stringBuilder = new StringBuilder("Cannot initialize ");
                stringBuilder.append(cls.getName());
                stringBuilder.append(". Cycle detected.");
                throw new IllegalStateException(stringBuilder.toString());
            } else if (this.componentMap.containsKey(cls)) {
                Object obj = this.componentMap.get(cls);
                Trace.endSection();
                return obj;
            } else {
                set.add(cls);
                Object create;
                try {
                    // Requires a no-argument constructor. A failure here, in dependencies(), in a
                    // dependency build or in create is rethrown as ReflectionException with code
                    // 8.
                    Component component = (Component) cls.getDeclaredConstructor(null).newInstance();
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            // Dependencies already in the cache are skipped; the others are built
                            // and cached but not handed to this component.
                            if (!this.componentMap.containsKey(cls2)) {
                                createComponent(cls2, set);
                            }
                        }
                    }
                    // create receives only the application context; dependency results reach it
                    // only through the cache.
                    create = component.create(this.context);
                    // The class is cached only after create returns, so a create that throws
                    // leaves nothing stored under it.
                    set.remove(cls);
                    this.componentMap.put(cls, create);
                } catch (Throwable e) {
                    throw new ReflectionException(e, 8);
                }
                Trace.endSection();
                return create;
            }
        } catch (Throwable th) {
            Trace.endSection();
            throw th;
        }
    }

    public static ComponentRegistry getInstance(Context context) {
        // Only the first caller's context is used; later calls get the same instance whatever
        // context they pass.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ComponentRegistry(context);
                }
            }
        }
        return instance;
    }

    public final void initializeFromBundle(Bundle bundle) {
        // A Bundle entry counts only when its string value equals this resource string; the
        // entry's key is then loaded as a class name.
        String string = this.context.getString(2132017207);
        if (bundle != null) {
            try {
                // One in-progress set is shared by every top-level build in the loop below.
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (Component.class.isAssignableFrom(cls)) {
                            this.pendingClasses.add(cls);
                        }
                    }
                }
                // Iterates every pending class, including classes from earlier calls, which are
                // now cache hits.
                for (Class createComponent : this.pendingClasses) {
                    createComponent(createComponent, hashSet);
                }
            } catch (ClassNotFoundException e) {
                // A key naming a class that cannot be loaded ends the call before any component
                // from this bundle is built.
                throw new ReflectionException(e, 8);
            }
        }
    }
}
