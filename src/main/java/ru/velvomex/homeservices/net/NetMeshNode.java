/*
 * Describes one mesh network node and converts it to and from kotlinx.serialization through the
 * nested $serializer. deserialize tracks in a mask which elements it read. The constructor
 * replaces the rest with "", 0 or false, or with null for rssi. serialize writes all six elements
 * in descriptor order. The serial name for uptimeSec is uptime_sec, so the external key differs
 * from the field name.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

public final class NetMeshNode {
    public static final Companion Companion = new Companion();
    public final String backhaul;
    public final String mac;
    public final String model;
    public final boolean online;
    /**
     * rssi is boxed so that null can mark an absent value. It is the only nullable field, and null
     * is its default when its mask bit is clear.
     */
    public final Integer rssi;
    public final long uptimeSec;

    /**
     * Mask bits follow descriptor order: model 1, mac 2, uptimeSec 4, backhaul 8, rssi 16, online
     * 32. Example: mask 6 keeps mac and uptimeSec. model and backhaul become "", rssi null and
     * online false.
     */
    public NetMeshNode(int mask, String model, String mac, long uptimeSec, String backhaul, Integer rssi, boolean online) {
        if ((mask & 1) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        if ((mask & 2) == 0) {
            this.mac = "";
        } else {
            this.mac = mac;
        }
        if ((mask & 4) == 0) {
            this.uptimeSec = 0L;
        } else {
            this.uptimeSec = uptimeSec;
        }
        if ((mask & 8) == 0) {
            this.backhaul = "";
        } else {
            this.backhaul = backhaul;
        }
        if ((mask & 16) == 0) {
            this.rssi = null;
        } else {
            this.rssi = rssi;
        }
        if ((mask & 32) == 0) {
            this.online = false;
        } else {
            this.online = online;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetMeshNode)) {
            return false;
        }
        NetMeshNode netMeshNode = (NetMeshNode) other;
        if (!Intrinsics.areEqual(this.model, netMeshNode.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, netMeshNode.mac)) {
            return false;
        }
        if (this.uptimeSec != netMeshNode.uptimeSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backhaul, netMeshNode.backhaul)) {
            return false;
        }
        // rssi is compared by value through Intrinsics.areEqual. Two nulls are equal, and so are
        // two Integer objects holding the same number.
        if (!Intrinsics.areEqual(this.rssi, netMeshNode.rssi)) {
            return false;
        }
        return this.online == netMeshNode.online;
    }

    @Override
    public final int hashCode() {
        // Starts from model's hash times 31, then folds in mac, uptimeSec and backhaul in equals
        // order through HashAndText.hashStep with 31.
        int hash = HashAndText.hashStep(HashAndText.hashStep(this.uptimeSec, HashAndText.hashStep(this.model.hashCode() * 31, 31, this.mac), 31), 31, this.backhaul);
        Integer rssi = this.rssi;
        // A null rssi adds 0 before the scale by 31. online then adds Boolean.hashCode, which is
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.online) + ((hash + (rssi == null ? 0 : rssi.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetMeshNode(model=");
        sb.append(this.model);
        sb.append(", mac=");
        sb.append(this.mac);
        sb.append(", uptimeSec=");
        sb.append(this.uptimeSec);
        sb.append(", backhaul=");
        sb.append(this.backhaul);
        sb.append(", rssi=");
        // A missing rssi prints as "null".
        sb.append(this.rssi);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(")");
        return sb.toString();
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * A single shared serializer, which Companion.serializer() also returns.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six optional elements, so any key may be missing and only its mask bit stays clear.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.NetMeshNode", serializer, 6);
            desc.addElement("model", true);
            desc.addElement("mac", true);
            // The external key is uptime_sec while the field is uptimeSec. Index 2 links the two
            // in both deserialize and serialize.
            desc.addElement("uptime_sec", true);
            desc.addElement("backhaul", true);
            desc.addElement("rssi", true);
            desc.addElement("online", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        /**
         * Untyped bridge for the KSerializer interface. A value that is not a NetMeshNode fails
         * the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NetMeshNode) o);
        }

        @Override
        public final NetMeshNode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // mask starts at 0, and the constructor ignores any local whose bit stays clear, so
            // these starting values never reach the object.
            int mask = 0;
            boolean online = false;
            String model = null;
            String mac = null;
            String backhaul = null;
            Integer rssi = null;
            long uptimeSec = 0;
            boolean running = true;
            // Index -1 ends reading. Any index outside 0..5 throws UnknownFieldException.
            while (running) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        model = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        mac = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        uptimeSec = input.decodeLongElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        backhaul = input.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // rssi is read through the call that takes IntSerializer.INSTANCE and the previous value,
                        // which matches its distinct entry in childSerializers and its null
                        // default.
                        rssi = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, rssi);
                        mask |= 16;
                        break;
                    case 5:
                        online = input.decodeBooleanElement(desc, 5);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Example: input with only model and rssi gives mask 1|16 = 17. mac and backhaul
            // become "", uptimeSec 0 and online false.
            return new NetMeshNode(mask, model, mac, uptimeSec, backhaul, rssi, online);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The entry for rssi at index 4 differs from plain IntSerializer.INSTANCE, in line with rssi being the
            // only nullable element.
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, NetMeshNode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Writes every element in index order 0 to 5, defaults included.
            output.encodeStringElement(desc, 0, value.model);
            output.encodeStringElement(desc, 1, value.mac);
            output.encodeLongElement(desc, 2, value.uptimeSec);
            output.encodeStringElement(desc, 3, value.backhaul);
            // Passes plain IntSerializer to the nullable-aware call, so a null rssi is encoded as
            // a null element and a present one as an int.
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.rssi);
            output.encodeBooleanElement(desc, 5, value.online);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public static final KSerializer<NetMeshNode> serializer() {
            // Always returns the single $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
