package app.descriptors;

import serializers.ScreenFactory;

import screens.MediaScreens;

import app.api.ClientInfo;

import functions.ActionHandler;

import kotlinx.serialization.descriptors.SerialDescriptor;

import support.HttpResponse;

import ru.velvomex.homeservices.net.QbTorrent;

public final class ValueSupplier implements ActionHandler {
    public final int kind;

    public final Object source;

    public ValueSupplier(final int kind, final Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // kind picks both the branch and the cast applied to source; a source of another type
        // throws ClassCastException.
        return switch (this.kind) {
        case 0 -> {
            final DescriptorImpl model = (DescriptorImpl) this.source;
            yield ScreenFactory.hashCodeOf(model, model.typeParameters);
        }
        case 1 -> MediaScreens.buildDescriptor("kotlin.Unit", StructureKinds.OBJECT, new SerialDescriptor[] {}, new ApiClient(1, this.source));
        // Clamped into 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
        case 2 -> HttpResponse.clamp((float) ((QbTorrent) this.source).progress, 0.0F, 1.0F);
        default -> {
            final ClientInfo client = (ClientInfo) this.source;
            // Float division, so a total of 0 gives infinity or NaN instead of throwing.
            yield HttpResponse.clamp((float) client.current() / client.total, 0.0F, 1.0F);
        }
        };
    }
}
