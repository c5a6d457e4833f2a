/*
 * Holds one reading of a date, a timestamp and three byte counters, and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton, which
 * Companion.serializer() returns. Decoding reads whichever keys arrive, records each one in a bit
 * mask, and hands the mask to the constructor, which fills every missing field with its default.
 * Encoding always writes all five fields in index order, so a decoded object re-encodes with its
 * defaults made explicit. The descriptor's element order, the index cases in deserialize and
 * serialize, and childSerializers must all stay aligned.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

/**
 * A dated reading of the nl, de and us node counters.
 */
public final class VpnSnapshot {
    /**
     * Static entry point; its serializer() returns the same $serializer.INSTANCE on every call.
     */
    public static final Companion Companion = new Companion();

    /**
     * Empty string when the date key was absent; after decoding it is not null, because
     * decodeStringElement yields a String and the constructor substitutes "" otherwise.
     */
    public final String date;

    /**
     * Read and written under the key "ts", so renaming this field leaves the wire format
     * unchanged, but renaming the key would stop stored data from decoding into this field.
     */
    public final long timestamp;

    /**
     * The three counters use the keys nl, de and us and default to 0 when absent.
     */
    public final long nlBytes;

    public final long deBytes;

    public final long usBytes;

    /**
     * Bits of {@code mask} mark the fields that were read; the others get their defaults.
     */
    public VpnSnapshot(int mask, String date, long timestamp, long nlBytes, long deBytes, long usBytes) {
        // Example: a payload with only ts and us gives mask 2 | 16 = 18, so date becomes "" and
        // nlBytes and deBytes become 0, while timestamp and usBytes keep the decoded values.
        if ((mask & 1) == 0) {
            date = "";
        }
        // When bit 1 is set the argument is stored as is, so a direct caller setting that bit must
        // pass a non-null date, since hashCode calls date.hashCode().
        this.date = date;
        if ((mask & 2) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = timestamp;
        }
        if ((mask & 4) == 0) {
            this.nlBytes = 0L;
        } else {
            this.nlBytes = nlBytes;
        }
        if ((mask & 8) == 0) {
            this.deBytes = 0L;
        } else {
            this.deBytes = deBytes;
        }
        if ((mask & 16) == 0) {
            this.usBytes = 0L;
        } else {
            this.usBytes = usBytes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnSnapshot)) {
            return false;
        }
        VpnSnapshot vpnSnapshot = (VpnSnapshot) other;
        // Compares every field that hashCode mixes, so equal snapshots hash equally;
        // Intrinsics.areEqual is the null-safe comparison for date.
        return Intrinsics.areEqual(this.date, vpnSnapshot.date) && this.timestamp == vpnSnapshot.timestamp && this.nlBytes == vpnSnapshot.nlBytes && this.deBytes == vpnSnapshot.deBytes && this.usBytes == vpnSnapshot.usBytes;
    }

    @Override
    public final int hashCode() {
        // Starts from date.hashCode() * 31 and passes the running value through
        // HashAndText.hashStep with timestamp, nlBytes and deBytes in that order, then adds
        // Long.hashCode(usBytes).
        return Long.hashCode(this.usBytes) + HashAndText.hashStep(this.deBytes, HashAndText.hashStep(this.nlBytes, HashAndText.hashStep(this.timestamp, this.date.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels reuse the short serial keys ts, nl, de and us rather than the field names.
        StringBuilder sb = new StringBuilder("VpnSnapshot(date=");
        sb.append(this.date);
        sb.append(", ts=");
        sb.append(this.timestamp);
        sb.append(", nl=");
        sb.append(this.nlBytes);
        sb.append(", de=");
        sb.append(this.deBytes);
        sb.append(", us=");
        sb.append(this.usBytes);
        sb.append(")");
        return sb.toString();
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // The serial name is the full class name, and the element count of 5 must match the
            // addElement calls below; each element is marked optional (true), so decoding accepts
            // payloads that omit any key.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.VpnSnapshot", instance, 5);
            // Element order sets each index: date 0, ts 1, nl 2, de 3, us 4, and deserialize,
            // serialize and childSerializers all depend on it.
            pluginGeneratedSerialDescriptor.addElement("date", true);
            pluginGeneratedSerialDescriptor.addElement("ts", true);
            pluginGeneratedSerialDescriptor.addElement("nl", true);
            pluginGeneratedSerialDescriptor.addElement("de", true);
            pluginGeneratedSerialDescriptor.addElement("us", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final VpnSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String date = null;
            long timestamp = 0;
            boolean reading = true;
            // Bit 1 << i is set when element index i is read, telling the constructor which fields
            // were present.
            int mask = 0;
            long nlBytes = 0;
            long deBytes = 0;
            long usBytes = 0;
            while (reading) {
                // Returns -1 once no elements remain; a key that appears twice is decoded twice,
                // the later value wins, and its bit is already set.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    date = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    nlBytes = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    deBytes = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        // Any index outside 0..4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    usBytes = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
            // Closes the structure opened by beginStructure before the snapshot is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new VpnSnapshot(mask, date, timestamp, nlBytes, deBytes, usBytes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the KSerializer interface; a value of another class fails
            // the cast with ClassCastException.
            serialize(encoder, (VpnSnapshot) value);
        }

        public final void serialize(Encoder encoder, VpnSnapshot vpnSnapshot) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(vpnSnapshot, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Every field is written, defaults included, in the same index order as the
            // descriptor.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, vpnSnapshot.date);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, vpnSnapshot.timestamp);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, vpnSnapshot.nlBytes);
            compositeEncoder.encodeLongElement(serialDescriptor, 3, vpnSnapshot.deBytes);
            compositeEncoder.encodeLongElement(serialDescriptor, 4, vpnSnapshot.usBytes);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor index order: a string, then four longs.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // VpnSnapshot has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public static final KSerializer<VpnSnapshot> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
