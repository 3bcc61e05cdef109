// Stand-in for the component runtime's HandlesEventDispatching: a form that EventDispatcher
// offers events to. It answers whether it handled the event.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
