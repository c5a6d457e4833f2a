/*
 * Holds a pair of transfer speeds, download and upload, as an immutable value and converts it to
 * and from a two-key structure with kotlinx.serialization. deserialize reads the keys
 * dl_info_speed and up_info_speed in any order and records which ones arrived in a bitmask. The
 * constructor then keeps zero for any key that was absent. serialize writes both values back under
 * the same keys, in descriptor order.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class QbTransfer {
    public static final Companion Companion = new Companion();
    /**
     * Read from dl_info_speed and written back under that key; the Java name is not the wire key.
     */
    public final long dlSpeed;
    public final long upSpeed;

    // Each bit of seenMask marks a field present in the decoded input; absent fields take their defaults.
    public QbTransfer(int seenMask, long dlSpeed, long upSpeed) {
        // A decode that saw only up_info_speed passes mask 2, so dlSpeed stays 0 and upSpeed keeps
        // the decoded value.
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
        // Both speeds must match exactly; there is no tolerance between values.
        return this.dlSpeed == qbTransfer.dlSpeed && this.upSpeed == qbTransfer.upSpeed;
    }

    @Override
    public final int hashCode() {
        // With dlSpeed 2 and upSpeed 3 the result is 2 * 31 + 3 = 65, so swapping the two speeds
        // changes the hash.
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
        /**
         * Returns the single shared $serializer, the entry point a format uses for this type.
         */
        public static final KSerializer<QbTransfer> serializer() {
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.velvomex.homeservices.net.QbTransfer", serializer, 2);
            // Both keys are marked optional, so an empty object decodes to zero speeds instead of
            // failing.
            pluginDescriptor.addElement("dl_info_speed", true);
            pluginDescriptor.addElement("up_info_speed", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final QbTransfer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seenMask = 0;
            long dlSpeed = 0;
            long upSpeed = 0;
            boolean reading = true;
            while (reading) {
                // Indices follow the addElement order above, and -1 means the structure is
                // finished.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If the key appears twice, the later value wins and the mask bit stays
                        // set.
                        dlSpeed = composite.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        upSpeed = composite.decodeLongElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction so the decoder finishes its input first.
            composite.endStructure(serialDescriptor);
            return new QbTransfer(seenMask, dlSpeed, upSpeed);
        }

        public final void serialize(Encoder encoder, QbTransfer qbTransfer) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(qbTransfer, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Both speeds are written on every call, zero values included.
            composite.encodeLongElement(serialDescriptor, 0, qbTransfer.dlSpeed);
            composite.encodeLongElement(serialDescriptor, 1, qbTransfer.upSpeed);
            composite.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The order must match the two descriptor elements: download first, then upload.
            return new KSerializer[]{longSerializer, longSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object obj) {
            // This bridge serves untyped callers. A wrong type fails the cast, while null reaches
            // the null check in the typed overload.
            serialize(encoder, (QbTransfer) obj);
        }
    }
}
