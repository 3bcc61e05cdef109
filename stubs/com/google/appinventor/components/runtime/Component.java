// Stand-in for the component runtime's Component: what a screen holds and what raises events.
package com.google.appinventor.components.runtime;

public interface Component {
}
