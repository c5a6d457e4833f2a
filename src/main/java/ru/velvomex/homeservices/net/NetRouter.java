/*
 * Defines an immutable router status record with a hostname, an uptime, a CPU percentage and used
 * and total memory, plus the kotlinx.serialization serializer that reads and writes it. Encoding
 * writes every field in element order. Decoding collects fields as they arrive, records each one
 * seen as a bit in an int mask, and passes that mask to a constructor that swaps any unseen field
 * for its default. The Companion hands out the single serializer instance, which NetState also
 * uses for its nested router.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import app.util.HashAndText;

public final class NetRouter {
    /**
     * Exposes serializer() so callers can reach the shared $serializer.INSTANCE without naming the
     * nested class.
     */
    public static final NetRouter.Companion Companion = new NetRouter.Companion();

    /**
     * The defaults are an empty hostname and zero numbers. The no-arg constructor and the mask
     * constructor agree on them, so a router built by either path with no data equals the other.
     */
    public final String hostname;
    public final long uptimeSec;
    public final double cpuPct;
    public final long memUsedKb;
    public final long memTotalKb;

    /**
     * NetState calls this when its input carries no router, so an absent router becomes an
     * all-default object rather than null.
     */
    public NetRouter() {
        this.hostname = "";
        this.uptimeSec = 0L;
        this.cpuPct = 0.0;
        this.memUsedKb = 0L;
        this.memTotalKb = 0L;
    }

    // Each bit of mask marks a field that was present; missing fields get their defaults.
    public NetRouter(int mask, String hostname, long uptimeSec, double cpuPct, long memUsedKb, long memTotalKb) {
        // Bits follow field order: hostname 1, uptimeSec 2, cpuPct 4, memUsedKb 8, memTotalKb 16.
        // For example, mask 5 (1|4) keeps the passed hostname and cpuPct and zeroes the other
        // three. A set bit copies the argument as given, so callers must not set bit 1 with a null
        // hostname, because hashCode calls hostname.hashCode().
        if ((mask & 1) == 0) {
            this.hostname = "";
        } else {
            this.hostname = hostname;
        }
        if ((mask & 2) == 0) {
            this.uptimeSec = 0L;
        } else {
            this.uptimeSec = uptimeSec;
        }
        if ((mask & 4) == 0) {
            this.cpuPct = 0.0;
        } else {
            this.cpuPct = cpuPct;
        }
        if ((mask & 8) == 0) {
            this.memUsedKb = 0L;
        } else {
            this.memUsedKb = memUsedKb;
        }
        if ((mask & 16) == 0) {
            this.memTotalKb = 0L;
        } else {
            this.memTotalKb = memTotalKb;
        }
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; a double prints in Java's default form, such as
        // 12.5.
        return "NetRouter(hostname=" + this.hostname + ", uptimeSec=" + this.uptimeSec + ", cpuPct=" + this.cpuPct + ", memUsedKb=" + this.memUsedKb + ", memTotalKb=" + this.memTotalKb + ")";
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares, starting from hostname, through
        // HashAndText.hashStep with multiplier 0x1F (31), then adds memTotalKb's hash at the end.
        // This keeps equal routers hashing equal.
        return Long.hashCode(this.memTotalKb) + HashAndText.hashStep(this.memUsedKb, (Double.hashCode(this.cpuPct) + HashAndText.hashStep(this.uptimeSec, this.hostname.hashCode() * 0x1F, 0x1F)) * 0x1F, 0x1F);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NetRouter)) {
            return false;
        }
        // Intrinsics.areEqual is a null-tolerant equals, so two null hostnames still match here.
        if(!Intrinsics.areEqual(this.hostname, ((NetRouter)other).hostname)) {
            return false;
        }
        if(this.uptimeSec != ((NetRouter)other).uptimeSec) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode in hashCode above.
        if(Double.compare(this.cpuPct, ((NetRouter)other).cpuPct) != 0) {
            return false;
        }
        if(this.memUsedKb != ((NetRouter)other).memUsedKb) {
            return false;
        }
        return this.memTotalKb == ((NetRouter)other).memTotalKb;
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        /**
         * Built once in the static block and shared by every call. Element indices 0 to 4 come
         * from the addElement order below.
         */
        private static final SerialDescriptor descriptor;
        public static final NetRouter.$serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 5 must match the number of addElement calls. The index of each
            // element must also match its slot in childSerializers, the case labels in deserialize
            // and the indices in serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.example.homeservices.net.NetRouter", serializer, 5);
            // Passing true marks each element optional, so a decoder accepts input that lacks it.
            // The constructor's mask then supplies the default.
            generatedDescriptor.addElement("hostname", true);
            generatedDescriptor.addElement("uptime_sec", true);
            generatedDescriptor.addElement("cpu_pct", true);
            generatedDescriptor.addElement("mem_used_kb", true);
            generatedDescriptor.addElement("mem_total_kb", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        /**
         * Untyped entry point used through the KSerializer interface. The cast throws
         * ClassCastException for any other type.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NetRouter) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives one serializer per element, in element index order: string, long, double,
            // long, long.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final NetRouter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Left null until index 0 is read. If hostname never arrives, bit 1 stays clear and
            // the constructor stores "" instead.
            String hostname = null;
            boolean reading = true;
            long uptimeSec = 0L;
            double cpuPct = 0.0;
            long memUsedKb = 0L;
            long memTotalKb = 0L;
            int mask = 0;
            while(reading) {
                // The decoder returns -1 once the structure is exhausted, which ends the loop. A
                // repeated element overwrites the earlier value, and its mask bit is simply set
                // again.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        hostname = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        uptimeSec = input.decodeLongElement(desc, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        cpuPct = input.decodeDoubleElement(desc, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        memUsedKb = input.decodeLongElement(desc, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        memTotalKb = input.decodeLongElement(desc, 4);
                        mask |= 16;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 4 aborts decoding with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built, so the
            // decoder's position is consistent for the caller.
            input.endStructure(desc);
            return new NetRouter(mask, hostname, uptimeSec, cpuPct, memUsedKb, memTotalKb);
        }

        public final void serialize(Encoder encoder, NetRouter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            // All five elements are written in index order, default values included, followed by
            // endStructure.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.hostname);
            output.encodeLongElement(desc, 1, value.uptimeSec);
            output.encodeDoubleElement(desc, 2, value.cpuPct);
            output.encodeLongElement(desc, 3, value.memUsedKb);
            output.encodeLongElement(desc, 4, value.memTotalKb);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // NetRouter has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return NetRouter.$serializer.descriptor;
        }
    }


    public static final class Companion {
        public static final KSerializer<NetRouter> serializer() {
            return NetRouter.$serializer.INSTANCE;
        }
    }

}
