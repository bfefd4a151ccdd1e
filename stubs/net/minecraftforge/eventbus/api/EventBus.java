// Stand-in for Forge's event bus
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
			Class<?> param = m.getParameterTypes()[0];
			Type type = m.getGenericParameterTypes()[0];
			listeners.add(e -> {
				if (param.isInstance(e) && registers(type, e)) invoke(m, statics ? null : target, e);
			});
		}
	}

	/** An event the consumer does not take fails the cast here and is passed over. */
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		listeners.add(e -> {
			try {
				consumer.accept((T) e);
			} catch (ClassCastException x) {
				if (x.getStackTrace().length > 0 && !x.getStackTrace()[0].getClassName().startsWith(EventBus.class.getName())) throw x;
			}
		});
	}

	public void post(Event event) {
		// Every listener runs in registration order here; Forge's bus also orders by priority and
		// skips cancelled events for listeners that do not ask for them.
		for (Consumer<Event> listener : listeners) listener.accept(event);
	}

	private static boolean registers(Type parameter, Event event) {
		if (!(event instanceof RegistryEvent.Register) || !(parameter instanceof ParameterizedType)) return true;
		Type t = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		return (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t) == ((RegistryEvent.Register<?>) event).getGenericType();
	}

	private static void invoke(Method m, Object target, Event event) {
		try {
			m.invoke(target, event);
		} catch (ReflectiveOperationException x) {
			throw new RuntimeException(x instanceof InvocationTargetException ? x.getCause() : x);
		}
	}
}
