// Stand-in for the component runtime's EventDispatcher: forms register the (component name,
// event name) pairs they have handlers for, and an event a component raises is offered to each
// form registered for that event name, which decides whether the component is its own.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  // Event name, then form, then the component names that form registered for it.
  private static final HashMap<String, LinkedHashMap<HandlesEventDispatching, Set<String>>> registrations = new HashMap<String, LinkedHashMap<HandlesEventDispatching, Set<String>>>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashMap<HandlesEventDispatching, Set<String>>())
        .computeIfAbsent(form, key -> new LinkedHashSet<String>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Map<HandlesEventDispatching, Set<String>> forms = registrations.get(eventName);
    if (forms != null && forms.containsKey(form))
      forms.get(form).remove(componentName);
  }

  // Raised by a component; true when some form handled it.
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Map<HandlesEventDispatching, Set<String>> forms = registrations.get(eventName);
    if (forms == null)
      return false;
    // Copies, because a form may unregister while it is offered the event.
    for (Map.Entry<HandlesEventDispatching, Set<String>> form : new ArrayList<Map.Entry<HandlesEventDispatching, Set<String>>>(forms.entrySet()))
      for (String componentName : new ArrayList<String>(form.getValue()))
        handled |= form.getKey().dispatchEvent(component, componentName, eventName, args);
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
