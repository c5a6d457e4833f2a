package ru.velvomex.homeservices.net;

import A2.o_2;

import J3.d_2;

import M3.a_2;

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
 * One network client. All ten fields may be absent from the input. Absent strings become "" and
 * absent flags false, except via, which becomes null.
 */
public final class NetClient {
    public static final Companion Companion = new Companion();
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
     * Mask bit n covers element n in descriptor order, from name (1) up to person (512). Example:
     * mask 5 (1 + 4) keeps name and ip; hostname, mac, segment and person become "", the three
     * flags false and via null.
     */
    public NetClient(int i, String name, String hostname, String ip, String mac, String segment, boolean active, boolean registered, String via, boolean phone, String person) {
        if ((i & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.hostname = "";
        } else {
            this.hostname = hostname;
        }
        if ((i & 4) == 0) {
            this.ip = "";
        } else {
            this.ip = ip;
        }
        if ((i & 8) == 0) {
            this.mac = "";
        } else {
            this.mac = mac;
        }
        if ((i & 16) == 0) {
            this.segment = "";
        } else {
            this.segment = segment;
        }
        if ((i & 32) == 0) {
            this.active = false;
        } else {
            this.active = active;
        }
        if ((i & 64) == 0) {
            this.registered = false;
        } else {
            this.registered = registered;
        }
        // via is the only field that can end up null when absent; every other string falls back to
        // "". Code reading via must handle null.
        if ((i & 128) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
        if ((i & 256) == 0) {
            this.phone = false;
        } else {
            this.phone = phone;
        }
        if ((i & 512) == 0) {
            this.person = "";
        } else {
            this.person = person;
        }
    }

    /**
     * Returns the first non-empty value of name, hostname, ip, then mac. Example: name "" and
     * hostname "nas" gives "nas". If all four are empty, the result is the empty mac. Only length
     * is checked, so a name made of spaces still wins.
     */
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
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetClient)) {
            return false;
        }
        NetClient netClient = (NetClient) other;
        if (!i_2.a(this.name, netClient.name)) {
            return false;
        }
        if (!i_2.a(this.hostname, netClient.hostname)) {
            return false;
        }
        if (!i_2.a(this.ip, netClient.ip)) {
            return false;
        }
        if (!i_2.a(this.mac, netClient.mac)) {
            return false;
        }
        if (!i_2.a(this.segment, netClient.segment)) {
            return false;
        }
        if (this.active != netClient.active) {
            return false;
        }
        if (this.registered != netClient.registered) {
            return false;
        }
        if (!i_2.a(this.via, netClient.via)) {
            return false;
        }
        if (this.phone != netClient.phone) {
            return false;
        }
        return i_2.a(this.person, netClient.person);
    }

    /**
     * Hashes the same ten fields as equals, in the same order, and a null via adds 0. A field
     * added to equals must also be mixed in here.
     */
    @Override
    public final int hashCode() {
        int hash = o_2.d(o_2.d(o_2.c(o_2.c(o_2.c(o_2.c(this.name.hashCode() * 31, 31, this.hostname), 31, this.ip), 31, this.mac), 31, this.segment), 31, this.active), 31, this.registered);
        String via = this.via;
        return this.person.hashCode() + o_2.d((hash + (via == null ? 0 : via.hashCode())) * 31, 31, this.phone);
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
        sb.append(this.via);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", person=");
        return o_2.l(sb, this.person, ")");
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element order sets the indices in deserialize, serialize and childSerializers,
            // and the constructor's mask bits. 10 must equal the number of elements.
            O_2 desc = new O_2("ru.velvomex.homeservices.net.NetClient", serializer, 10);
            desc.m("name", true);
            desc.m("hostname", true);
            desc.m("ip", true);
            desc.m("mac", true);
            desc.m("segment", true);
            desc.m("active", true);
            desc.m("registered", true);
            desc.m("via", true);
            desc.m("phone", true);
            desc.m("person", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NetClient) o);
        }

        @Override
        public final NetClient deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            a_2 input = decoder.a(desc);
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
            // Index -1 ends reading. Any index outside 0..9 throws d_2.
            while (running) {
                int index = input.u(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        name = input.l(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        hostname = input.l(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        ip = input.l(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        mac = input.l(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        segment = input.l(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        active = input.e(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        registered = input.e(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        // via alone is read through this call, with Z_2.a and the previous value
                        // passed in. This matches its distinct entry in childSerializers and its
                        // null default.
                        via = (String) input.b(desc, 7, Z_2.a, via);
                        mask |= 128;
                        break;
                    case 8:
                        phone = input.e(desc, 8);
                        mask |= 256;
                        break;
                    case 9:
                        person = input.l(desc, 9);
                        mask |= 512;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            input.A(desc);
            return new NetClient(mask, name, hostname, ip, mac, segment, active, registered, via, phone, person);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // Serializers in element order. The entry for via at index 7 differs from the plain
            // Z_2.a used for the other strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, f.a, f.a, W1.a_2.B(stringSerializer), f.a, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, NetClient value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor desc = getDescriptor();
            m_2 output = encoder.a(desc);
            output.B(desc, 0, value.name);
            output.B(desc, 1, value.hostname);
            output.B(desc, 2, value.ip);
            output.B(desc, 3, value.mac);
            output.B(desc, 4, value.segment);
            output.v(desc, 5, value.active);
            output.v(desc, 6, value.registered);
            // via is written through the call that takes a serializer, mirroring how it is read at
            // index 7.
            output.z(desc, 7, Z_2.a, value.via);
            output.v(desc, 8, value.phone);
            output.B(desc, 9, value.person);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
