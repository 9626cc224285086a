// Fabric API stand-in: Event
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public class Event<T> {
    private final Function<T[], T> invokerFactory;
    private T[] listeners;

    Event(T[] listeners, Function<T[], T> invokerFactory) {
        this.listeners = listeners;
        this.invokerFactory = invokerFactory;
    }

    /**
     * Here register takes a null listener without a check; Fabric API's register rejects a null
     * listener.
     */
    public void register(T listener) {
        listeners = Arrays.copyOf(listeners, listeners.length + 1);
        listeners[listeners.length - 1] = listener;
    }

    /**
     * Builds a new invoker on each call, while Fabric API caches one and rebuilds it on register.
     */
    public T invoker() { return invokerFactory.apply(listeners); }
}
