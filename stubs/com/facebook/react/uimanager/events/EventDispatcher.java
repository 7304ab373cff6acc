// Stand-in for React Native's EventDispatcher (react-android is an AAR): the event methods BlackHoleEventDispatcher overrides.
package com.facebook.react.uimanager.events;

import com.swmansion.reanimated.NodesManager;

public interface EventDispatcher {
    void a(NodesManager listener);

    void b(unnamed.Event event);

    void g0(unnamed.BatchDispatchedListener listener);
}
