// Stand-in for React Native's Event (react-android is an AAR): an event for JS, known by its name.
package com.facebook.react.uimanager.events;

public class Event {
    public final String eventName;

    public Event(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
