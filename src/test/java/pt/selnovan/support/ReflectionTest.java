/*
 * Checks Reflection's lookups against two small nested classes. Constructors and methods are found
 * when each declared parameter type accepts the requested one, with primitives and wrappers
 * treated alike. Fields are read and set by name, including a private one. A lookup that finds no
 * compatible member throws NoSuchMethodException.
 */
package pt.selnovan.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ReflectionTest {

    public static class Target {
        public int count;
        private String name = "a";

        /**
         * The parameter is declared as CharSequence, so a lookup with String.class matches only
         * through assignability.
         */
        public Target(int count, CharSequence name) {
            this.count = count;
        }

        public long add(int a, Long b) {
            return a + b;
        }
    }

    public static class Child extends Target {
        public Child() {
            super(0, "");
        }
    }

    @Test
    void findsMembersByCompatibleTypesWithPrimitivesAsWrappers() throws Exception {
        Target target = (Target) Reflection.findConstructor(Target.class, Integer.class, String.class).newInstance(2, "x");
        assertEquals(2, target.count);
        // The requested int and long find add(int, Long), so both sides are compared as wrappers.
        assertEquals(5L, Reflection.findMethod(Target.class, "add", int.class, long.class).invoke(target, 2, 3L));
        assertEquals(7L, Reflection.findMethod(Target.class.getName(), new ClassResolver(), "add", Integer.class, Long.class)
                .invoke(target, 3, 4L));

        assertEquals("a", Reflection.findField(Target.class.getName(), new ClassResolver(), true, "name").get(target));
        Reflection.setFieldValue(target, true, "name", "b");
        assertEquals("b", Reflection.findField(Target.class, true, "name").get(target));
        Child child = new Child();
        // count is declared in Target, not in Child, yet setting it through a Child works.
        Reflection.setFieldValue(child, false, "count", 9);
        assertEquals(9, child.count);
    }

    @Test
    void throwsWhenNoMemberMatches() {
        assertThrows(NoSuchMethodException.class, () -> Reflection.findMethod(Target.class, "add", String.class, Long.class));
        assertThrows(NoSuchMethodException.class, () -> Reflection.findMethod(Target.class, "add", Integer.class));
        // Object is wider than the declared CharSequence, so no constructor accepts it.
        assertThrows(NoSuchMethodException.class, () -> Reflection.findConstructor(Target.class, Integer.class, Object.class));
    }
}
