package pt.selnovan.support;

/**
 * Parameter type helpers for Reflection: primitives are compared as their wrappers, and a member
 * matches when each of its parameter types accepts the requested type in the same place.
 */
public final class ParamTypes {

	private ParamTypes() {
	}

	/**
	 * A copy in which each primitive class, int.class for example, is replaced by its wrapper,
	 * Integer.class.
	 */
	public static Class[] wrap(final Class[] classes) {
		final Class[] wrapped = new Class[classes.length];
		for (int i = 0; i < classes.length; i++) {
			wrapped[i] = wrap(classes[i]);
		}
		return wrapped;
	}

	private static Class wrap(final Class clazz) {
		if (!clazz.isPrimitive()) return clazz;
		if (clazz == int.class) return Integer.class;
		if (clazz == long.class) return Long.class;
		if (clazz == double.class) return Double.class;
		if (clazz == float.class) return Float.class;
		if (clazz == boolean.class) return Boolean.class;
		if (clazz == byte.class) return Byte.class;
		if (clazz == short.class) return Short.class;
		if (clazz == char.class) return Character.class;
		return Void.class;
	}

	/**
	 * True when both have the same length and each declared type is the requested type or one of
	 * its supertypes.
	 */
	public static boolean matches(final Class[] declared, final Class[] requested) {
		if (declared.length != requested.length) return false;
		for (int i = 0; i < declared.length; i++) {
			if (!declared[i].isAssignableFrom(requested[i])) return false;
		}
		return true;
	}

	/**
	 * The runtime class of each object.
	 */
	public static Class[] classesOf(final Object[] objects) {
		final Class[] classes = new Class[objects.length];
		for (int i = 0; i < objects.length; i++) {
			classes[i] = objects[i].getClass();
		}
		return classes;
	}
}
