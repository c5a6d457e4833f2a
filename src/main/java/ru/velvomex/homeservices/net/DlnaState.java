/*
 * Holds a three-field snapshot of a media server: an up flag, a server name and a hint text, each
 * with a fallback for when the field is absent. The nested $serializer reads and writes it through
 * kotlinx.serialization under the keys dlna_up, server and hint. Companion.serializer() hands out
 * that one shared serializer instance. Decoding collects the fields that arrive into locals plus a
 * bit mask, then calls the mask-taking constructor, which swaps in defaults for any field whose
 * bit is clear. Equality, hashing and text form cover all three fields.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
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

/** Состояние DLNA-сервера. */
public final class DlnaState {
    public static final Companion Companion = new Companion();
    public final boolean up;
    public final String server;
    public final String hint;

    // Биты seenMask отмечают поля, прочитанные при десериализации; остальные получают значения по умолчанию.
    public DlnaState(int seenMask, String server, String hint, boolean up) {
        // Bit 1 guards up, bit 2 server and bit 4 hint, and a clear bit discards the matching
        // argument. A mask of 0 yields false, the fixed default server name and an empty hint,
        // whatever is passed, while 7 keeps all three arguments as given.
        this.up = (seenMask & 1) == 0 ? false : up;
        this.server = (seenMask & 2) == 0 ? "HomeMedia" : server;
        if ((seenMask & 4) == 0) {
            this.hint = "";
        } else {
            this.hint = hint;
        }
    }

    /**
     * Two instances are equal only when the flag and both strings match; Intrinsics.areEqual
     * compares the strings with equals and treats two nulls as equal.
     */
    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DlnaState)) {
            return false;
        }
        DlnaState state = (DlnaState)other;
        if(this.up != state.up) {
            return false;
        }
        if(!Intrinsics.areEqual(this.server, state.server)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.hint, state.hint)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds the hash with Boolean.hashCode(up) times 31, which is 1231 * 31 = 38161 for true and
     * 1237 * 31 = 38347 for false, folds server in through HashAndText.hashStep, then adds the
     * hint's hash.
     */
    @Override 
    public final int hashCode() {
        return this.hint.hashCode() + HashAndText.hashStep(Boolean.hashCode(this.up) * 0x1F, 0x1F, this.server);
    }

    @Override 
    public final String toString() {
        return HashAndText.append(new StringBuilder("DlnaState(up=").append(this.up).append(", server=").append(this.server).append(", hint="), this.hint, ")");
    }

    /**
     * Singleton serializer for DlnaState; the HIDDEN deprecation level keeps Kotlin sources from
     * naming it directly, so callers reach it through Companion.serializer().
     */
    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The order of these three elements fixes the indexes 0, 1 and 2 that deserialize,
            // serialize and childSerializers all use; the true flag marks each element optional,
            // so input may omit any of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.DlnaState", INSTANCE, 3);
            generatedDescriptor.addElement("dlna_up", true);
            generatedDescriptor.addElement("server", true);
            generatedDescriptor.addElement("hint", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Loops over the element indexes the decoder reports until it returns -1, storing each
         * value in a local and setting its bit in seenMask, then builds the instance through the
         * mask constructor. Input carrying only dlna_up=true gives mask 1, so server and hint fall
         * back to their defaults.
         */
        @Override
        public final DlnaState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            boolean up = false;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean reading = true;
            String server = null;
            String hint = null;
            int seenMask = 0;
            while(reading) {
                // Elements may arrive in any order because each index is handled on its own; if
                // the same index is reported twice, the later value overwrites the earlier one.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index != 0) {
                    if(index == 1) {
                        server = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    }
                    else {
                        if(index != 2) {
                            // Any index outside 0..2 is not an element of this descriptor, and
                            // decoding stops with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        hint = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                    }
                }
                else {
                    up = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                }
            }
            // endStructure runs once, after the loop, so the decoder finishes the enclosing
            // structure before the object is built.
            compositeDecoder.endStructure(descriptor);
            return new DlnaState(seenMask, server, hint, up);
        }

        /**
         * Untyped bridge for the KSerializer interface; the cast throws ClassCastException for
         * anything that is not a DlnaState.
         */
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((DlnaState)value));
        }

        /**
         * Passes all three elements to the encoder in index order without checking for default
         * values, so a default instance is written field by field like any other.
         */
        public final void serialize(Encoder encoder, DlnaState value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeBooleanElement(descriptor, 0, value.up);
            compositeEncoder.encodeStringElement(descriptor, 1, value.server);
            compositeEncoder.encodeStringElement(descriptor, 2, value.hint);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Element serializers in the same index order as the descriptor: one boolean and two
         * strings.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
     * Static holder through which other code obtains the serializer; serializer() always returns
     * $serializer.INSTANCE.
     */
    public static final class Companion {
        public static final KSerializer<DlnaState> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
