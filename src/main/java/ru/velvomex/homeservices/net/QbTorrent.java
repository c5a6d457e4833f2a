/*
 * Holds one torrent entry as an immutable value and converts it to and from a keyed structure with
 * kotlinx.serialization. Decoding runs through $serializer.deserialize, which reads elements by
 * index from the shared descriptor. It records which ones arrived in a bitmask and hands the mask
 * and the values to the constructor, so missing keys become empty strings or zeros. Encoding walks
 * the same fifteen indices in order and writes every field. The descriptor's element order, the
 * switch cases, the mask bits and childSerializers must stay aligned, index for index.
 */
package ru.velvomex.homeservices.net;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashAndText;

public final class QbTorrent {
    /**
     * Callers reach the serializer through this shared holder, which has no fields of its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * The keys read and written come from the descriptor, not from these field names: dlSpeed
     * travels as dlspeed, numSeeds as num_seeds, addedOn as added_on, and so on.
     */
    public final String hash;
    public final String name;
    public final String state;
    public final double progress;
    public final long size;
    public final long downloaded;
    public final long dlSpeed;
    public final long upSpeed;
    public final double ratio;
    public final long eta;
    public final int numSeeds;
    public final int numComplete;
    public final int numLeechs;
    public final int numIncomplete;
    public final long addedOn;

