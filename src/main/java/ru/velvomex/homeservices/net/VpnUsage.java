/*
 * Pairs an update time with a map of VpnUsageNode entries under string keys, and converts the pair
 * to and from kotlinx.serialization formats through the nested $serializer singleton. Decoding
 * reads the keys "updated" and "nodes" in any order and sets one mask bit per key found; the
 * constructor then replaces a missing one with 0 or an empty map. Encoding of the map goes through
 * the shared fieldSerializers entry, which uses VpnUsageNode's own serializer for each value.
 * Encoding always writes both fields.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.MapsKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class VpnUsage {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor elements: slot 0 is null because updatedAt goes through
     * decodeLongElement and encodeLongElement directly, and slot 1 holds the map serializer that
     * deserialize, serialize and childSerializers all share.
     */
    public static final KSerializer[] fieldSerializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, VpnUsageNode.$serializer.INSTANCE)};

    public final long updatedAt;

    /**
     * Empty map when the nodes key was absent; otherwise the map produced by the map serializer is
     * stored.
     */
    public final Map<String, VpnUsageNode> nodes;

    /**
     * Bits of {@code mask} mark the fields that were read; the others get their defaults.
     */
    public VpnUsage(int mask, long updatedAt, Map nodes) {
        // Bit 1 is updated and bit 2 is nodes. For example, mask 1 keeps updatedAt and gives nodes
        // the MapsKt.emptyMap() default.
        if ((mask & 1) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask & 2) == 0) {
            this.nodes = MapsKt.emptyMap();
        } else {
            this.nodes = nodes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnUsage)) {
            return false;
        }
        VpnUsage vpnUsage = (VpnUsage) other;
        // Map equality compares entries by key and by VpnUsageNode.equals, so the order of entries
        // does not matter.
        return this.updatedAt == vpnUsage.updatedAt && Intrinsics.areEqual(this.nodes, vpnUsage.nodes);
    }

    @Override
    public final int hashCode() {
        // Example: updatedAt 1 with an empty map gives 0 + 1 * 31 = 31, since an empty map hashes
        // to 0.
        return this.nodes.hashCode() + (Long.hashCode(this.updatedAt) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VpnUsage(updated=");
        sb.append(this.updatedAt);
        sb.append(", nodes=");
        sb.append(this.nodes);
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.VpnUsage", instance, 2);
            // Index 0 is read under "updated", not updatedAt; both elements are optional, so an
            // empty object decodes to updatedAt 0 and an empty map.
            pluginGeneratedSerialDescriptor.addElement("updated", true);
            pluginGeneratedSerialDescriptor.addElement("nodes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final VpnUsage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Reads the same shared array that serialize uses, so both directions use one map
            // serializer.
            KSerializer[] serializers = VpnUsage.fieldSerializers;
            boolean reading = true;
            long updatedAt = 0;
            Map nodes = null;
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    updatedAt = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // The map decoded so far is passed back as the previous value, which only
                    // comes into play when the nodes key appears more than once.
                    nodes = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], nodes);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new VpnUsage(mask, updatedAt, nodes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VpnUsage) value);
        }

        public final void serialize(Encoder encoder, VpnUsage vpnUsage) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(vpnUsage, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeLongElement(serialDescriptor, 0, vpnUsage.updatedAt);
            // Uses slot 1 of fieldSerializers; the map is written even when empty.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, VpnUsage.fieldSerializers[1], vpnUsage.nodes);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor: a long, then the map serializer.
            return new KSerializer[]{LongSerializer.INSTANCE, VpnUsage.fieldSerializers[1]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public static final KSerializer<VpnUsage> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
