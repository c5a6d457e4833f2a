/*
 * Nine shared instances, all built with kind 7, which the base constructor discards. They hold no
 * state, so they differ only by identity and compare equal only to themselves.
 */
package app.descriptors;

public final class PrimitiveDescriptors extends AbstractPrimitiveDescriptor {
    public static final PrimitiveDescriptors instanceC = new PrimitiveDescriptors(7);
    public static final PrimitiveDescriptors instanceD = new PrimitiveDescriptors(7);
    public static final PrimitiveDescriptors instanceE = new PrimitiveDescriptors(7);
    public static final PrimitiveDescriptors instanceF = new PrimitiveDescriptors(7);
    public static final PrimitiveDescriptors instanceG = new PrimitiveDescriptors(7);
    public static final PrimitiveDescriptors instanceH = new PrimitiveDescriptors(7);
    public static final PrimitiveDescriptors instanceI = new PrimitiveDescriptors(7);
    public static final PrimitiveDescriptors instanceJ = new PrimitiveDescriptors(7);
    public static final PrimitiveDescriptors instanceK = new PrimitiveDescriptors(7);

    public PrimitiveDescriptors(final int kind) {
        super(kind);
    }
}
