/*
 * Carries one reading of host sensors: a long timestamp plus seven measurements, five nullable
 * Double and two nullable Integer values. The nested $serializer maps each field to a snake_case
 * key such as cpu_c or fan_case_rpm through kotlinx.serialization. Decoding collects the keys
 * present into locals and a bit mask. The mask-taking constructor then turns every unset field
 * into 0 for the timestamp or null for a measurement. Companion.serializer() returns the single
 * serializer instance shared by all callers.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/** Снимок сенсоров хоста. */
public final class HostSensors {
    public static final Companion Companion = new Companion();
    /**
     * Decoded as element 0 under the key ts; it is 0 when the input lacks that key.
     */
    public final long ts;
    public final Double cpuC;
    public final Double boardC;
    public final Double gpuC;
    public final Integer ssdC;
    public final Double fanCpuRpm;
    public final Double fanCaseRpm;
    public final Integer rootPct;

    // Биты seenMask отмечают поля, прочитанные при десериализации; остальные получают значения по умолчанию.
    public HostSensors(int seenMask, long ts, Double cpuC, Double boardC, Double gpuC, Integer ssdC, Double fanCpuRpm, Double fanCaseRpm, Integer rootPct) {
        // Eight guard bits, 1 through 0x80, map to ts, cpuC, boardC, gpuC, ssdC, fanCpuRpm,
        // fanCaseRpm and rootPct in that order. For a mask of 0x81 (129) only ts and rootPct keep
        // their arguments, and the six others become null. A clear bit overrides even a non-null
        // argument.
        this.ts = (seenMask & 1) == 0 ? 0L : ts;
        if ((seenMask & 2) == 0) {
            this.cpuC = null;
        }
        else {
            this.cpuC = cpuC;
        }
        if ((seenMask & 4) == 0) {
            this.boardC = null;
        }
        else {
            this.boardC = boardC;
        }
        if ((seenMask & 8) == 0) {
            this.gpuC = null;
        }
        else {
            this.gpuC = gpuC;
        }
        if ((seenMask & 16) == 0) {
            this.ssdC = null;
        }
        else {
            this.ssdC = ssdC;
        }
        if ((seenMask & 0x20) == 0) {
            this.fanCpuRpm = null;
        }
        else {
            this.fanCpuRpm = fanCpuRpm;
        }
        if ((seenMask & 0x40) == 0) {
            this.fanCaseRpm = null;
        }
        else {
            this.fanCaseRpm = fanCaseRpm;
        }
        if ((seenMask & 0x80) == 0) {
            this.rootPct = null;
        }
        else {
            this.rootPct = rootPct;
        }
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which for boxed values
     * means Double.equals and Integer.equals. Two NaN readings therefore compare equal, 0.0 and
     * -0.0 do not, and null equals only null.
     */
    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostSensors)) {
            return false;
        }
        HostSensors sensors = (HostSensors)other;
        if(this.ts != sensors.ts) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cpuC, sensors.cpuC)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.boardC, sensors.boardC)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.gpuC, sensors.gpuC)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.ssdC, sensors.ssdC)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.fanCpuRpm, sensors.fanCpuRpm)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.fanCaseRpm, sensors.fanCaseRpm)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rootPct, sensors.rootPct)) {
            return false;
        }
        return true;
    }

    /**
     * Runs a 31-multiplier chain over the eight fields, using 0 for each null, except that the
     * rootPct hash is added at the end without another multiplication. With ts 1 and every
     * measurement null the result is 31 to the sixth power, 887503681. Larger inputs wrap silently
     * in int arithmetic.
     */
    @Override 
    public final int hashCode() {
        int tsHash = Long.hashCode(this.ts) * 0x1F;
        Double cpuC = this.cpuC;
        int rootPctHash = 0;
        // The cpuC hash is added to the seed directly because the seed already holds the ts hash
        // times 31.
        int withCpu = tsHash + (cpuC == null ? 0 : cpuC.hashCode());
        Double boardC = this.boardC;
        int withBoard = withCpu * 0x1F + (boardC == null ? 0 : boardC.hashCode());
        Double gpuC = this.gpuC;
        int withGpu = withBoard * 0x1F + (gpuC == null ? 0 : gpuC.hashCode());
        Integer ssdC = this.ssdC;
        int withSsd = withGpu * 0x1F + (ssdC == null ? 0 : ssdC.hashCode());
        Double fanCpuRpm = this.fanCpuRpm;
        int withFanCpu = withSsd * 0x1F + (fanCpuRpm == null ? 0 : fanCpuRpm.hashCode());
        Double fanCaseRpm = this.fanCaseRpm;
        int withFanCase = withFanCpu * 0x1F + (fanCaseRpm == null ? 0 : fanCaseRpm.hashCode());
        Integer rootPct = this.rootPct;
        if(rootPct != null) {
            rootPctHash = rootPct.hashCode();
        }
        return withFanCase + rootPctHash;
    }

    @Override 
    public final String toString() {
        return "HostSensors(ts=" + this.ts + ", cpuC=" + this.cpuC + ", boardC=" + this.boardC + ", gpuC=" + this.gpuC + ", ssdC=" + this.ssdC + ", fanCpuRpm=" + this.fanCpuRpm + ", fanCaseRpm=" + this.fanCaseRpm + ", rootPct=" + this.rootPct + ")";
    }

    /**
     * Singleton serializer; the HIDDEN deprecation stops Kotlin sources from naming it, so access
     * goes through Companion.serializer().
     */
    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Registration order sets the indexes 0..7, which the switch in deserialize, the
            // encode calls and childSerializers all repeat. Each element is optional, so an input
            // holding only ts still decodes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.HostSensors", INSTANCE, 8);
            generatedDescriptor.addElement("ts", true);
            generatedDescriptor.addElement("cpu_c", true);
            generatedDescriptor.addElement("board_c", true);
            generatedDescriptor.addElement("gpu_c", true);
            generatedDescriptor.addElement("ssd_c", true);
            generatedDescriptor.addElement("fan_cpu_rpm", true);
            generatedDescriptor.addElement("fan_case_rpm", true);
            generatedDescriptor.addElement("root_pct", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Pulls element indexes from the decoder until -1, decoding each into a local and
         * recording its bit, then hands the locals and the mask to the constructor. An input with
         * only ts and cpu_c gives mask 3, leaving the other six measurements null.
         */
        @Override
        public final HostSensors deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            long ts = 0L;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Double cpuC = null;
            Double boardC = null;
            boolean reading = true;
            Double fanCaseRpm = null;
            Double fanCpuRpm = null;
            Double gpuC = null;
            Integer ssdC = null;
            Integer rootPct = null;
            int seenMask = 0;
            while(reading) {
                // Each case ends with continue, which re-enters the loop, so no case falls through
                // into the next.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        ts = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    }
                    case 1: {
                        // The current local is passed as the previous-value argument. An explicit
                        // null in the input sets the bit but stores null, so it ends up the same
                        // as a missing key.
                        cpuC = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, cpuC);
                        seenMask |= 2;
                        continue;
                    }
                    case 2: {
                        boardC = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, boardC);
                        seenMask |= 4;
                        continue;
                    }
                    case 3: {
                        gpuC = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, gpuC);
                        seenMask |= 8;
                        continue;
                    }
                    case 4: {
                        // The element type chosen here must agree with the serialize call and the
                        // childSerializers entry for index 4. ssdC and rootPct use IntSerializer,
                        // while the other measurements use DoubleSerializer.
                        ssdC = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, ssdC);
                        seenMask |= 16;
                        continue;
                    }
                    case 5: {
                        fanCpuRpm = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, fanCpuRpm);
                        seenMask |= 0x20;
                        continue;
                    }
                    case 6: {
                        fanCaseRpm = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, fanCaseRpm);
                        seenMask |= 0x40;
                        continue;
                    }
                    case 7: {
                        rootPct = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, rootPct);
                        seenMask |= 0x80;
                        continue;
                    }
                    default: {
                        // Indexes beyond 7 do not belong to this descriptor and end decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs once, after the loop, so the decoder finishes the enclosing object
            // before construction.
            compositeDecoder.endStructure(descriptor);
            return new HostSensors(seenMask, ts, cpuC, boardC, gpuC, ssdC, fanCpuRpm, fanCaseRpm, rootPct);
        }

        /**
         * Untyped bridge for KSerializer; the cast throws ClassCastException for anything that is
         * not a HostSensors.
         */
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((HostSensors)value));
        }

        /**
         * Writes ts and then all seven measurements in index order, with no check for defaults.
         * Null measurements go through encodeNullableSerializableElement, so the output format
         * decides how a null is written.
         */
        public final void serialize(Encoder encoder, HostSensors value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeLongElement(descriptor, 0, value.ts);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, value.cpuC);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, value.boardC);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, value.gpuC);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.ssdC);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, value.fanCpuRpm);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, value.fanCaseRpm);
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.rootPct);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Element serializers in index order. Each measurement's serializer is wrapped with
         * getNullable so its type admits null, matching the nullable decode and encode calls.
         */
        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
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
        public static final KSerializer<HostSensors> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
