/*
 * Describes one guest on a host by a numeric vmid, a name, a type and a status, with 0 or an empty
 * string for anything absent. The nested $serializer maps it to the keys vmid, name, type and
 * status through kotlinx.serialization, and Companion.serializer() returns that single instance.
 * Deserializing gathers the fields present plus a bit mask, and the mask-taking constructor fills
 * the gaps. HostStatus decodes and encodes its guests list with this serializer, so any key change
 * here also changes how that list is read and written.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

/** Гостевая система (контейнер или VM) на хосте. */
public final class HostGuest {
    public static final Companion Companion = new Companion();
    public final int vmid;
    public final String name;
    public final String type;
    public final String status;

    // Биты seenMask отмечают поля, прочитанные при десериализации; остальные получают значения по умолчанию.
    public HostGuest(int seenMask, int vmid, String name, String type, String status) {
        // Mask bits 1, 2, 4 and 8 guard vmid, name, type and status in that order. Mask 11 (binary
        // 1011) keeps vmid, name and status and replaces type with an empty string; mask 0 yields
        // vmid 0 and three empty strings.
        this.vmid = (seenMask & 1) == 0 ? 0 : vmid;
        if ((seenMask & 2) == 0) {
            this.name = "";
        }
        else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.type = "";
        }
        else {
            this.type = type;
        }
        if ((seenMask & 8) == 0) {
            this.status = "";
        }
        else {
            this.status = status;
        }
    }

    /**
     * Equal only when vmid and all three strings match; the strings are compared through
     * Intrinsics.areEqual, which uses equals and treats two nulls as equal.
     */
    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostGuest)) {
            return false;
        }
        HostGuest guest = (HostGuest)other;
        if(this.vmid != guest.vmid) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, guest.name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.type, guest.type)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, guest.status)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the 31-multiplier chain: Integer.hashCode(vmid) * 31 is the seed,
     * HashAndText.hashStep folds in name and then type, and the hash of status is added last
     * without another multiplication. For vmid 100 the seed is 3100.
     */
    @Override 
    public final int hashCode() {
        return this.status.hashCode() + HashAndText.hashStep(HashAndText.hashStep(Integer.hashCode(this.vmid) * 0x1F, 0x1F, this.name), 0x1F, this.type);
    }

    @Override 
    public final String toString() {
        return "HostGuest(vmid=" + this.vmid + ", name=" + this.name + ", type=" + this.type + ", status=" + this.status + ")";
    }

    /**
     * Singleton serializer for HostGuest; the HIDDEN deprecation keeps Kotlin sources from
     * referencing it, and HostStatus reaches it through INSTANCE to build its list serializer.
     */
    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Element order here defines the indexes 0..3 that the decode branches, the encode
            // calls and childSerializers rely on; every element is registered optional, so any key
            // may be missing from input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.HostGuest", INSTANCE, 4);
            generatedDescriptor.addElement("vmid", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("status", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Reads elements until the decoder reports -1, storing each value in a local and marking
         * its bit in seenMask, then passes everything to the mask constructor. Input holding only
         * vmid and status gives mask 9 (bits 1 and 8), which leaves name and type empty.
         */
        @Override
        public final HostGuest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String name = null;
            String status = null;
            int vmid = 0;
            String type = null;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            while(reading) {
                // The branches test index 0 last and index 2 after 3, but the effect is a plain
                // dispatch: 0 is vmid, 1 name, 2 type, 3 status.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index != 0) {
                    if(index == 1) {
                        name = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    }
                    else if(index != 2) {
                        if(index != 3) {
                            // Any index beyond 3 is outside this descriptor and aborts decoding
                            // with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        status = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                    }
                    else {
                        type = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                    }
                }
                else {
                    vmid = compositeDecoder.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                }
            }
            // The structure is closed once, after the loop, so the decoder finishes the enclosing
            // object before construction.
            compositeDecoder.endStructure(descriptor);
            return new HostGuest(seenMask, vmid, name, type, status);
        }

        /**
         * Untyped KSerializer entry point; it casts to HostGuest and throws ClassCastException for
         * any other type.
         */
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((HostGuest)value));
        }

        /**
         * Sends all four elements in index order without skipping defaults. A guest with vmid 0
         * and empty strings therefore still passes every element to the encoder.
         */
        public final void serialize(Encoder encoder, HostGuest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeIntElement(descriptor, 0, value.vmid);
            compositeEncoder.encodeStringElement(descriptor, 1, value.name);
            compositeEncoder.encodeStringElement(descriptor, 2, value.type);
            compositeEncoder.encodeStringElement(descriptor, 3, value.status);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * One int serializer and three string serializers, listed in descriptor index order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
     * Exposes the shared serializer; serializer() always returns $serializer.INSTANCE.
     */
    public static final class Companion {
        public static final KSerializer<HostGuest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
