package ru.velvomex.homeservices.net;

import A2.o_2;

import J3.d_2;

import M3.a_2;

import N3.B_2;
import N3.H_2;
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
 * One mesh node. rssi is the only nullable field and defaults to null, so a missing reading stays
 * distinguishable from 0.
 */
public final class NetMeshNode {
    public static final Companion Companion = new Companion();
    public final String backhaul;
    public final String mac;
    public final String model;
    public final boolean online;
    public final Integer rssi;
    public final long uptimeSec;

    /**
     * Mask bits follow descriptor order: model 1, mac 2, uptimeSec 4, backhaul 8, rssi 16, online
     * 32. Example: mask 34 (2 + 32) keeps mac and online; model and backhaul become "", uptimeSec
     * 0 and rssi null.
     */
    public NetMeshNode(int i, String model, String mac, long uptimeSec, String backhaul, Integer rssi, boolean online) {
        if ((i & 1) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        if ((i & 2) == 0) {
            this.mac = "";
        } else {
            this.mac = mac;
        }
        if ((i & 4) == 0) {
            this.uptimeSec = 0L;
        } else {
            this.uptimeSec = uptimeSec;
        }
        if ((i & 8) == 0) {
            this.backhaul = "";
        } else {
            this.backhaul = backhaul;
        }
        if ((i & 16) == 0) {
            this.rssi = null;
        } else {
            this.rssi = rssi;
        }
        if ((i & 32) == 0) {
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
        if (!i_2.a(this.model, netMeshNode.model)) {
            return false;
        }
        if (!i_2.a(this.mac, netMeshNode.mac)) {
            return false;
        }
        if (this.uptimeSec != netMeshNode.uptimeSec) {
            return false;
        }
        if (!i_2.a(this.backhaul, netMeshNode.backhaul)) {
            return false;
        }
        if (!i_2.a(this.rssi, netMeshNode.rssi)) {
            return false;
        }
        return this.online == netMeshNode.online;
    }

    /**
     * Covers the same six fields as equals, and a null rssi contributes 0. Keep the two methods in
     * step when adding fields.
     */
    @Override
    public final int hashCode() {
        int hash = o_2.c(o_2.e(this.uptimeSec, o_2.c(this.model.hashCode() * 31, 31, this.mac), 31), 31, this.backhaul);
        Integer rssi = this.rssi;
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
        sb.append(this.rssi);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element order fixes the indices in deserialize, serialize and childSerializers,
            // and the mask bits. 6 must equal the number of elements.
            O_2 desc = new O_2("ru.velvomex.homeservices.net.NetMeshNode", serializer, 6);
            desc.m("model", true);
            desc.m("mac", true);
            // The input key is uptime_sec, not the field name uptimeSec. Only this string decides
            // the key, so renaming the Java field alone leaves the input unchanged.
            desc.m("uptime_sec", true);
            desc.m("backhaul", true);
            desc.m("rssi", true);
            desc.m("online", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NetMeshNode) o);
        }

        @Override
        public final NetMeshNode deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            a_2 input = decoder.a(desc);
            int mask = 0;
            boolean online = false;
            String model = null;
            String mac = null;
            String backhaul = null;
            Integer rssi = null;
            long uptimeSec = 0;
            boolean running = true;
            // Index -1 ends reading. Any index outside 0..5 throws d_2.
            while (running) {
                int index = input.u(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        model = input.l(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        mac = input.l(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        uptimeSec = input.y(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        backhaul = input.l(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // rssi is read through the call that takes B_2.a and the previous value,
                        // which matches its distinct entry in childSerializers and its null
                        // default.
                        rssi = (Integer) input.b(desc, 4, B_2.a, rssi);
                        mask |= 16;
                        break;
                    case 5:
                        online = input.e(desc, 5);
                        mask |= 32;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            input.A(desc);
            return new NetMeshNode(mask, model, mac, uptimeSec, backhaul, rssi, online);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // The entry for rssi at index 4 differs from plain B_2.a, in line with rssi being the
            // only nullable element.
            return new KSerializer[]{stringSerializer, stringSerializer, H_2.a, stringSerializer, W1.a_2.B(B_2.a), f.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, NetMeshNode value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor desc = getDescriptor();
            m_2 output = encoder.a(desc);
            output.B(desc, 0, value.model);
            output.B(desc, 1, value.mac);
            output.y(desc, 2, value.uptimeSec);
            output.B(desc, 3, value.backhaul);
            output.z(desc, 4, B_2.a, value.rssi);
            output.v(desc, 5, value.online);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
