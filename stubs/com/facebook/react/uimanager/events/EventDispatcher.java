// Stand-in for React Native's EventDispatcher (react-android is an AAR): the event methods BlackHoleEventDispatcher overrides.
package com.facebook.react.uimanager.events;

import com.swmansion.reanimated.NodesManager;

public interface EventDispatcher {
    void addListener(NodesManager listener);

    void dispatchEvent(Event event);

    void addBatchEventDispatchedListener(BatchEventDispatchedListener listener);
}
