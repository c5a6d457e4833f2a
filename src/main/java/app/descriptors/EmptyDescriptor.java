/*
 * Stateless type whose single shared instance ignores its kind argument.
 */
package app.descriptors;

public final class EmptyDescriptor {
    public static final EmptyDescriptor instance = new EmptyDescriptor(7);

    public EmptyDescriptor(final int kind) {
    }
}
