package ru.velvomex.homeservices.net;

import J3.d_2;

import M3.a_2;

import N3.B_2;
import N3.M_2;
import N3.O_2;
import N3.c_2;
import N3.w_2;

import d3.m_2;
import d3.u_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import p3.i_2;

/**
 * Wraps a list of MediaFileEntry together with a count. Nothing here checks count against
 * files.size(), so the two may differ.
 */
public final class MediaFilesResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 0, the list serializer for files, is used; slot 1
     * stays null.
     */
    public static final KSerializer[] fileSerializers = {new c_2(MediaFileEntry.$serializer.INSTANCE), null};
    public final int count;
    public final List files;

    /**
     * Mask bit 1 is files and bit 2 is count, following descriptor order, even though count comes
     * first in the argument list. Absent files takes u_2.d; absent count is 0.
     */
    public MediaFilesResponse(int i, int count, List files) {
        this.files = (i & 1) == 0 ? u_2.d : files;
        if ((i & 2) == 0) {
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
        if (!i_2.a(this.files, mediaFilesResponse.files)) {
            return false;
        }
        return this.count == mediaFilesResponse.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + (this.files.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaFilesResponse(files=");
        sb.append(this.files);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }

    @c3.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // files is element 0 and count is element 1. deserialize, serialize, childSerializers
            // and fileSerializers all rely on this order.
            O_2 desc = new O_2("ru.velvomex.homeservices.net.MediaFilesResponse", serializer, 2);
            desc.m("files", true);
            desc.m("count", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MediaFilesResponse) o);
        }

        @Override
        public final MediaFilesResponse deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            a_2 input = decoder.a(desc);
            KSerializer[] serializers = MediaFilesResponse.fileSerializers;
            List list = null;
            boolean running = true;
            int count = 0;
            int mask = 0;
            // Index -1 ends reading. Any index other than 0 or 1 throws d_2.
            while (running) {
                int index = input.u(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    list = (List) input.i(desc, 0, serializers[0], list);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new d_2(index);
                    }
                    count = input.o(desc, 1);
                    mask |= 2;
                }
            }
            input.A(desc);
            return new MediaFilesResponse(mask, count, list);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{MediaFilesResponse.fileSerializers[0], B_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, MediaFilesResponse value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor desc = getDescriptor();
            m_2 output = encoder.a(desc);
            Companion companion = MediaFilesResponse.Companion;
            output.A(desc, 0, MediaFilesResponse.fileSerializers[0], value.files);
            output.x(desc, 1, value.count);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
