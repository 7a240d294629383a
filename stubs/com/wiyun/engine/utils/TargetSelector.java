/*
 * Stand-in for the game engine's TargetSelector (the engine is not shipped here): calls a method of
 * its target by name. The selector string gives the name and, in brackets, the parameter types,
 * as in "selectLevel(int)" or "showBlock(float)"; a plain name takes no parameters.
 */
package com.wiyun.engine.utils;

import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final String selector;
	private final Object[] arguments;

	public TargetSelector(Object target, String selector, Object[] arguments) {
		this.target = target;
		this.selector = selector;
		this.arguments = arguments;
	}

	public void invoke() {
		int open = selector.indexOf('(');
		String name = open < 0 ? selector : selector.substring(0, open);
		Class<?>[] types = new Class<?>[0];
		if (open >= 0) {
			String list = selector.substring(open + 1, selector.indexOf(')')).trim();
			if (list.length() > 0) {
				String[] names = list.split(",");
				types = new Class<?>[names.length];
				for (int i = 0; i < names.length; i++) {
					types[i] = type(names[i].trim());
				}
			}
		}
		try {
			Method method = target.getClass().getMethod(name, types);
			method.invoke(target, types.length == 0 ? new Object[0] : arguments);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot call " + selector + " on " + target.getClass().getName(), e);
		}
	}

	private static Class<?> type(String name) {
		switch (name) {
		case "int": return int.class;
		case "float": return float.class;
		case "boolean": return boolean.class;
		case "long": return long.class;
		case "double": return double.class;
		default:
			try {
				return Class.forName(name.contains(".") ? name : "java.lang." + name);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(name, e);
			}
		}
	}
}
