/*
 * Looks up public constructors and methods by name and parameter types, and fields by name, then
 * instantiates, invokes, reads or writes them reflectively. Each lookup passes both the requested
 * and the declared parameter types through ParamTypes.wrap and compares them with
 * ParamTypes.matches, returning the first candidate that passes. The instantiate and invoke
 * helpers compute the requested types from the arguments with ParamTypes.classesOf. The overloads
 * taking a class name and a ClassResolver resolve the class first, then delegate to the
 * Class-based version.
 */
package pt.selnovan.support;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Reflection {

	private Reflection() {
	}

	/**
	 * Scans only public constructors. If several pass the match, the one getConstructors lists
	 * first wins, and that order is not specified by the JDK.
	 */
	public static Constructor findConstructor(final Class clazz, final Class... paramTypes) throws NoSuchMethodException {
		final Class[] wrappedParamTypes = ParamTypes.wrap(paramTypes);
		for (final Constructor<?> constructor : clazz.getConstructors()) {
			final Class[] wrappedMethodParamTypes = ParamTypes.wrap(constructor.getParameterTypes());
			if (ParamTypes.matches(wrappedMethodParamTypes, wrappedParamTypes)) {
				return constructor;
			}
		}
		throw new NoSuchMethodException("There is no such constructor in this class with the specified parameter types");
	}

	private static Constructor findConstructor(final String className, final ClassResolver classResolver, final Class... paramTypes) throws ClassNotFoundException, NoSuchMethodException {
		final Class clazz = classResolver.forName(className);
		return Reflection.findConstructor(clazz, paramTypes);
	}

	private static Object newInstance(final Class clazz, final Object... params)
			throws InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		// The lookup types are computed from the arguments, which are then passed unchanged to
		// newInstance. A constructor that throws surfaces as InvocationTargetException.
		final Class[] paramTypes = ParamTypes.classesOf(params);
		final Constructor constructor = Reflection.findConstructor(clazz, paramTypes);
		return constructor.newInstance(params);
	}

	private static Object newInstanceByName(final String className, final ClassResolver classResolver, final Object... params)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		final Class clazz = classResolver.forName(className);
		return Reflection.newInstance(clazz, params);
	}

	/**
	 * getMethods covers public methods, including those inherited from superclasses and
	 * interfaces. Names are compared before the candidate's parameter types are wrapped, and the
	 * first match in the unspecified getMethods order is returned.
	 */
	public static Method findMethod(final Class clazz, final String name, final Class... paramTypes) throws NoSuchMethodException {
		final Class[] wrappedParamTypes = ParamTypes.wrap(paramTypes);
		for (final Method method : clazz.getMethods()) {
			if (method.getName().equals(name)) {
				final Class[] wrappedMethodParamTypes = ParamTypes.wrap(method.getParameterTypes());
				if (ParamTypes.matches(wrappedMethodParamTypes, wrappedParamTypes)) {
					return method;
				}
			}
		}
		throw new NoSuchMethodException("There is no such method in this class with the specified name and parameter types");
	}

	public static Method findMethod(final String className, final ClassResolver classResolver, final String name, final Class... paramTypes) throws ClassNotFoundException, NoSuchMethodException {
		final Class clazz = classResolver.forName(className);
		return Reflection.findMethod(clazz, name, paramTypes);
	}

	private static Object invokeMethod(final Object o, final String name, final Object... params)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final Class[] paramTypes = ParamTypes.classesOf(params);
		// The lookup runs on o's runtime class, so a null o fails with NullPointerException before
		// any lookup.
		final Method method = Reflection.findMethod(o.getClass(), name, paramTypes);
		return method.invoke(o, params);
	}

	private static Object invokeMethodIn(final Object o, final Class clazz, final String name, final Object... params)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final Class[] paramTypes = ParamTypes.classesOf(params);
		// Searching clazz rather than o's class lets a caller choose the declaring type. invoke
		// still requires o to be an instance of it unless the method is static.
		final Method method = Reflection.findMethod(clazz, name, paramTypes);
		return method.invoke(o, params);
	}

	private static Object invokeMethodByName(final Object o, final String className, final ClassResolver classResolver,
											 final String name, final Object... params)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final Class clazz = classResolver.forName(className);
		final Class[] paramTypes = ParamTypes.classesOf(params);
		final Method method = Reflection.findMethod(clazz, name, paramTypes);
		return method.invoke(o, params);
	}

	/**
	 * With superClass true, getDeclaredField finds a field of any access declared on clazz itself,
	 * but not inherited ones. With false, getField finds only public fields, inherited ones
	 * included. setAccessible(true) lets private fields be read and written afterwards.
	 */
	public static Field findField(final Class clazz, final boolean superClass, final String name) throws NoSuchFieldException {
		final Field f = (superClass ? clazz.getDeclaredField(name) : clazz.getField(name));
		f.setAccessible(true);
		return f;
	}

	public static Field findField(final String className, final ClassResolver classResolver, final boolean superClass, final String name) throws ClassNotFoundException, NoSuchFieldException {
		final Class clazz = classResolver.forName(className);
		return Reflection.findField(clazz, superClass, name);
	}

	private static Object getFieldValueIn(final Object o, final Class clazz, final boolean superClass, final String name) throws IllegalAccessException, NoSuchFieldException {
		final Field field = Reflection.findField(clazz, superClass, name);
		// For a static field o is ignored and may be null; for an instance field o must be an
		// instance of clazz.
		return field.get(o);
	}

	private static Object getFieldValueByName(final Object o, final String className, final ClassResolver classResolver,
											  final boolean superClass, final String name) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
		final Class clazz = classResolver.forName(className);
		return Reflection.getFieldValueIn(o, clazz, superClass, name);
	}

	/**
	 * Uses o's runtime class, so with superClass true a field declared only in one of its
	 * superclasses is not found.
	 */
	private static Object getFieldValue(final Object o, final boolean superClass, final String name) throws IllegalAccessException, NoSuchFieldException {
		return Reflection.getFieldValueIn(o, o.getClass(), superClass, name);
	}

	private static void setFieldValueIn(final Object o, final Class clazz, final boolean superClass, final String name, final Object value) throws IllegalAccessException, NoSuchFieldException {
		final Field field = Reflection.findField(clazz, superClass, name);
		// Field.set unboxes wrapper values for primitive fields and throws
		// IllegalArgumentException when the value cannot be assigned to the field's type.
		field.set(o, value);
	}

	private static void setFieldValueByName(final Object o, final String className, final ClassResolver classResolver,
											final boolean superClass, final String name, final Object value)
			throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
		final Class clazz = classResolver.forName(className);
		Reflection.setFieldValueIn(o, clazz, superClass, name, value);
	}

	public static void setFieldValue(final Object o, final boolean superClass, final String name, final Object value) throws IllegalAccessException, NoSuchFieldException {
		Reflection.setFieldValueIn(o, o.getClass(), superClass, name, value);
	}
}
