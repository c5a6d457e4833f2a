package app.serial.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

import o3.e_2;

import p3.g_2;
import p3.i_2;

import v0.s_2;

/**
 * Ссылка на функцию двух аргументов: режим 0 — readIfAbsent у [OptionalFieldTracker], иначе — вызов
 * {@code v0.s_2.f}.
 */
public final class DescriptorFunction extends g_2 implements e_2 {
    public final int mode2;

    @Override
    public final Object i(Object first, Object second) {
        // Any mode other than 0 falls through to the s_2 call, so e must then be an s_2.
        switch (this.mode2) {
            case 0:
                SerialDescriptor serialDescriptor = (SerialDescriptor) first;
                int index = ((Number) second).intValue();
                i_2.f(serialDescriptor, "p0");
                OptionalFieldTracker optionalFieldTracker = (OptionalFieldTracker) this.e;
                // Throws NullPointerException here if the receiver is null, before any field is
                // touched.
                optionalFieldTracker.getClass();
                // True only when j(index) is false and the element descriptor's f() is true; the
                // result is kept in the tracker so it can be read after the call.
                boolean result = (serialDescriptor.j(index) || !serialDescriptor.h(index).f()) ? false : true;
                optionalFieldTracker.optional = result;
                return Boolean.valueOf(result);
            default:
                return s_2.f((s_2) this.e, (c0.b_2) first, (d0.d_2) second);
        }
    }

    public DescriptorFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode2 = mode;
    }
}