    // Each bit of seenMask marks a field present in the decoded input; absent fields take their defaults.
    public QbTorrent(int seenMask, String hash, String name, String state, double progress, long size, long downloaded, long dlSpeed, long upSpeed, double ratio, long eta, int numSeeds, int numComplete, int numLeechs, int numIncomplete, long addedOn) {
        // The bit with value 1 << n belongs to descriptor index n, so hash is 1, size is 16 and
        // addedOn is 16384. A decode that saw only hash and size passes 17, which leaves name and
        // state as empty strings and every number at zero.
        if ((seenMask & 1) == 0) {
            // Strings fall back to the empty string, so the null that deserialize holds for a
            // missing string key never reaches the object.
            this.hash = "";
        } else {
            this.hash = hash;
        }
        if ((seenMask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.state = "";
        } else {
            this.state = state;
        }
        if ((seenMask & 8) == 0) {
            this.progress = 0.0d;
        } else {
            this.progress = progress;
        }
        if ((seenMask & 16) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seenMask & 32) == 0) {
            this.downloaded = 0L;
        } else {
            this.downloaded = downloaded;
        }
        if ((seenMask & 64) == 0) {
            this.dlSpeed = 0L;
        } else {
            this.dlSpeed = dlSpeed;
        }
        if ((seenMask & 128) == 0) {
            this.upSpeed = 0L;
        } else {
            this.upSpeed = upSpeed;
        }
        if ((seenMask & 256) == 0) {
            this.ratio = 0.0d;
        } else {
            this.ratio = ratio;
        }
        if ((seenMask & 512) == 0) {
            this.eta = 0L;
        } else {
            this.eta = eta;
        }
        if ((seenMask & 1024) == 0) {
            this.numSeeds = 0;
        } else {
            this.numSeeds = numSeeds;
        }
        if ((seenMask & 2048) == 0) {
            this.numComplete = 0;
        } else {
            this.numComplete = numComplete;
        }
        if ((seenMask & 4096) == 0) {
            this.numLeechs = 0;
        } else {
            this.numLeechs = numLeechs;
        }
        if ((seenMask & 8192) == 0) {
            this.numIncomplete = 0;
        } else {
            this.numIncomplete = numIncomplete;
        }
        // 16384 is 1 << 14, the last of the fifteen indices; a new field would need the next bit
        // both here and in deserialize.
        if ((seenMask & 16384) == 0) {
            this.addedOn = 0L;
        } else {
            this.addedOn = addedOn;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QbTorrent)) {
            return false;
        }
        QbTorrent qbTorrent = (QbTorrent) obj;
        // Doubles compare through Double.compare, so two NaN progress or ratio values count as
        // equal while 0.0 and -0.0 do not. Strings go through the null-tolerant
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.hash, qbTorrent.hash) && Intrinsics.areEqual(this.name, qbTorrent.name) && Intrinsics.areEqual(this.state, qbTorrent.state) && Double.compare(this.progress, qbTorrent.progress) == 0 && this.size == qbTorrent.size && this.downloaded == qbTorrent.downloaded && this.dlSpeed == qbTorrent.dlSpeed && this.upSpeed == qbTorrent.upSpeed && Double.compare(this.ratio, qbTorrent.ratio) == 0 && this.eta == qbTorrent.eta && this.numSeeds == qbTorrent.numSeeds && this.numComplete == qbTorrent.numComplete && this.numLeechs == qbTorrent.numLeechs && this.numIncomplete == qbTorrent.numIncomplete && this.addedOn == qbTorrent.addedOn;
    }

    @Override
    public final int hashCode() {
        // The three strings are folded first, then each numeric field in declaration order through
        // HashAndText.hashStep, with 31 passed at every step. Every field that equals compares
        // takes part.
        int stringsHash = HashAndText.hashStep(HashAndText.hashStep(this.hash.hashCode() * 31, 31, this.name), 31, this.state);
        // Double.hashCode works on the bit pattern, which lines up with the Double.compare test
        // used in equals.
        int progressHash = (Double.hashCode(this.progress) + stringsHash) * 31;
        return Long.hashCode(this.addedOn) + HashAndText.hashStep(this.numIncomplete, HashAndText.hashStep(this.numLeechs, HashAndText.hashStep(this.numComplete, HashAndText.hashStep(this.numSeeds, HashAndText.hashStep(this.eta, (Double.hashCode(this.ratio) + HashAndText.hashStep(this.upSpeed, HashAndText.hashStep(this.dlSpeed, HashAndText.hashStep(this.downloaded, HashAndText.hashStep(this.size, progressHash, 31), 31), 31), 31)) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels use the Java field names rather than the wire keys from the descriptor.
        StringBuilder sb = new StringBuilder("QbTorrent(hash=");
        sb.append(this.hash);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", downloaded=");
        sb.append(this.downloaded);
        sb.append(", dlSpeed=");
        sb.append(this.dlSpeed);
        sb.append(", upSpeed=");
        sb.append(this.upSpeed);
        sb.append(", ratio=");
        sb.append(this.ratio);
        sb.append(", eta=");
        sb.append(this.eta);
        sb.append(", numSeeds=");
        sb.append(this.numSeeds);
        sb.append(", numComplete=");
        sb.append(this.numComplete);
        sb.append(", numLeechs=");
        sb.append(this.numLeechs);
        sb.append(", numIncomplete=");
        sb.append(this.numIncomplete);
        sb.append(", addedOn=");
        sb.append(this.addedOn);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Returns the single shared $serializer instance, which callers pass to a
         * kotlinx.serialization format to encode or decode a QbTorrent.
         */
        public static final KSerializer<QbTorrent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        /**
         * Built once and shared by deserialize, serialize and getDescriptor; its element indices
         * are the ones the switch cases and the encode calls use.
         */
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 15 passed here is the element count and must equal the number of addElement
            // calls that follow.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.velvomex.homeservices.net.QbTorrent", serializer, 15);
            // The second argument marks each element optional, so a decoder accepts input that
            // omits it instead of failing, and the constructor then supplies the default.
            pluginDescriptor.addElement("hash", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("state", true);
            pluginDescriptor.addElement("progress", true);
            pluginDescriptor.addElement("size", true);
            pluginDescriptor.addElement("downloaded", true);
            // Wire keys are lowercase or snake case and differ from the field names; index 6, for
            // example, is dlspeed for the field dlSpeed.
            pluginDescriptor.addElement("dlspeed", true);
            pluginDescriptor.addElement("upspeed", true);
            pluginDescriptor.addElement("ratio", true);
            pluginDescriptor.addElement("eta", true);
            pluginDescriptor.addElement("num_seeds", true);
            pluginDescriptor.addElement("num_complete", true);
            pluginDescriptor.addElement("num_leechs", true);
            pluginDescriptor.addElement("num_incomplete", true);
            pluginDescriptor.addElement("added_on", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final QbTorrent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The numeric locals start at the same values the constructor uses as defaults. The
            // strings start null and are swapped for the empty string by the constructor whenever
            // their mask bit is clear.
            int seenMask = 0;
            int numSeeds = 0;
            int numComplete = 0;
            int numLeechs = 0;
            int numIncomplete = 0;
            String hash = null;
            String name = null;
            String state = null;
            double progress = 0.0d;
            double ratio = 0.0d;
            long size = 0;
            long downloaded = 0;
            long dlSpeed = 0;
            long upSpeed = 0;
            long eta = 0;
            long addedOn = 0;
            boolean reading = true;
            while (reading) {
                // The decoder reports which element comes next by its index, so keys may arrive in
                // any order.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 signals that the structure has no more elements and ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If a key repeats, the later value overwrites the earlier one and the
                        // mask bit stays set.
                        hash = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        state = composite.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        progress = composite.decodeDoubleElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        size = composite.decodeLongElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        downloaded = composite.decodeLongElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        dlSpeed = composite.decodeLongElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        upSpeed = composite.decodeLongElement(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        ratio = composite.decodeDoubleElement(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        eta = composite.decodeLongElement(serialDescriptor, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        numSeeds = composite.decodeIntElement(serialDescriptor, 10);
                        seenMask |= 1024;
                        break;
                    case 11:
                        numComplete = composite.decodeIntElement(serialDescriptor, 11);
                        seenMask |= 2048;
                        break;
                    case 12:
                        numLeechs = composite.decodeIntElement(serialDescriptor, 12);
                        seenMask |= 4096;
                        break;
                    case 13:
                        numIncomplete = composite.decodeIntElement(serialDescriptor, 13);
                        seenMask |= 8192;
                        break;
                    case 14:
                        addedOn = composite.decodeLongElement(serialDescriptor, 14);
                        seenMask |= 16384;
                        break;
                    default:
                        // Any index outside 0 to 14 aborts decoding with UnknownFieldException
                        // rather than being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // This runs after the loop so the decoder closes the structure before the object is
            // built.
            composite.endStructure(serialDescriptor);
            // For each field, the mask decides whether the decoded local or the default is kept.
            return new QbTorrent(seenMask, hash, name, state, progress, size, downloaded, dlSpeed, upSpeed, ratio, eta, numSeeds, numComplete, numLeechs, numIncomplete, addedOn);
        }


        public final void serialize(Encoder encoder, QbTorrent qbTorrent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(qbTorrent, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The encoder is called for all fifteen elements in index order, including fields that
            // hold their default values.
            composite.encodeStringElement(serialDescriptor, 0, qbTorrent.hash);
            composite.encodeStringElement(serialDescriptor, 1, qbTorrent.name);
            composite.encodeStringElement(serialDescriptor, 2, qbTorrent.state);
            composite.encodeDoubleElement(serialDescriptor, 3, qbTorrent.progress);
            composite.encodeLongElement(serialDescriptor, 4, qbTorrent.size);
            composite.encodeLongElement(serialDescriptor, 5, qbTorrent.downloaded);
            composite.encodeLongElement(serialDescriptor, 6, qbTorrent.dlSpeed);
            composite.encodeLongElement(serialDescriptor, 7, qbTorrent.upSpeed);
            composite.encodeDoubleElement(serialDescriptor, 8, qbTorrent.ratio);
            composite.encodeLongElement(serialDescriptor, 9, qbTorrent.eta);
            composite.encodeIntElement(serialDescriptor, 10, qbTorrent.numSeeds);
            composite.encodeIntElement(serialDescriptor, 11, qbTorrent.numComplete);
            composite.encodeIntElement(serialDescriptor, 12, qbTorrent.numLeechs);
            composite.encodeIntElement(serialDescriptor, 13, qbTorrent.numIncomplete);
            composite.encodeLongElement(serialDescriptor, 14, qbTorrent.addedOn);
            composite.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, listed in descriptor index order: three strings, a
            // double, four longs, a double, a long, four ints and a long.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, doubleSerializer, longSerializer, longSerializer, longSerializer, longSerializer, doubleSerializer, longSerializer, intSerializer, intSerializer, intSerializer, intSerializer, longSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // QbTorrent has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object obj) {
            // This bridge serves callers that hold an untyped value. A non-QbTorrent fails the
            // cast with ClassCastException, while null passes the cast and is rejected by the null
            // check in the typed overload.
            serialize(encoder, (QbTorrent) obj);
        }
    }
}
