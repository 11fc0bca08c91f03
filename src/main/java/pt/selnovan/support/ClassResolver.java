package pt.selnovan.support;

/**
 * Finds a class by its full name for the Reflection lookups that take a class name.
 */
public class ClassResolver {

	public Class forName(final String className) throws ClassNotFoundException {
		return Class.forName(className);
	}
}
