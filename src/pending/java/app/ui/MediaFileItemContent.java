package app.ui;

import java.util.ArrayList;

import app.media.ByteFormatter;
import ru.velvomex.homeservices.net.MediaFileEntry;

/**
 * Item content for a list of MediaFileEntry. All kinds render the same way and differ only in the
 * integer key given to composer.R.
 */
public final class MediaFileItemContent extends p3.j_2 implements o3.g_2 {

    public final int kind;
    public final ArrayList items;

    public MediaFileItemContent(int kind, ArrayList items) {
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        MediaFileEntry mediaFileEntry;
        switch (this.kind) {
            case 0:
                s.c_2 itemScope = (s.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p composer = (L.p) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Mask 6 covers the itemScope bits. If neither bit is set, composer.g is asked,
                // giving 4 for true and 2 for false.
                if ((flags & 6) == 0) {
                    flags |= composer.g(itemScope) ? 4 : 2;
                }
                // Mask 48 covers the index bits in the same way: 32 if composer.e returns true,
                // otherwise 16.
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // 147 is 128+16+2+1. The result equals 146 only when bits 2, 16 and 128 are set
                // and bit 0 is clear. Only then is composer.y() consulted, and if it returns true
                // the entry is not drawn and M() is called instead. For example, flags 147 always
                // render.
                if ((flags & 147) != 146 || !composer.y()) {
                    // The index must lie within items, or ArrayList.get throws
                    // IndexOutOfBoundsException.
                    mediaFileEntry = (MediaFileEntry) this.items.get(index);
                    // This key is the only thing that differs between the branches. R is followed
                    // by q(false) once the entry is drawn.
                    composer.R(-2086166426);
                    ByteFormatter.showMediaEntry(mediaFileEntry, composer, 0);
                    composer.q(false);
                } else {
                    composer.M();
                }
                return c3.A_2.a;
            case 1:
                s.c_2 itemScope2 = (s.c_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                L.p composer2 = (L.p) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.g(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.e(index2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.y()) {
                    mediaFileEntry = (MediaFileEntry) this.items.get(index2);
                    composer2.R(-2086639610);
                    ByteFormatter.showMediaEntry(mediaFileEntry, composer2, 0);
                    composer2.q(false);
                } else {
                    composer2.M();
                }
                return c3.A_2.a;
            default:
                s.c_2 itemScope3 = (s.c_2) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                L.p composer3 = (L.p) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.g(itemScope3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.e(index3) ? 32 : 16;
                }
                if ((flags3 & 147) != 146 || !composer3.y()) {
                    mediaFileEntry = (MediaFileEntry) this.items.get(index3);
                    composer3.R(-2086401530);
                    ByteFormatter.showMediaEntry(mediaFileEntry, composer3, 0);
                    composer3.q(false);
                } else {
                    composer3.M();
                }
                return c3.A_2.a;
        }
    }
}
