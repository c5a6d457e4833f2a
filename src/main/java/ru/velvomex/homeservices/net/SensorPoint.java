/*
 * Carries one timestamped reading of CPU temperature and two fan speeds, with each reading
 * nullable so that "no value" stays distinct from zero. $serializer.deserialize maps the keys ts,
 * cpu_c, fan_cpu_rpm and fan_case_rpm onto the fields by index and tracks which keys arrived in a
 * bitmask. The constructor turns absent keys into 0 for the timestamp and into null for the
 * readings. serialize writes all four back through the nullable Double serializer, so a null
 * reading is handed to the encoder as null.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class SensorPoint {
    public static final Companion Companion = new Companion();
    public final long timestamp;
    /**
     * Null means no value, whether the key was absent or the input carried an explicit null; once
     * the object is built, the two cases cannot be told apart.
     */
    public final Double cpuCelsius;
    public final Double fanCpuRpm;
    public final Double fanCaseRpm;

    // Each bit of seenMask marks a field present in the decoded input; absent fields take their defaults.
    public SensorPoint(int seenMask, long timestamp, Double cpuCelsius, Double fanCpuRpm, Double fanCaseRpm) {
        // A missing ts becomes 0, not null, because timestamp is a primitive long.
        this.timestamp = (seenMask & 1) == 0 ? 0L : timestamp;

        // Mask 1 | 4 = 5, for example, keeps timestamp and fanCpuRpm and leaves cpuCelsius and
        // fanCaseRpm null.
        if ((seenMask & 2) == 0) {
            this.cpuCelsius = null;
        } else {
            this.cpuCelsius = cpuCelsius;
        }
        if ((seenMask & 4) == 0) {
            this.fanCpuRpm = null;
        } else {
            this.fanCpuRpm = fanCpuRpm;
        }
        if ((seenMask & 8) == 0) {
            this.fanCaseRpm = null;
        } else {
            this.fanCaseRpm = fanCaseRpm;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorPoint)) {
            return false;
        }
        SensorPoint sensorPoint = (SensorPoint) obj;
        if (this.timestamp != sensorPoint.timestamp) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Double.equals, which
        // compares bit patterns. So NaN equals NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.cpuCelsius, sensorPoint.cpuCelsius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fanCpuRpm, sensorPoint.fanCpuRpm)) {
            return false;
        }
        return Intrinsics.areEqual(this.fanCaseRpm, sensorPoint.fanCaseRpm);
    }

    @Override
    public final int hashCode() {
        int timestampHash = Long.hashCode(this.timestamp) * 31;
        // A null reading contributes 0 to the hash, the same as a reading whose own hash is 0.
        int cpuHash = this.cpuCelsius == null ? 0 : this.cpuCelsius.hashCode();
        int fanCpuHash = this.fanCpuRpm == null ? 0 : this.fanCpuRpm.hashCode();
        // Worked case: timestamp 1 with all readings null gives timestampHash 31, then 31 * 31 =
        // 961, then 961 * 31 = 29791.
        return ((this.fanCaseRpm == null ? 0 : this.fanCaseRpm.hashCode()) + (fanCpuHash + ((timestampHash + cpuHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels ts and cpuC are short forms that match neither the field names nor the wire
        // keys.
        return "SensorPoint(ts=" + this.timestamp + ", cpuC=" + this.cpuCelsius + ", fanCpuRpm=" + this.fanCpuRpm + ", fanCaseRpm=" + this.fanCaseRpm + ")";
    }

    public static final class Companion {
        public static final KSerializer<SensorPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 4 is the element count and must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.SensorPoint", serializer, 4);
            // Every key is optional, so input without ts or without any reading still decodes.
            pluginDescriptor.addElement("ts", true);
            pluginDescriptor.addElement("cpu_c", true);
            pluginDescriptor.addElement("fan_cpu_rpm", true);
            pluginDescriptor.addElement("fan_case_rpm", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SensorPoint deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            long timestamp = 0;
            // Readings start null, and each decode call passes the current value as the previous
            // value for that element.
            Double cpuCelsius = null;
            Double fanCpuRpm = null;
            Double fanCaseRpm = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        // -1 means no elements remain and ends the loop.
                        reading = false;
                        break;
                    case 0:
                        timestamp = composite.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // Either a number or an explicit null is accepted, and the mask bit is set
                        // in both cases.
                        cpuCelsius = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, cpuCelsius);
                        seenMask |= 2;
                        break;
                    case 2:
                        fanCpuRpm = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, fanCpuRpm);
                        seenMask |= 4;
                        break;
                    case 3:
                        fanCaseRpm = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, fanCaseRpm);
                        seenMask |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask chooses, per field, between the decoded value and the default of 0 or null.
            return new SensorPoint(seenMask, timestamp, cpuCelsius, fanCpuRpm, fanCaseRpm);
        }

        public final void serialize(Encoder encoder, SensorPoint sensorPoint) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sensorPoint, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeLongElement(serialDescriptor, 0, sensorPoint.timestamp);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // The nullable element encoder passes a null reading through to the format instead of
            // rejecting it; one DoubleSerializer instance serves all three readings.
            composite.encodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, sensorPoint.cpuCelsius);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, sensorPoint.fanCpuRpm);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, sensorPoint.fanCaseRpm);
            composite.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // The long timestamp comes first, then a nullable wrapper around DoubleSerializer for
            // each reading, in descriptor index order.
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SensorPoint has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object obj) {
            // This bridge serves untyped callers. A non-SensorPoint fails the cast, while null
            // reaches the null check in the typed overload.
            serialize(encoder, (SensorPoint) obj);
        }
    }
}
