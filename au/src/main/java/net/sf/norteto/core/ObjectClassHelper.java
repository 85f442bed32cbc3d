package net.sf.norteto.core;

/**
 * Reflective helpers for classes and their fields.
 */
public class ObjectClassHelper {

    /**
     * @return the declared type of the named field on the owner's class or a superclass, null where
     *         there is none.
     */
    public static Class getAttributeTypeByName(Object owner, String name) {
        // Walks up to Object, so inherited fields are found too; where a name is shadowed, the
        // declaration nearest the runtime class wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                return type.getDeclaredField(name).getType();
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * Creates an instance through the no-argument constructor.
     */
    public static Object createObjectFromClassName(String className) {
        try {
            // Any failure, such as an unknown class, no no-argument constructor or one that is not
            // accessible, is wrapped in UnexpectedException.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new UnexpectedException(String.format("Unable to create an instance of %s", className), e);
        }
    }
}
