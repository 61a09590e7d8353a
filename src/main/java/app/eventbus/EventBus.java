/*
 * Keeps, per event name, a concurrent queue of subscribers and calls each one in registration
 * order when that event is posted with any arguments. register creates a queue lazily, post reads
 * it without locking, and the unregister methods remove entries from the same shared map. A
 * one-shot registration wraps the listener in OnceSubscriber, which removes itself from its queue
 * before forwarding the call. Every mutator returns this, so calls can be chained.
 */
package app.eventbus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventBus {
    /**
     * Queues are never dropped when they become empty; only unregisterAll and clear remove them,
     * which is why hasSubscribers also checks isEmpty.
     */
    private ConcurrentMap<String, ConcurrentLinkedQueue<Subscriber>> subscribers = new ConcurrentHashMap<String, ConcurrentLinkedQueue<Subscriber>>();

    public EventBus clear() {
        subscribers.clear();
        return this;
    }

    public EventBus registerOnce(String event, Subscriber subscriber) {
        register(event, new OnceSubscriber(event, subscriber));
        return this;
    }

    public List<Subscriber> getSubscribers(String event) {
        ConcurrentLinkedQueue<Subscriber> subs = subscribers.get(event);
        // Returns a copy, so callers may change the list without affecting the bus; an unknown
        // event yields an empty list.
        return subs != null ? new ArrayList<Subscriber>(subs) : new ArrayList<Subscriber>(0);
    }

    public EventBus unregisterAll(String event) {
        subscribers.remove(event);
        return this;
    }

    public EventBus unregister(String event, Subscriber subscriber) {
        ConcurrentLinkedQueue<Subscriber> subs = subscribers.get(event);
        if (subs != null) {
            Iterator<Subscriber> iterator = subs.iterator();
            while (iterator.hasNext()) {
                Subscriber next = iterator.next();
                // Only the first match is removed, so a listener registered twice stays registered
                // once after one call.
                if (isSameSubscriber(subscriber, next)) {
                    iterator.remove();
                    break;
                }
            }
        }
        return this;
    }

    private static boolean isSameSubscriber(Subscriber a, Subscriber b) {
        // OnceSubscriber does not override equals, so a wrapper matches by identity, which its own
        // unregister(eventName, this) relies on; a plain listener also matches the OnceSubscriber
        // wrapping it.
        if (a.equals(b)) {
            return true;
        } else if (b instanceof OnceSubscriber) {
            OnceSubscriber onceSubscriber = (OnceSubscriber) b;
            return a.equals(onceSubscriber.delegate);
        }
        return false;
    }

    public boolean hasSubscribers(String event) {
        ConcurrentLinkedQueue<Subscriber> subs = subscribers.get(event);
        return subs != null && !subs.isEmpty();
    }

    public EventBus post(String event, Object... data) {
        ConcurrentLinkedQueue<Subscriber> subs = subscribers.get(event);
        if (subs != null) {
            // The queue's iterator tolerates removal during iteration, so a OnceSubscriber
            // unregistering itself mid-loop does not break the loop.
            for (Subscriber sub : subs) {
                sub.call(data);
            }
        }
        return this;
    }

    public EventBus register(String event, Subscriber subscriber) {
        ConcurrentLinkedQueue<Subscriber> subs = subscribers.get(event);
        if (subs == null) {
            subs = new ConcurrentLinkedQueue<Subscriber>();
            // putIfAbsent settles a race between two threads registering the same new event: the
            // loser adopts the winner's queue, so no listener is lost.
            ConcurrentLinkedQueue<Subscriber> origin = subscribers.putIfAbsent(event, subs);
            if (origin != null) {
                subs = origin;
            }
        }
        subs.add(subscriber);
        return this;
    }

    public class OnceSubscriber implements Subscriber {
        public final String eventName;
        public final Subscriber delegate;

        public OnceSubscriber(String eventName, Subscriber delegate) {
            this.eventName = eventName;
            this.delegate = delegate;
        }

        @Override
        public void call(Object... data) {
            // Removing itself before calling the delegate means a post of the same event from
            // inside the delegate does not reach it again.
            unregister(eventName, this);
            delegate.call(data);
        }
    }

    public interface Subscriber {
        void call(Object... data);
    }
}
