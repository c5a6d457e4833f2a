package app.ui;

import java.util.ArrayList;

import app.util.ByteFormatter;
import ru.velvomex.homeservices.net.MediaFileEntry;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Item content for a list of MediaFileEntry. All kinds render the same way and differ only in the
 * integer key given to composer.startReplaceGroup.
 */
public final class MediaFileItemContent extends Lambda implements Function4 {

    public final int kind;
    public final ArrayList items;

    public MediaFileItemContent(int kind, ArrayList items) {
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        MediaFileEntry mediaFileEntry;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Mask 6 covers the itemScope bits. If neither bit is set, composer.changed is asked,
                // giving 4 for true and 2 for false.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                // Mask 48 covers the index bits in the same way: 32 if composer.changed returns true,
                // otherwise 16.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 147 is 128+16+2+1. The result equals 146 only when bits 2, 16 and 128 are set
                // and bit 0 is clear. Only then is composer.getSkipping() consulted, and if it returns true
                // the entry is not drawn and skipToGroupEnd() is called instead. For example, flags 147 always
                // render.
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    // The index must lie within items, or ArrayList.get throws
                    // IndexOutOfBoundsException.
                    mediaFileEntry = (MediaFileEntry) this.items.get(index);
                    // This key is the only thing that differs between the branches. startReplaceGroup is followed
                    // by endReplaceGroup() once the entry is drawn.
                    composer.startReplaceGroup(-2086166426);
                    ByteFormatter.showMediaEntry(mediaFileEntry, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changed(index2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.getSkipping()) {
                    mediaFileEntry = (MediaFileEntry) this.items.get(index2);
                    composer2.startReplaceGroup(-2086639610);
                    ByteFormatter.showMediaEntry(mediaFileEntry, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope3 = (LazyItemScope) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.changed(itemScope3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.changed(index3) ? 32 : 16;
                }
                if ((flags3 & 147) != 146 || !composer3.getSkipping()) {
                    mediaFileEntry = (MediaFileEntry) this.items.get(index3);
                    composer3.startReplaceGroup(-2086401530);
                    ByteFormatter.showMediaEntry(mediaFileEntry, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
