package app.serial.ui;

import N3.s_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import p3.i_2;

public final class OptionalFieldTracker {
    public final s_2 reader;
    /** Результат последнего вызова readIfAbsent. */
    public boolean optional;

    public OptionalFieldTracker(SerialDescriptor serialDescriptor) {
        i_2.f(serialDescriptor, "descriptor");
        // Passes this before construction ends; mode 0 makes each callback update optional on this
        // tracker.
        this.reader = new s_2(serialDescriptor,
                new DescriptorFunction(2, this, OptionalFieldTracker.class, "readIfAbsent",
                        "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0));
    }
}
