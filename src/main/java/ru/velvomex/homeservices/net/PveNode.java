/*
 * Defines an immutable record for one node with its name, a status text, a CPU figure, a CPU
 * count, current and maximum memory and an uptime, together with its kotlinx.serialization
 * serializer. Encoding writes the seven fields in element order. Decoding collects whichever
 * elements arrive, sets a mask bit for each, and hands the mask to a constructor that substitutes
 * an empty string or zero for each absent field. The Companion exposes the shared serializer
 * instance.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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

public final class PveNode {
    /**
     * serializer() on this Companion returns the single $serializer.INSTANCE, so all callers share
     * one descriptor.
     */
    public static final PveNode.Companion Companion = new PveNode.Companion();

    public final String node;
    public final String status;
    public final double cpu;
    public final int maxCpu;
    public final long mem;
    public final long maxMem;
    public final long uptime;

    // Each bit of mask marks a field that was present; missing fields get their defaults.
    public PveNode(double cpu, int mask, int maxCpu, long mem, long maxMem, long uptime, String node, String status) {
        // Bits follow field order: node 1, status 2, cpu 4, maxCpu 8, mem 16, maxMem 0x20, uptime
        // 0x40. For example, an input with node, status, cpu and maxcpu gives mask 15, so mem,
        // maxMem and uptime become 0.
        if ((mask & 1) == 0) {
            this.node = "";
        } else {
            // A set bit stores the argument unchanged, so bit 1 requires a non-null node, since
            // hashCode calls node.hashCode().
            this.node = node;
        }
        if ((mask & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((mask & 4) == 0) {
            this.cpu = 0.0;
        } else {
            this.cpu = cpu;
        }
        if ((mask & 8) == 0) {
            this.maxCpu = 0;
        } else {
            this.maxCpu = maxCpu;
        }
        if ((mask & 16) == 0) {
            this.mem = 0L;
        } else {
            this.mem = mem;
        }
        if ((mask & 0x20) == 0) {
            this.maxMem = 0L;
        } else {
            this.maxMem = maxMem;
        }
        if ((mask & 0x40) == 0) {
            this.uptime = 0L;
        } else {
            this.uptime = uptime;
        }
    }

    @Override
    public final String toString() {
        return "PveNode(node=" + this.node + ", status=" + this.status + ", cpu=" + this.cpu + ", maxCpu=" + this.maxCpu + ", mem=" + this.mem + ", maxMem=" + this.maxMem + ", uptime=" + this.uptime + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from node's hash times 31, folds in status, cpu, maxCpu, mem and maxMem with
        // multiplier 0x1F through HashAndText.hashStep, then adds uptime's hash. This covers
        // exactly the fields equals compares.
        return Long.hashCode(this.uptime) + HashAndText.hashStep(this.maxMem, HashAndText.hashStep(this.mem, HashAndText.hashStep(this.maxCpu, (Double.hashCode(this.cpu) + HashAndText.hashStep(this.node.hashCode() * 0x1F, 0x1F, this.status)) * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PveNode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.node, ((PveNode)other).node)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, ((PveNode)other).status)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, matching
        // Double.hashCode.
        if(Double.compare(this.cpu, ((PveNode)other).cpu) != 0) {
            return false;
        }
        if(this.maxCpu != ((PveNode)other).maxCpu) {
            return false;
        }
        if(this.mem != ((PveNode)other).mem) {
            return false;
        }
        if(this.maxMem != ((PveNode)other).maxMem) {
            return false;
        }
        return this.uptime == ((PveNode)other).uptime;
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public static final PveNode.$serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements, with indices 0 to 6 in the addElement order below. childSerializers,
            // deserialize and serialize all rely on that order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.example.homeservices.net.PveNode", serializer, 7);
            generatedDescriptor.addElement("node", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("cpu", true);
            // The serial names "maxcpu" and "maxmem" are lower case while the fields are maxCpu
            // and maxMem, so the input must use the lower-case keys.
            generatedDescriptor.addElement("maxcpu", true);
            generatedDescriptor.addElement("mem", true);
            generatedDescriptor.addElement("maxmem", true);
            generatedDescriptor.addElement("uptime", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PveNode) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives one serializer per element in index order: two strings, a double, an int and
            // three longs; index 3 is the int maxCpu.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final PveNode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int mask = 0;
            // Both strings start as null and are only used when their mask bits are set; otherwise
            // the constructor stores "".
            String node = null;
            String status = null;
            double cpu = 0.0;
            long mem = 0L;
            long maxMem = 0L;
            long uptime = 0L;
            boolean reading = true;
            int maxCpu = 0;
            while(reading) {
                // A result of -1 ends the loop. A repeated element replaces the earlier value, and
                // its bit is already set.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        node = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        status = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        cpu = input.decodeDoubleElement(desc, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        maxCpu = input.decodeIntElement(desc, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        mem = input.decodeLongElement(desc, 4);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        maxMem = input.decodeLongElement(desc, 5);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        uptime = input.decodeLongElement(desc, 6);
                        mask |= 0x40;
                        break;
                    }
                    default: {
                        // Indices outside 0 to 6 abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The arguments are in the constructor's order (cpu, mask, maxCpu, mem, maxMem,
            // uptime, node, status). The three longs share one type, so reordering them would
            // compile but swap the values.
            return new PveNode(cpu, mask, maxCpu, mem, maxMem, uptime, node, status);
        }

        public final void serialize(Encoder encoder, PveNode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            // Writes all seven elements in index order, defaults included, and closes the
            // structure with endStructure.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.node);
            output.encodeStringElement(desc, 1, value.status);
            output.encodeDoubleElement(desc, 2, value.cpu);
            output.encodeIntElement(desc, 3, value.maxCpu);
            output.encodeLongElement(desc, 4, value.mem);
            output.encodeLongElement(desc, 5, value.maxMem);
            output.encodeLongElement(desc, 6, value.uptime);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PveNode takes no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return PveNode.$serializer.descriptor;
        }
    }


    public static final class Companion {
        public static final KSerializer<PveNode> serializer() {
            return PveNode.$serializer.INSTANCE;
        }
    }

}
