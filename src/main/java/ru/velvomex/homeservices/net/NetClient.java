/*
 * Describes one network client and converts it to and from kotlinx.serialization through the
 * nested $serializer. deserialize records each element it reads as a mask bit. The constructor
 * fills the absent elements with "" for most strings, false for flags and null for via. serialize
 * writes all ten elements in descriptor order. displayName picks the first non-empty identifier,
 * so records with missing fields still get a label. equals, hashCode and toString cover the same
 * ten fields in the same order.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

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

public final class NetClient {
    public static final Companion Companion = new Companion();
    /**
     * via is the only field that defaults to null. Every other String is non-null after
     * deserialize, because absent ones become "" and decodeStringElement returns a String.
     */
    public final boolean active;
    public final String hostname;
    public final String ip;
    public final String mac;
    public final String name;
    public final boolean phone;
    public final String person;
    public final boolean registered;
    public final String segment;
    public final String via;

    /**
     * Mask bits follow descriptor order: name 1, hostname 2, ip 4, mac 8, segment 16, active 32,
     * registered 64, via 128, phone 256, person 512. A clear bit discards its argument. Example:
     * mask 517 is 512+4+1, which keeps name, ip and person. The other strings become "", the flags
     * false and via null.
     */
    public NetClient(int mask, String name, String hostname, String ip, String mac, String segment, boolean active, boolean registered, String via, boolean phone, String person) {
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.hostname = "";
        } else {
            this.hostname = hostname;
        }
        if ((mask & 4) == 0) {
            this.ip = "";
        } else {
            this.ip = ip;
        }
        if ((mask & 8) == 0) {
            this.mac = "";
        } else {
            this.mac = mac;
        }
        if ((mask & 16) == 0) {
            this.segment = "";
        } else {
            this.segment = segment;
        }
        if ((mask & 32) == 0) {
            this.active = false;
        } else {
            this.active = active;
        }
        if ((mask & 64) == 0) {
            this.registered = false;
        } else {
            this.registered = registered;
        }
        if ((mask & 128) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
        if ((mask & 256) == 0) {
            this.phone = false;
        } else {
            this.phone = phone;
        }
        if ((mask & 512) == 0) {
            this.person = "";
        } else {
            this.person = person;
        }
    }

    public final String displayName() {
        String result = this.name;
        if (result.length() == 0) {
            result = this.hostname;
        }
        if (result.length() == 0) {
            result = this.ip;
        }
        return result.length() == 0 ? this.mac : result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten fields in descriptor order. via goes through Intrinsics.areEqual, so
        // two null vias match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetClient)) {
            return false;
        }
        NetClient netClient = (NetClient) other;
        if (!Intrinsics.areEqual(this.name, netClient.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostname, netClient.hostname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, netClient.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, netClient.mac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segment, netClient.segment)) {
            return false;
        }
        if (this.active != netClient.active) {
            return false;
        }
        if (this.registered != netClient.registered) {
            return false;
        }
        if (!Intrinsics.areEqual(this.via, netClient.via)) {
            return false;
        }
        if (this.phone != netClient.phone) {
            return false;
        }
        return Intrinsics.areEqual(this.person, netClient.person);
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, then folds in hostname, ip, mac, segment, active and
        // registered through HashAndText.hashStep with 31, in equals order.
        int hash = HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(HashAndText.hashStep(this.name.hashCode() * 31, 31, this.hostname), 31, this.ip), 31, this.mac), 31, this.segment), 31, this.active), 31, this.registered);
        String via = this.via;
        // A null via contributes 0. The sum is scaled by 31, phone is folded in, and person's hash
        // is added last. The fields used are exactly those that equals compares.
        return this.person.hashCode() + HashAndText.hashStep((hash + (via == null ? 0 : via.hashCode())) * 31, 31, this.phone);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetClient(name=");
        sb.append(this.name);
        sb.append(", hostname=");
        sb.append(this.hostname);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", mac=");
        sb.append(this.mac);
        sb.append(", segment=");
        sb.append(this.segment);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", registered=");
        sb.append(this.registered);
        sb.append(", via=");
        // A null via prints as "null", since StringBuilder.append(String) writes null that way.
        sb.append(this.via);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", person=");
        // The last pieces go through HashAndText.append with the builder, and its return value is
        // the method's result.
        return HashAndText.append(sb, this.person, ")");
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
            // Ten optional elements, so a missing key only leaves its mask bit clear. Their
            // indexes 0 to 9 are the switch cases in deserialize, the positions in
            // childSerializers and the order serialize writes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.velvomex.homeservices.net.NetClient", serializer, 10);
            desc.addElement("name", true);
            desc.addElement("hostname", true);
            desc.addElement("ip", true);
            desc.addElement("mac", true);
            desc.addElement("segment", true);
            desc.addElement("active", true);
            desc.addElement("registered", true);
            desc.addElement("via", true);
            desc.addElement("phone", true);
            desc.addElement("person", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        /**
         * Untyped bridge for the KSerializer interface. A value that is not a NetClient fails the
         * cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NetClient) o);
        }

        @Override
        public final NetClient deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The locals start as null or false. The constructor ignores each one whose mask bit
            // stays clear, so a starting value never reaches the object.
            String name = null;
            String hostname = null;
            String ip = null;
            String mac = null;
            String segment = null;
            String via = null;
            String person = null;
            int mask = 0;
            boolean active = false;
            boolean registered = false;
            boolean phone = false;
            boolean running = true;
            // Index -1 ends reading. Any index outside 0..9 throws UnknownFieldException.
            while (running) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        hostname = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        ip = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        mac = input.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        segment = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        active = input.decodeBooleanElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        registered = input.decodeBooleanElement(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        // via alone is read through this call, with StringSerializer.INSTANCE and the previous value
                        // passed in. This matches its distinct entry in childSerializers and its
                        // null default.
                        via = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, via);
                        mask |= 128;
                        break;
                    case 8:
                        phone = input.decodeBooleanElement(desc, 8);
                        mask |= 256;
                        break;
                    case 9:
                        person = input.decodeStringElement(desc, 9);
                        mask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Example: input with only name and mac gives mask 1|8 = 9. If name is empty,
            // displayName falls through hostname and ip, both "", and returns mac.
            return new NetClient(mask, name, hostname, ip, mac, segment, active, registered, via, phone, person);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers in element order. The entry for via at index 7 differs from the plain
            // StringSerializer.INSTANCE used for the other strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, stringSerializer};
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

        /**
         * Writes all ten elements whatever their values, including "" and false defaults.
         */
        public final void serialize(Encoder encoder, NetClient value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.name);
            output.encodeStringElement(desc, 1, value.hostname);
            output.encodeStringElement(desc, 2, value.ip);
            output.encodeStringElement(desc, 3, value.mac);
            output.encodeStringElement(desc, 4, value.segment);
            output.encodeBooleanElement(desc, 5, value.active);
            output.encodeBooleanElement(desc, 6, value.registered);
            // via goes through the nullable-aware call, so a null via is encoded as a null
            // element. This mirrors how case 7 reads it.
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.via);
            output.encodeBooleanElement(desc, 8, value.phone);
            output.encodeStringElement(desc, 9, value.person);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        /**
         * Always returns the single $serializer.INSTANCE.
         */
        public static final KSerializer<NetClient> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
