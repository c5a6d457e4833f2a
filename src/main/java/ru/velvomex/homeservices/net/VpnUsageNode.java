/*
 * Describes one node's usage figures: bytes used, a percentage, a byte limit, two text fields and
 * a flag, with kotlinx.serialization support through the nested $serializer singleton. Decoding
 * switches on each element index, stores the value and sets the matching mask bit; the constructor
 * then substitutes defaults for unset bits. Two defaults are not zero-like: limitBytes becomes
 * 3000000000000 and exact becomes true. Encoding always writes all six fields in descriptor order
 * under snake_case keys such as used_bytes, and VpnUsage uses the same singleton for the values of
 * its map.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

public final class VpnUsageNode {
    public static final Companion Companion = new Companion();

    public final long usedBytes;

    /**
     * Written under the key "pct"; equals compares it with Double.compare, so NaN equals NaN and
     * 0.0 differs from -0.0, matching Double.hashCode.
     */
    public final double usagePercent;

    /**
     * Defaults to 3000000000000 when limit_bytes is absent, not to 0.
     */
    public final long limitBytes;

    public final String periodStart;

    public final String baseline;

    /**
     * Defaults to true when the exact key is absent, even though deserialize starts its local at
     * false.
     */
    public final boolean exact;

    /**
     * Bits of {@code mask} mark the fields that were read; the others get their defaults.
     */
    public VpnUsageNode(int mask, long usedBytes, double usagePercent, long limitBytes, String periodStart, String baseline, boolean exact) {
        if ((mask & 1) == 0) {
            this.usedBytes = 0L;
        } else {
            this.usedBytes = usedBytes;
        }
        if ((mask & 2) == 0) {
            this.usagePercent = 0.0d;
        } else {
            this.usagePercent = usagePercent;
        }
        if ((mask & 4) == 0) {
            // Example: a payload with only used_bytes gives mask 1, so usagePercent is 0.0,
            // limitBytes 3000000000000, both strings "", and exact true.
            this.limitBytes = 3000000000000L;
        } else {
            this.limitBytes = limitBytes;
        }
        if ((mask & 8) == 0) {
            this.periodStart = "";
        } else {
            // Direct callers that set bit 8 or 16 supply the string as is; decoding sets these
            // bits only after decodeStringElement has returned a String.
            this.periodStart = periodStart;
        }
        if ((mask & 16) == 0) {
            this.baseline = "";
        } else {
            this.baseline = baseline;
        }
        if ((mask & 32) == 0) {
            this.exact = true;
        } else {
            this.exact = exact;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnUsageNode)) {
            return false;
        }
        VpnUsageNode vpnUsageNode = (VpnUsageNode) other;
        // Checks all six fields, the same ones hashCode uses, so equal nodes always hash equally.
        return this.usedBytes == vpnUsageNode.usedBytes && Double.compare(this.usagePercent, vpnUsageNode.usagePercent) == 0 && this.limitBytes == vpnUsageNode.limitBytes && Intrinsics.areEqual(this.periodStart, vpnUsageNode.periodStart) && Intrinsics.areEqual(this.baseline, vpnUsageNode.baseline) && this.exact == vpnUsageNode.exact;
    }

    @Override
    public final int hashCode() {
        // Begins with Long.hashCode(usedBytes) * 31 plus Double.hashCode(usagePercent), multiplies
        // by 31, passes the running value through HashAndText.hashStep with limitBytes,
        // periodStart and baseline in turn, and finally adds Boolean.hashCode(exact).
        return Boolean.hashCode(this.exact) + HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(this.limitBytes, (Double.hashCode(this.usagePercent) + (Long.hashCode(this.usedBytes) * 31)) * 31, 31), 31, this.periodStart), 31, this.baseline);
    }

    @Override
    public final String toString() {
        // Only usagePercent is labelled by its serial key pct; the other labels use field names.
        StringBuilder sb = new StringBuilder("VpnUsageNode(usedBytes=");
        sb.append(this.usedBytes);
        sb.append(", pct=");
        sb.append(this.usagePercent);
        sb.append(", limitBytes=");
        sb.append(this.limitBytes);
        sb.append(", periodStart=");
        sb.append(this.periodStart);
        sb.append(", baseline=");
        sb.append(this.baseline);
        sb.append(", exact=");
        sb.append(this.exact);
        sb.append(")");
        return sb.toString();
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.VpnUsageNode", instance, 6);
            // Keys are snake_case while fields are camelCase; indices run from used_bytes 0 to
            // exact 5 and must match the switch in deserialize, serialize and childSerializers.
            // All six elements are optional.
            pluginGeneratedSerialDescriptor.addElement("used_bytes", true);
            pluginGeneratedSerialDescriptor.addElement("pct", true);
            pluginGeneratedSerialDescriptor.addElement("limit_bytes", true);
            pluginGeneratedSerialDescriptor.addElement("period_start", true);
            pluginGeneratedSerialDescriptor.addElement("baseline", true);
            pluginGeneratedSerialDescriptor.addElement("exact", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final VpnUsageNode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            long usedBytes = 0;
            String periodStart = null;
            String baseline = null;
            // These starting values are placeholders: the constructor ignores any local whose mask
            // bit stays unset, so this false reaches the object only if the exact key was read.
            boolean exact = false;
            boolean reading = true;
            int mask = 0;
            double usagePercent = 0.0d;
            long limitBytes = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; indices 0 to 5 each decode one field and set bit 1 << index,
                // and a repeated key overwrites the earlier value.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        usedBytes = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        usagePercent = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        limitBytes = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        periodStart = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        baseline = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        exact = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    default:
                        // Any index not listed above, including negatives other than -1, aborts
                        // with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new VpnUsageNode(mask, usedBytes, usagePercent, limitBytes, periodStart, baseline, exact);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the KSerializer interface; a value of another class fails
            // the cast with ClassCastException.
            serialize(encoder, (VpnUsageNode) value);
        }

        public final void serialize(Encoder encoder, VpnUsageNode vpnUsageNode) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(vpnUsageNode, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes every field in index order, defaults included, so a node decoded from a
            // partial payload re-encodes with limit_bytes and exact filled in.
            compositeEncoder.encodeLongElement(serialDescriptor, 0, vpnUsageNode.usedBytes);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, vpnUsageNode.usagePercent);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, vpnUsageNode.limitBytes);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, vpnUsageNode.periodStart);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, vpnUsageNode.baseline);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, vpnUsageNode.exact);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order: long, double, long, string, string,
            // boolean.
            return new KSerializer[]{LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public static final KSerializer<VpnUsageNode> serializer() {
            // The same instance that VpnUsage's map serializer uses for its values.
            return $serializer.INSTANCE;
        }
    }
}
