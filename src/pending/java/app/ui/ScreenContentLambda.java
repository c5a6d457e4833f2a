package app.ui;

import app.media.ByteFormatter;
import app.screens.FeatureScreens;

/**
 * Holds one of three card screens. The kind field picks which one: 0 shows the info card, 1 shows
 * the feature card, and any other value shows the file info. Tag and message are passed through
 * unchanged.
 */
public final class ScreenContentLambda implements o3.e_2 {

    public final int kind;
    public final String message;
    public final String tag;
    public final int changedFlags;

    public ScreenContentLambda(int changed, int kind, String tag, String message) {
        this.kind = kind;
        this.tag = tag;
        this.message = message;
        this.changedFlags = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int kind = this.kind;
        String message = this.message;
        String tag = this.tag;
        int changed = this.changedFlags;
        switch (kind) {
            case 0:
                ((Integer) changedArg).intValue();
                L.p composer = (L.p) composerArg;
                // The stored flags are passed on with bit 0 forced on. Every branch does the same.
                int updatedFlags = L.d_2.V(changed | 1);
                AuthScreensKt.showInfoCard(tag, message, composer, updatedFlags);
                return c3.A_2.a;
            case 1:
                // Unlike the other branches, this one never casts changedArg, so a non-Integer
                // there is not rejected.
                L.p composer2 = (L.p) composerArg;
                int updatedFlags2 = L.d_2.V(changed | 1);
                FeatureScreens.showFeatureCard(tag, message, composer2, updatedFlags2);
                return c3.A_2.a;
            default:
                ((Integer) changedArg).intValue();
                L.p composer3 = (L.p) composerArg;
                int updatedFlags3 = L.d_2.V(changed | 1);
                ByteFormatter.showFileInfo(tag, message, composer3, updatedFlags3);
                return c3.A_2.a;
        }
    }
}
