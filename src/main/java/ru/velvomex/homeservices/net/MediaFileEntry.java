/*
 * Holds one media file record and converts it to and from a kotlinx.serialization format through
 * the nested $serializer. deserialize reads elements in any order and records each one it saw as a
 * bit in a mask. It passes that mask to the constructor, which fills absent elements with "", 0 or
 * false. serialize writes all six elements in descriptor order, so a round trip keeps every value.
 * equals, hashCode and toString walk the fields in that same descriptor order.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

public final class MediaFileEntry {
    public static final Companion Companion = new Companion();
    /**
     * The fields are declared in a different order from the serial elements. Element indexes come
     * from the descriptor in $serializer, not from this declaration order.
     */
    public final String kind;
    public final String name;
    public final String path;
    public final long size;
    public final long mtime;
    public final boolean video;

    /**
     * mask is a presence mask. Bit n is set when element n was read, in descriptor order: path 1,
     * name 2, size 4, mtime 8, kind 16, video 32. When a bit is clear, the matching argument is
     * ignored and the default is used. Example: mask 3 keeps path and name; size and mtime become
     * 0, kind becomes "" and video false.
     */
    public MediaFileEntry(int mask, String path, String name, long size, long mtime, String kind, boolean video) {
        if ((mask & 1) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((mask & 8) == 0) {
            this.mtime = 0L;
        } else {
            this.mtime = mtime;
        }
        if ((mask & 16) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((mask & 32) == 0) {
            this.video = false;
        } else {
            this.video = video;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two entries match only when all six values match. Strings go through
        // Intrinsics.areEqual, which treats two nulls as equal, while the longs and the boolean
        // are compared directly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFileEntry)) {
            return false;
        }
        MediaFileEntry mediaFileEntry = (MediaFileEntry) other;
        if (!Intrinsics.areEqual(this.path, mediaFileEntry.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mediaFileEntry.name)) {
            return false;
        }
        if (this.size != mediaFileEntry.size) {
            return false;
        }
        if (this.mtime != mediaFileEntry.mtime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, mediaFileEntry.kind)) {
            return false;
        }
        return this.video == mediaFileEntry.video;
    }

    @Override
    public final int hashCode() {
        // Starts from path's hash times 31, then folds in name and size through
        // HashAndText.hashStep with 31. The fields used are exactly those that equals compares, so
        // equal entries hash alike.
        int hash = HashAndText.hashStep(this.size, HashAndText.hashStep(this.path.hashCode() * 31, 31, this.name), 31);
        // Folds mtime and kind onto the partial hash, then adds Boolean.hashCode(video), which is
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.video) + HashAndText.hashStep(HashAndText.hashStep(this.mtime, hash, 31), 31, this.kind);
    }

    @Override
    public final String toString() {
        // The text follows descriptor order. For example, an entry built with mask 3 from path
        // "/a" and name "a" prints MediaFileEntry(path=/a, name=a, size=0, mtime=0, kind=,
        // video=false).
        StringBuilder sb = new StringBuilder("MediaFileEntry(path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", mtime=");
        sb.append(this.mtime);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(")");
        return sb.toString();
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * A single shared serializer, which Companion.serializer() also returns.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Each of the six elements is added as optional, so input may omit any key and
            // deserialize then leaves that mask bit clear. The indexes 0 to 5 set here are the
            // ones deserialize switches on and serialize writes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.MediaFileEntry", serializer, 6);
            desc.addElement("path", true);
            desc.addElement("name", true);
            desc.addElement("size", true);
            desc.addElement("mtime", true);
            desc.addElement("kind", true);
            desc.addElement("video", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        /**
         * Untyped bridge for the KSerializer interface. A value that is not a MediaFileEntry fails
         * the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MediaFileEntry) o);
        }

        @Override
        public final MediaFileEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Element reads must sit between beginStructure and the matching endStructure.
            // endStructure is reached only after the loop sees index -1.
            CompositeDecoder input = decoder.beginStructure(desc);
            // mask starts at 0, so an element missing from the input keeps its default. The
            // starting values of the other locals never reach the object, because the constructor
            // ignores any argument whose bit is clear.
            int mask = 0;
            boolean video = false;
            boolean running = true;
            String path = null;
            String name = null;
            String kind = null;
            long size = 0;
            long mtime = 0;
            // Reads elements until index -1. Each index stores its value and sets its own mask
            // bit. An index outside 0..5 throws UnknownFieldException rather than being skipped.
            while (running) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        path = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        size = input.decodeLongElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        mtime = input.decodeLongElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        kind = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        video = input.decodeBooleanElement(desc, 5);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Example: input holding only path and video yields mask 1|32 = 33. name and kind
            // become "", and size and mtime become 0.
            return new MediaFileEntry(mask, path, name, size, mtime, kind, video);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes every element without condition, defaults such as "" or 0 included, in index
         * order 0 to 5.
         */
        public final void serialize(Encoder encoder, MediaFileEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.path);
            output.encodeStringElement(desc, 1, value.name);
            output.encodeLongElement(desc, 2, value.size);
            output.encodeLongElement(desc, 3, value.mtime);
            output.encodeStringElement(desc, 4, value.kind);
            output.encodeBooleanElement(desc, 5, value.video);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        /**
         * Gives callers the serializer to pass to a format's encode or decode call.
         */
        public static final KSerializer<MediaFileEntry> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
