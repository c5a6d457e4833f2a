package ru.velvomex.homeservices.net;

import J3.d_2;

import M3.a_2;

import N3.H_2;
import N3.M_2;
import N3.O_2;
import N3.w_2;

import c3.c_2;

import d3.m_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import p3.i_2;

/**
 * Holds the overall download and upload speeds. Both are optional on input and default to 0.
 */
public final class QbTransfer {
    public static final Companion Companion = new Companion();
    public final long dlSpeed;
    public final long upSpeed;

    // Each bit of seenMask marks a field present in the decoded input; absent fields take their defaults.
    public QbTransfer(int seenMask, long dlSpeed, long upSpeed) {
        // Bit 0 (1) is dlSpeed and bit 1 (2) is upSpeed. For example, seenMask 2 means only
        // upSpeed was read, so dlSpeed stays 0.
        if ((seenMask & 1) == 0) {
            this.dlSpeed = 0L;
        } else {
            this.dlSpeed = dlSpeed;
        }
        if ((seenMask & 2) == 0) {
            this.upSpeed = 0L;
        } else {
            this.upSpeed = upSpeed;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QbTransfer)) {
            return false;
        }
        QbTransfer qbTransfer = (QbTransfer) obj;
        return this.dlSpeed == qbTransfer.dlSpeed && this.upSpeed == qbTransfer.upSpeed;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, combined as 31 * hash(dlSpeed) + hash(upSpeed).
        return Long.hashCode(this.upSpeed) + (Long.hashCode(this.dlSpeed) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QbTransfer(dlSpeed=");
        sb.append(this.dlSpeed);
        sb.append(", upSpeed=");
        sb.append(this.upSpeed);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            O_2 pluginDescriptor = new O_2(
                    "ru.velvomex.homeservices.net.QbTransfer", serializer, 2);
            // Position gives the index: dl_info_speed is 0 and up_info_speed is 1. The switch, the
            // seenMask bits and the serialize calls follow this order. These names differ from the
            // dlspeed and upspeed that QbTorrent uses.
            pluginDescriptor.m("dl_info_speed", true);
            pluginDescriptor.m("up_info_speed", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final QbTransfer deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 composite = decoder.a(serialDescriptor);
            int seenMask = 0;
            long dlSpeed = 0;
            long upSpeed = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.u(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        dlSpeed = composite.y(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        upSpeed = composite.y(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    // Only indices 0 and 1 exist, so any index other than these and -1 throws.
                    default:
                        throw new d_2(index);
                }
            }
            composite.A(serialDescriptor);
            return new QbTransfer(seenMask, dlSpeed, upSpeed);
        }

        public final void serialize(Encoder encoder, QbTransfer qbTransfer) {
            i_2.f(encoder, "encoder");
            i_2.f(qbTransfer, "value");
            SerialDescriptor serialDescriptor = descriptor;
            m_2 composite = encoder.a(serialDescriptor);
            // Both speeds are always written, including zeros that came from missing input.
            composite.y(serialDescriptor, 0, qbTransfer.dlSpeed);
            composite.y(serialDescriptor, 1, qbTransfer.upSpeed);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            H_2 longSerializer = H_2.a;
            return new KSerializer[]{longSerializer, longSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (QbTransfer) obj);
        }
    }
}
