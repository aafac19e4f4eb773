// Stand-in for Forge 37.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
	private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean type = target instanceof Class;
		for (Method method : (type ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == type) {
				method.setAccessible(true);
				listeners.add(Map.entry(target, method));
			}
		listeners.sort(Comparator.comparing(listener -> listener.getValue().getAnnotation(SubscribeEvent.class).priority()));
	}

	/**
	 * Returns the event here; Forge's post returns whether it was cancelled.
	 */
	public <E> E post(E event) {
		for (var listener : listeners)
			if (listener.getValue().getParameterTypes()[0].isInstance(event)) try {
				listener.getValue().invoke(listener.getKey(), event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		return event;
	}
}
