/*
 * Wraps a list of MediaFileEntry values together with an integer count, and serializes the pair
 * through its nested $serializer. The list serializer is held in the static fieldSerializers
 * array, and both deserialize and serialize index into it. Reading collects a presence mask that
 * the constructor turns into defaults, while writing always emits both elements. count is stored
 * as read, and nothing here ties it to files.size().
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFilesResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element. Slot 0 is the list serializer for files, built on
     * MediaFileEntry.$serializer. Slot 1 is null because count is read and written with the
     * int-specific calls and needs no serializer object.
     */
    public static final KSerializer[] fieldSerializers = {new ArrayListSerializer(MediaFileEntry.$serializer.INSTANCE), null};
    public final int count;
    public final List<MediaFileEntry> files;

    /**
     * Mask bit 1 is files and bit 2 is count, following descriptor order, even though count comes
     * first in the argument list. Absent files takes EmptyList.INSTANCE; absent count is 0.
     */
    public MediaFilesResponse(int mask, int count, List files) {
        // When the bit is clear, files gets the shared empty list, so it is non-null. When the bit
        // is set, the passed list reference is stored.
        this.files = (mask & 1) == 0 ? EmptyList.INSTANCE : files;
        if ((mask & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFilesResponse)) {
            return false;
        }
        MediaFilesResponse mediaFilesResponse = (MediaFilesResponse) other;
        // Intrinsics.areEqual applies List equality, so element order and each MediaFileEntry's
        // equals decide the result. count is compared after that.
        if (!Intrinsics.areEqual(this.files, mediaFilesResponse.files)) {
            return false;
        }
        return this.count == mediaFilesResponse.count;
    }

    @Override
    public final int hashCode() {
        // The hash is files' hash times 31 plus Integer.hashCode(count), which is count itself.
        // For example, count 2 adds 2.
        return Integer.hashCode(this.count) + (this.files.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The list's own toString renders each entry through MediaFileEntry.toString.
        StringBuilder sb = new StringBuilder("MediaFilesResponse(files=");
        sb.append(this.files);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // files is element 0 and count is element 1. deserialize, serialize, childSerializers
            // and fieldSerializers all rely on this order.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.MediaFilesResponse", serializer, 2);
            desc.addElement("files", true);
            desc.addElement("count", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MediaFilesResponse) o);
        }

        @Override
        public final MediaFilesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Reuses the static array, so the list serializer is the one built once at class load.
            KSerializer[] serializers = MediaFilesResponse.fieldSerializers;
            List files = null;
            boolean running = true;
            int count = 0;
            int mask = 0;
            // Index -1 ends reading. Any index other than 0 or 1 throws UnknownFieldException.
            while (running) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The current files value is passed as the previous value, and the decoded
                    // list replaces it. Each element is decoded by MediaFileEntry.$serializer.
                    files = (List) input.decodeSerializableElement(desc, 0, serializers[0], files);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    count = input.decodeIntElement(desc, 1);
                    mask |= 2;
                }
            }
            input.endStructure(desc);
            // Example: input with only count gives mask 2, so files is the empty list and count
            // keeps the value read.
            return new MediaFilesResponse(mask, count, files);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Same order as the descriptor: the shared list serializer, then IntSerializer for
            // count.
            return new KSerializer[]{MediaFilesResponse.fieldSerializers[0], IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, MediaFilesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // files goes through the list serializer from fieldSerializers, which writes every
            // entry. count follows as element 1.
            output.encodeSerializableElement(desc, 0, MediaFilesResponse.fieldSerializers[0], value.files);
            output.encodeIntElement(desc, 1, value.count);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        /**
         * Always returns the single $serializer.INSTANCE.
         */
        public static final KSerializer<MediaFilesResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
