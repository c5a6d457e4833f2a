package app.serial.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ссылка на функцию двух аргументов: readIfAbsent у [OptionalFieldTracker], в любом режиме.
 */
public final class DescriptorFunction extends FunctionReferenceImpl implements Function2 {
    public final int mode;

    @Override
    public final Object invoke(Object first, Object second) {
        // Every mode runs readIfAbsent.
        switch (this.mode) {
            case 0:
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) first;
                int index = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(serialDescriptor, "p0");
                OptionalFieldTracker optionalFieldTracker = (OptionalFieldTracker) this.receiver;
                // Throws NullPointerException here if the receiver is null, before any field is
                // touched.
                optionalFieldTracker.getClass();
                // True only when isElementOptional(index) is false and the element's descriptor
                // isNullable(); the result is kept in the tracker so it can be read after the call.
                boolean result = (serialDescriptor.isElementOptional(index) || !serialDescriptor.getElementDescriptor(index).isNullable()) ? false : true;
                optionalFieldTracker.optional = result;
                return Boolean.valueOf(result);
        }
    }

    public DescriptorFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }
}
