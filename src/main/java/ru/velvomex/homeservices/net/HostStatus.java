/*
 * Captures a host snapshot: a long timestamp, a list of HostGuest entries and three nullable
 * numbers, one Integer and two Double. The nested $serializer reads and writes it through
 * kotlinx.serialization under the keys ts, guests, media_pct, media_used_gb and media_size_gb. It
 * handles the list with a list serializer built on the HostGuest serializer. Decoding gathers the
 * fields present and a bit mask, and the mask-taking constructor substitutes 0, an empty list or
 * null for the missing ones. Companion.serializer() hands out the single shared instance.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Снимок состояния хоста. Все поля имеют значения по умолчанию.
 */
public final class HostStatus {

    public static final Companion Companion = new Companion();

    /**
     * Per-element serializer table indexed like the descriptor. Only slot 1, the guests list,
     * holds a serializer, and deserialize, serialize and childSerializers all read that same slot.
     * Building this array reads HostGuest.$serializer.INSTANCE while HostStatus is being
     * initialized.
     */
    public static final KSerializer[] fieldSerializers = new KSerializer[]{
        null, new ArrayListSerializer(HostGuest.$serializer.INSTANCE), null, null, null};

    public final long ts;
    public final List<HostGuest> guests;
    public final Integer mediaPct;
    public final Double mediaUsedGb;
    public final Double mediaSizeGb;

    // Биты seenMask отмечают поля, прочитанные при десериализации; остальные получают значения по умолчанию.
    public HostStatus(int seenMask, long ts, List guests, Integer mediaPct, Double mediaUsedGb, Double mediaSizeGb) {
        // Bits 1, 2, 4, 8 and 16 guard ts, guests, mediaPct, mediaUsedGb and mediaSizeGb. With
        // mask 3 the timestamp and the list are kept and the three media values become null. With
        // mask 0, guests is the shared EmptyList.INSTANCE rather than a new list.
        this.ts = (seenMask & 1) == 0 ? 0L : ts;
        if ((seenMask & 2) == 0) {
            this.guests = EmptyList.INSTANCE;
        }
        else {
            this.guests = guests;
        }
        if ((seenMask & 4) == 0) {
            this.mediaPct = null;
        }
        else {
            this.mediaPct = mediaPct;
        }
        if ((seenMask & 8) == 0) {
            this.mediaUsedGb = null;
        }
        else {
            this.mediaUsedGb = mediaUsedGb;
        }
        if ((seenMask & 16) == 0) {
            this.mediaSizeGb = null;
        }
        else {
            this.mediaSizeGb = mediaSizeGb;
        }
    }

    /**
     * Lists are compared with their own equals, so two snapshots whose guests are equal element by
     * element in the same order compare equal. The boxed media values compare with equals, where
     * null equals only null.
     */
    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostStatus)) {
            return false;
        }
        HostStatus status = (HostStatus)other;
        if(this.ts != status.ts) {
            return false;
        }
        if(!Intrinsics.areEqual(this.guests, status.guests)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mediaPct, status.mediaPct)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mediaUsedGb, status.mediaUsedGb)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mediaSizeGb, status.mediaSizeGb)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with the 31-multiplier chain, adding the mediaSizeGb hash last without
     * multiplying. A default snapshot hashes to 961: the empty list hashes to 1, the ts term is 0,
     * and two multiplications by 31 with null media values give 1 * 31 * 31.
     */
    @Override 
    public final int hashCode() {
        int withGuests = this.guests.hashCode() + Long.hashCode(this.ts) * 0x1F;
        Integer mediaPct = this.mediaPct;
        int mediaSizeHash = 0;
        int withPct = withGuests * 0x1F + (mediaPct == null ? 0 : mediaPct.hashCode());
        Double mediaUsedGb = this.mediaUsedGb;
        int withUsed = withPct * 0x1F + (mediaUsedGb == null ? 0 : mediaUsedGb.hashCode());
        Double mediaSizeGb = this.mediaSizeGb;
        if(mediaSizeGb != null) {
            mediaSizeHash = mediaSizeGb.hashCode();
        }
        return withUsed + mediaSizeHash;
    }

    @Override 
    public final String toString() {
        return "HostStatus(ts=" + this.ts + ", guests=" + this.guests + ", mediaPct=" + this.mediaPct + ", mediaUsedGb=" + this.mediaUsedGb + ", mediaSizeGb=" + this.mediaSizeGb + ")";
    }

    /**
     * Singleton serializer, hidden from Kotlin sources by its deprecation level and reached
     * through Companion.serializer().
     */
    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Registration order fixes the indexes 0..4 used by every decode branch, every encode
            // call, each childSerializers entry and fieldSerializers; all elements are optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.HostStatus", INSTANCE, 5);
            generatedDescriptor.addElement("ts", true);
            generatedDescriptor.addElement("guests", true);
            generatedDescriptor.addElement("media_pct", true);
            generatedDescriptor.addElement("media_used_gb", true);
            generatedDescriptor.addElement("media_size_gb", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Reads indexes until -1, decoding each element present into a local and marking its bit,
         * then builds the instance through the mask constructor. An input with ts and an empty
         * guests array gives mask 3, and the three media values stay null.
         */
        @Override
        public final HostStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Double mediaSizeGb = null;
            Double mediaUsedGb = null;
            int seenMask = 0;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Integer mediaPct = null;
            List guests = null;
            long ts = 0L;
            int reading = 1;
            while(reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index == -1) {
                    reading = 0;
                }
                else if(index != 0) {
                    if(index == 1) {
                        // The current local is passed as the previous value, and the list is
                        // decoded through fieldSerializers[1], the ArrayListSerializer over
                        // HostGuest.
                        guests = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, HostStatus.fieldSerializers[1], guests);
                        seenMask |= 2;
                    }
                    else if(index != 2) {
                        if(index != 3) {
                            if(index != 4) {
                                // Any index above 4 lies outside the descriptor and stops decoding
                                // with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            mediaSizeGb = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, mediaSizeGb);
                            seenMask |= 16;
                        }
                        else {
                            mediaUsedGb = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, mediaUsedGb);
                            seenMask |= 8;
                        }
                    }
                    else {
                        mediaPct = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, mediaPct);
                        seenMask |= 4;
                    }
                }
                else {
                    ts = compositeDecoder.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                }
            }
            // The structure is closed once, after the loop, before the object is built.
            compositeDecoder.endStructure(descriptor);
            return new HostStatus(seenMask, ts, guests, mediaPct, mediaUsedGb, mediaSizeGb);
        }

        /**
         * Untyped KSerializer bridge; the cast fails with ClassCastException for any other type.
         */
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((HostStatus)value));
        }

        /**
         * Passes all five elements to the encoder in index order with no default check. The guests
         * list always takes the non-nullable path, while the three media values take the nullable
         * one.
         */
        public final void serialize(Encoder encoder, HostStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeLongElement(descriptor, 0, value.ts);
            compositeEncoder.encodeSerializableElement(descriptor, 1, HostStatus.fieldSerializers[1], value.guests);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.mediaPct);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, doubleSerializer, value.mediaUsedGb);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, doubleSerializer, value.mediaSizeGb);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Element serializers in index order, reusing the list serializer from fieldSerializers
         * and nullable wrappers for the three media values.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, HostStatus.fieldSerializers[1], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Static access point; serializer() always returns $serializer.INSTANCE.
     */
    public static final class Companion {
        public static final KSerializer<HostStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
