package app.descriptors;

/**
 * Adds no state, and kind is not passed on: SerialKind, the base it would go to, has only a
 * synthetic constructor, so Java cannot extend it.
 */
public abstract class AbstractPrimitiveDescriptor {
    public AbstractPrimitiveDescriptor(final int kind) {
    }
}
