/*
 * Defines a network snapshot that pairs a timestamp and a NetRouter with a mesh-node list, two
 * client counts and a client list, together with its kotlinx.serialization serializer. The static
 * fieldSerializers array holds the list serializers built from NetMeshNode.$serializer and
 * NetClient.$serializer. childSerializers, deserialize and serialize all read the same entries
 * from it. Decoding records each element seen as a mask bit. The mask constructor then fills in
 * defaults for the rest: zero numbers, an all-default NetRouter and the empty list. The nested
 * router goes through NetRouter's own serializer.
 */
package ru.velvomex.homeservices.net;

import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import app.util.HashAndText;

public final class NetState {
    public static final NetState.Companion Companion;
    /**
     * Indexed by element index. Slots 0, 1, 3 and 4 are null because their serializers are named
     * directly where needed. Slots 2 and 5 hold the mesh and clients list serializers.
     */
    public static final KSerializer[] fieldSerializers;

    public final long ts;
    public final NetRouter router;
    public final List<NetMeshNode> mesh;
    public final int clientsTotal;
    public final int clientsOnline;
    public final List<NetClient> clients;

    // Each bit of mask marks a field that was present; missing fields get their defaults.
    public NetState(int mask, long ts, NetRouter router, List mesh, int clientsTotal, int clientsOnline, List clients) {
        // Bits follow field order: ts 1, router 2, mesh 4, clientsTotal 8, clientsOnline 16,
        // clients 0x20. For example, mask 0x22 keeps only router and clients. ts and both counts
        // then become 0, and mesh becomes the empty list.
        if((mask & 1) == 0) {
            this.ts = 0L;
        }
        else {
            this.ts = ts;
        }
        // A missing router becomes new NetRouter() with empty and zero fields rather than null.
        // This lets hashCode and toString call into it without a null check.
        this.router = (mask & 2) == 0 ? new NetRouter() : router;
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so every snapshot without a
        // mesh uses the same instance.
        this.mesh = (mask & 4) == 0 ? EmptyList.INSTANCE : mesh;
        if((mask & 8) == 0) {
            this.clientsTotal = 0;
        }
        else {
            // The two counts are stored as given; nothing here relates them to the size of
            // clients.
            this.clientsTotal = clientsTotal;
        }
        if((mask & 16) == 0) {
            this.clientsOnline = 0;
        }
        else {
            this.clientsOnline = clientsOnline;
        }
        this.clients = (mask & 0x20) == 0 ? EmptyList.INSTANCE : clients;
    }

    @Override
    public final String toString() {
        // Nested values print through NetRouter.toString and each list's own toString.
        return "NetState(ts=" + this.ts + ", router=" + this.router + ", mesh=" + this.mesh + ", clientsTotal=" + this.clientsTotal + ", clientsOnline=" + this.clientsOnline + ", clients=" + this.clients + ")";
    }

    @Override
    public final int hashCode() {
        // Combines ts, router, mesh, clientsTotal, clientsOnline and clients in field order with
        // multiplier 0x1F (31). Each list hash depends on the hashCode of every element, in order.
        return this.clients.hashCode() + HashAndText.hashStep(this.clientsOnline, HashAndText.hashStep(this.clientsTotal, (this.mesh.hashCode() + (this.router.hashCode() + Long.hashCode(this.ts) * 0x1F) * 0x1F) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NetState)) {
            return false;
        }
        if(this.ts != ((NetState)other).ts) {
            return false;
        }
        // Delegates to NetRouter.equals. The list checks below use List.equals, so the same
        // elements in a different order make two snapshots unequal.
        if(!Intrinsics.areEqual(this.router, ((NetState)other).router)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mesh, ((NetState)other).mesh)) {
            return false;
        }
        if(this.clientsTotal != ((NetState)other).clientsTotal) {
            return false;
        }
        if(this.clientsOnline != ((NetState)other).clientsOnline) {
            return false;
        }
        return Intrinsics.areEqual(this.clients, ((NetState)other).clients);
    }

    static {
        // Runs when NetState is first initialised. Because $serializer reads
        // NetState.fieldSerializers, the array is filled before any serializer method can use it.
        Companion = new Companion();
        fieldSerializers = new KSerializer[]{null, null, new ArrayListSerializer(NetMeshNode.$serializer.INSTANCE), null, null, new ArrayListSerializer(NetClient.$serializer.INSTANCE)};
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public static final NetState.$serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // There are six elements, and indices 0 to 5 follow the addElement order below. Each
            // one is optional, so any subset may be missing from the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.example.homeservices.net.NetState", serializer, 6);
            generatedDescriptor.addElement("ts", true);
            generatedDescriptor.addElement("router", true);
            generatedDescriptor.addElement("mesh", true);
            generatedDescriptor.addElement("clients_total", true);
            generatedDescriptor.addElement("clients_online", true);
            generatedDescriptor.addElement("clients", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NetState) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = NetState.fieldSerializers;
            // Slots 2 and 5 are read from fieldSerializers, so the list serializer instances here
            // are the same ones used when decoding and encoding.
            return new KSerializer[]{LongSerializer.INSTANCE, NetRouter.$serializer.INSTANCE, fieldSerializers[2], IntSerializer.INSTANCE, IntSerializer.INSTANCE, fieldSerializers[5]};
        }

        @Override
        public final NetState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] fieldSerializers = NetState.fieldSerializers;
            // The reference fields start as null and the primitive ones as zero. The constructor
            // ignores all of them unless the matching mask bit is set.
            NetRouter router = null;
            List mesh = null;
            List clients = null;
            boolean reading = true;
            long ts = 0L;
            int mask = 0;
            int clientsTotal = 0;
            int clientsOnline = 0;
            while(reading) {
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        ts = input.decodeLongElement(desc, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        // The current router is passed as the previous value. If the element
                        // appears twice, the decoder receives the first result and may reuse or
                        // replace it. The mask bit is the same either way.
                        router = (NetRouter)input.decodeSerializableElement(desc, 1, NetRouter.$serializer.INSTANCE, router);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        // Decodes the mesh with the list serializer in fieldSerializers[2], so
                        // every element goes through NetMeshNode's serializer.
                        mesh = (List)input.decodeSerializableElement(desc, 2, fieldSerializers[2], mesh);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        clientsTotal = input.decodeIntElement(desc, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        clientsOnline = input.decodeIntElement(desc, 4);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        clients = (List)input.decodeSerializableElement(desc, 5, fieldSerializers[5], clients);
                        mask |= 0x20;
                        break;
                    }
                    default: {
                        // An index outside 0 to 5 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Builds the snapshot through the mask constructor, so only elements actually read
            // override the defaults.
            return new NetState(mask, ts, router, mesh, clientsTotal, clientsOnline, clients);
        }

        public final void serialize(Encoder encoder, NetState value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeLongElement(desc, 0, value.ts);
            // The router is written as a nested structure through NetRouter's serializer, and the
            // lists through the fieldSerializers entries, all in index order.
            output.encodeSerializableElement(desc, 1, NetRouter.$serializer.INSTANCE, value.router);
            output.encodeSerializableElement(desc, 2, NetState.fieldSerializers[2], value.mesh);
            output.encodeIntElement(desc, 3, value.clientsTotal);
            output.encodeIntElement(desc, 4, value.clientsOnline);
            output.encodeSerializableElement(desc, 5, NetState.fieldSerializers[5], value.clients);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return NetState.$serializer.descriptor;
        }
    }


    public static final class Companion {
        public static final KSerializer<NetState> serializer() {
            return NetState.$serializer.INSTANCE;
        }
    }

}
