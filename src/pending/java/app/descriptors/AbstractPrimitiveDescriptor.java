package app.descriptors;

import base.KindBase;

/**
 * Only passes kind through to KindBase and adds no state.
 */
public abstract class AbstractPrimitiveDescriptor extends KindBase {
    public AbstractPrimitiveDescriptor(final int kind) {
        super(kind);
    }
}
