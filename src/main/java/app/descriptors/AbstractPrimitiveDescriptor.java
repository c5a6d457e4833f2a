package app.descriptors;

/**
 * Adds no state. kind was passed to the merged SerialKind base (base.KindBase), which Java cannot
 * extend (SerialKind has only a synthetic constructor), so it is no longer passed on.
 */
public abstract class AbstractPrimitiveDescriptor {
    public AbstractPrimitiveDescriptor(final int kind) {
    }
}
