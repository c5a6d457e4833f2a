/*
 * Defines an immutable record for one guest with an integer id, a name, a status text, a CPU
 * figure, current and maximum memory and an uptime, plus its kotlinx.serialization serializer.
 * Encoding writes all seven fields in element order. Decoding loops over element indices, keeps
 * each value it reads and sets one mask bit per element. The constructor then uses that mask to
 * choose between each read value and its default: zero or an empty string. The wire names match
 * the field names except that maxMem is read and written as "maxmem".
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

public final class PveGuest {
    /**
     * Gives callers PveGuest.Companion.serializer() to reach the single serializer instance.
     */
    public static final PveGuest.Companion Companion = new PveGuest.Companion();

    public final int vmid;
    public final String name;
    public final String status;
    public final double cpu;
    public final long mem;
    public final long maxMem;
    public final long uptime;

    // Each bit of mask marks a field that was present; missing fields get their defaults.
    public PveGuest(double cpu, int mask, int vmid, long mem, long maxMem, long uptime, String name, String status) {
        // Bits follow field order, not parameter order: vmid 1, name 2, status 4, cpu 8, mem 16,
        // maxMem 0x20, uptime 0x40. For example, an input with only vmid and status gives mask 5,
        // so name becomes "" and every number except vmid is 0. The mask is the second parameter,
        // after cpu.
        if ((mask & 1) == 0) {
            this.vmid = 0;
        } else {
            this.vmid = vmid;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            // A set bit copies the argument as is, so bit 2 must only be set with a non-null name;
            // hashCode passes name to HashAndText.hashStep.
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((mask & 8) == 0) {
            this.cpu = 0.0;
        } else {
            this.cpu = cpu;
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
        return "PveGuest(vmid=" + this.vmid + ", name=" + this.name + ", status=" + this.status + ", cpu=" + this.cpu + ", mem=" + this.mem + ", maxMem=" + this.maxMem + ", uptime=" + this.uptime + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from vmid's hash times 31, folds in name, status, cpu, mem and maxMem through
        // HashAndText.hashStep with 0x1F, and adds uptime's hash last. The fields are the same
        // ones equals compares.
        return Long.hashCode(this.uptime) + HashAndText.hashStep(this.maxMem, HashAndText.hashStep(this.mem, (Double.hashCode(this.cpu) + HashAndText.hashStep(HashAndText.hashStep(Integer.hashCode(this.vmid) * 0x1F, 0x1F, this.name), 0x1F, this.status)) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PveGuest)) {
            return false;
        }
        if(this.vmid != ((PveGuest)other).vmid) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals,
        // which is case-sensitive.
        if(!Intrinsics.areEqual(this.name, ((PveGuest)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, ((PveGuest)other).status)) {
            return false;
        }
        // Compares with Double.compare, so NaN values match each other and 0.0 and -0.0 do not,
        // consistent with Double.hashCode.
        if(Double.compare(this.cpu, ((PveGuest)other).cpu) != 0) {
            return false;
        }
        if(this.mem != ((PveGuest)other).mem) {
            return false;
        }
        if(this.maxMem != ((PveGuest)other).maxMem) {
            return false;
        }
        return this.uptime == ((PveGuest)other).uptime;
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public static final PveGuest.$serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements, with indices 0 to 6 in the addElement order below. That order must
            // match childSerializers, the case labels in deserialize and the indices in serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.example.homeservices.net.PveGuest", serializer, 7);
            generatedDescriptor.addElement("vmid", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("cpu", true);
            generatedDescriptor.addElement("mem", true);
            // The field is maxMem, but its serial name is "maxmem", so the input must use the
            // lower-case key for the value to be read.
            generatedDescriptor.addElement("maxmem", true);
            generatedDescriptor.addElement("uptime", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PveGuest) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives one serializer per element in index order: int, two strings, a double and
            // three longs.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final PveGuest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int mask = 0;
            // Both strings stay null unless read. Their mask bits are then clear, so the
            // constructor substitutes "".
            String name = null;
            String status = null;
            double cpu = 0.0;
            long mem = 0L;
            long maxMem = 0L;
            long uptime = 0L;
            boolean reading = true;
            int vmid = 0;
            while(reading) {
                // -1 ends the loop. A repeated index overwrites the earlier value, so the last
                // occurrence wins.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        vmid = input.decodeIntElement(desc, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        name = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        status = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        cpu = input.decodeDoubleElement(desc, 3);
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
                        // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The arguments follow the constructor's parameter order (cpu, mask, vmid, mem,
            // maxMem, uptime, name, status). mem, maxMem and uptime are all long, so reordering
            // them would still compile but store values in the wrong fields.
            return new PveGuest(cpu, mask, vmid, mem, maxMem, uptime, name, status);
        }

        public final void serialize(Encoder encoder, PveGuest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            // Every element is written in index order, defaults included, followed by endStructure
            // to close the structure.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.vmid);
            output.encodeStringElement(desc, 1, value.name);
            output.encodeStringElement(desc, 2, value.status);
            output.encodeDoubleElement(desc, 3, value.cpu);
            output.encodeLongElement(desc, 4, value.mem);
            output.encodeLongElement(desc, 5, value.maxMem);
            output.encodeLongElement(desc, 6, value.uptime);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PveGuest has no type parameters, so the library's empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return PveGuest.$serializer.descriptor;
        }
    }


    public static final class Companion {
        public static final KSerializer<PveGuest> serializer() {
            return PveGuest.$serializer.INSTANCE;
        }
    }

}
