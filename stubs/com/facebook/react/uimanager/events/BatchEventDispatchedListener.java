// Stand-in for React Native's BatchEventDispatchedListener: told after each batch of events is dispatched.
package com.facebook.react.uimanager.events;

public interface BatchEventDispatchedListener {
}
