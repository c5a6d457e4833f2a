package ru.velvomex.homeservices.net;

import A2.o_2;

import J3.d_2;

import M3.a_2;

import N3.H_2;
import N3.M_2;
import N3.O_2;
import N3.Z_2;
import N3.f;
import N3.w_2;

import c3.c_2;

import d3.m_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import p3.i_2;

/**
 * Describes one media file. Every field has a default, so any subset of the six keys may be
 * missing from the input and the object is still built.
 */
public final class MediaFileEntry {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final String name;
    public final String path;
    public final long size;
    public final long mtime;
    public final boolean video;

    /**
     * i is a presence mask. Bit n is set when element n was read, in descriptor order: path 1,
     * name 2, size 4, mtime 8, kind 16, video 32. When a bit is clear, the matching argument is
     * ignored and the default is used. Example: mask 3 keeps path and name; size and mtime become
     * 0, kind becomes "" and video false.
     */
    public MediaFileEntry(int i, String path, String name, long size, long mtime, String kind, boolean video) {
        if ((i & 1) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((i & 8) == 0) {
            this.mtime = 0L;
        } else {
            this.mtime = mtime;
        }
        if ((i & 16) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((i & 32) == 0) {
            this.video = false;
        } else {
            this.video = video;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFileEntry)) {
            return false;
        }
        MediaFileEntry mediaFileEntry = (MediaFileEntry) other;
        if (!i_2.a(this.path, mediaFileEntry.path)) {
            return false;
        }
        if (!i_2.a(this.name, mediaFileEntry.name)) {
            return false;
        }
        if (this.size != mediaFileEntry.size) {
            return false;
        }
        if (this.mtime != mediaFileEntry.mtime) {
            return false;
        }
        if (!i_2.a(this.kind, mediaFileEntry.kind)) {
            return false;
        }
        return this.video == mediaFileEntry.video;
    }

    /**
     * Mixes the same six fields that equals compares, with multiplier 31. A field added to equals
     * must be added here too, or equal entries could hash differently.
     */
    @Override
    public final int hashCode() {
        int hash = o_2.e(this.size, o_2.c(this.path.hashCode() * 31, 31, this.name), 31);
        return Boolean.hashCode(this.video) + o_2.c(o_2.e(this.mtime, hash, 31), 31, this.kind);
    }

    @Override
    public final String toString() {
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

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element order here fixes the indices in deserialize, serialize and
            // childSerializers, and the mask bits in the constructor. Reordering or inserting a
            // key means changing all four together, and 6 must stay equal to the number of
            // elements.
            O_2 desc = new O_2("ru.velvomex.homeservices.net.MediaFileEntry", serializer, 6);
            desc.m("path", true);
            desc.m("name", true);
            desc.m("size", true);
            desc.m("mtime", true);
            desc.m("kind", true);
            desc.m("video", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MediaFileEntry) o);
        }

        @Override
        public final MediaFileEntry deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            a_2 input = decoder.a(desc);
            int mask = 0;
            boolean video = false;
            boolean running = true;
            String path = null;
            String name = null;
            String kind = null;
            long size = 0;
            long mtime = 0;
            // Reads elements until index -1. Each index stores its value and sets its own mask
            // bit. An index outside 0..5 throws d_2 rather than being skipped.
            while (running) {
                int index = input.u(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        path = input.l(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.l(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        size = input.y(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        mtime = input.y(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        kind = input.l(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        video = input.e(desc, 5);
                        mask |= 32;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            input.A(desc);
            return new MediaFileEntry(mask, path, name, size, mtime, kind, video);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, H_2.a, H_2.a, stringSerializer, f.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, MediaFileEntry value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor desc = getDescriptor();
            m_2 output = encoder.a(desc);
            output.B(desc, 0, value.path);
            output.B(desc, 1, value.name);
            output.y(desc, 2, value.size);
            output.y(desc, 3, value.mtime);
            output.B(desc, 4, value.kind);
            output.v(desc, 5, value.video);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
