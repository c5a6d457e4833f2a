/*
 * Supplies a value chosen by kind. Kind 1 builds the "kotlin.Unit" object descriptor with no
 * elements, kind 2 gives a torrent's progress, and any other kind gives a client's traffic share.
 * Both fractions are clamped to 0..1.
 */
package app.descriptors;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

import app.api.ClientInfo;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.ranges.RangesKt;

import ru.velvomex.homeservices.net.QbTorrent;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public final Object source;

    public ValueSupplier(final int kind, final Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
        case 1 -> SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[] {}, new ApiClient(1, this.source));
        case 2 -> RangesKt.coerceIn((float) ((QbTorrent) this.source).progress, 0.0F, 1.0F);
        default -> {
            final ClientInfo client = (ClientInfo) this.source;
            // With usage 3 and totalGb 10 this gives 0.3. Float division by a zero totalGb with
            // positive usage is infinite and clamps to 1.
            yield RangesKt.coerceIn((float) client.usedTraffic() / client.totalGb, 0.0F, 1.0F);
        }
        };
    }
}
