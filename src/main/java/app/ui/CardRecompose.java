/*
 * Keeps the arguments of one card call so a composer can run it again as a two-argument lambda,
 * with the composer arriving through invoke. The flags stored at construction, not the incoming
 * int, decide what each branch forwards, and every branch returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.screens.FeatureScreens;
import app.util.ByteFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one of three card screens. The kind field picks which one: 0 shows the info card, 1 shows
 * the feature card, and any other value shows the file info. Tag and message are passed through
 * unchanged.
 */
public final class CardRecompose implements Function2 {

    public final int kind;
    public final String message;
    public final String tag;
    /**
     * These are the flags of the original call. invoke forwards them, after modification, in place
     * of whatever int it receives.
     */
    public final int changedFlags;

    /**
     * The parameter order (changed, kind, tag, message) differs from the field order, so callers
     * must pass the flags first.
     */
    public CardRecompose(int changed, int kind, String tag, String message) {
        this.kind = kind;
        this.tag = tag;
        this.message = message;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        String message = this.message;
        String tag = this.tag;
        int changed = this.changedFlags;
        // Only 0 and 1 have their own cards. For example, kind 2 and kind -1 both fall to default
        // and show the file info.
        switch (kind) {
            case 0:
                ((Integer) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // The stored flags are passed on with bit 0 forced on. Every branch does the same.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AuthScreens.showInfoCard(tag, message, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one never casts changedArg, so a non-Integer
                // there is not rejected.
                Composer composer2 = (Composer) composerArg;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FeatureScreens.showFeatureCard(tag, message, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ByteFormatter.showFileInfo(tag, message, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
