// Stand-in for Forge's event bus: listeners are picked by the event type of their Consumer (resolved with
// typetools) and, for generic listeners, by the event's generic type.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Consumer<T> consumer) {
        add(consumer, event -> true);
    }

    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, Consumer<T> consumer) {
        add(consumer, event -> ((GenericEvent<?>) event).getGenericType() == genericType);
    }

    @SuppressWarnings("unchecked")
    private <T extends Event> void add(Consumer<T> consumer, Predicate<Event> filter) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        listeners.add(event -> {
            if (eventType.isInstance(event) && filter.test(event)) {
                consumer.accept((T) event);
            }
        });
    }

    public void post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
