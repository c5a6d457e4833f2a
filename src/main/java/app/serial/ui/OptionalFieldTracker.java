/*
 * Pairs a kotlinx ElementMarker for one descriptor with a function reference whose callback writes
 * the public optional flag, so optional holds the latest callback result and can be read after the
 * marker runs it.
 */
package app.serial.ui;

import kotlinx.serialization.internal.ElementMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalFieldTracker {
    public final ElementMarker reader;
    /** Результат последнего вызова readIfAbsent. */
    public boolean optional;

    public OptionalFieldTracker(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // The reference captures this during construction, so optional stays false until the
        // marker first runs the callback.
        this.reader = new ElementMarker(serialDescriptor,
                new DescriptorFunction(2, this, OptionalFieldTracker.class, "readIfAbsent",
                        "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0));
    }
}
