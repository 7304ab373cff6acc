// Stand-in for Reanimated's NodesManager (an AAR): the event listener an EventDispatcher accepts.
package com.swmansion.reanimated;

public class NodesManager {
}
