// Stub: stand-in for the component runtime's EventDispatcher, written for this app (only what it uses).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Which screens asked for which events, under which component names. A component's event is
 * offered to every screen registered for it; the screen decides whether the name is that
 * component's.
 */
public class EventDispatcher {
    private static final Map<String, Map<HandlesEventDispatching, Set<String>>> REGISTRY = new HashMap<>();

    public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName,
            String eventName) {
        REGISTRY.computeIfAbsent(eventName, e -> new WeakHashMap<>())
                .computeIfAbsent(form, f -> new LinkedHashSet<>()).add(componentName);
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
            String eventName) {
        Set<String> names = REGISTRY.getOrDefault(eventName, new HashMap<>()).get(form);
        if (names != null) {
            names.remove(componentName);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Offers the event to each registration of it; true when a handler ran. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Map<HandlesEventDispatching, List<String>> registrations = new HashMap<>();
        synchronized (EventDispatcher.class) {
            REGISTRY.getOrDefault(eventName, new HashMap<>()).forEach((form, names) ->
                    registrations.put(form, new ArrayList<>(names)));
        }
        boolean handled = false;
        for (Map.Entry<HandlesEventDispatching, List<String>> registration : registrations.entrySet()) {
            for (String componentName : registration.getValue()) {
                // Each registration gets the event directly, whereas App Inventor's
                // EventDispatcher first asks the screen's canDispatchEvent.
                handled |= registration.getKey().dispatchEvent(component, componentName, eventName, args);
            }
        }
        return handled;
    }
}
