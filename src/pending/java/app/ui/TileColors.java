package app.ui;

/**
 * Colour pairs built once in the static block, so every reader sees the same instances.
 */
public abstract class TileColors {
    public static final c3.j_2 neutralPair;
    public static final c3.j_2 onlinePair;
    public static final c3.j_2 offlinePair;
    public static final c3.j_2 warningPair;
    public static final c3.j_2 errorPair;
    public static final c3.j_2 infoPair;
    public static final c3.j_2 accentPair;

    static {
        onlinePair = new c3.j_2(new e0.r_2(e0.I_2.d(4281554542L)), new e0.r_2(e0.I_2.d(4284187811L)));
        offlinePair = new c3.j_2(new e0.r_2(e0.I_2.d(4281228878L)), new e0.r_2(e0.I_2.d(4284457859L)));
        warningPair = new c3.j_2(new e0.r_2(e0.I_2.d(4284168814L)), new e0.r_2(e0.I_2.d(4287523760L)));
        errorPair = new c3.j_2(new e0.r_2(e0.I_2.d(4287257131L)), new e0.r_2(e0.I_2.d(4290809678L)));
        infoPair = new c3.j_2(new e0.r_2(e0.I_2.d(4281027183L)), new e0.r_2(e0.I_2.d(4283724956L)));
        neutralPair = new c3.j_2(new e0.r_2(e0.I_2.d(4280762710L)), new e0.r_2(e0.I_2.d(4283331478L)));
        accentPair = new c3.j_2(new e0.r_2(e0.I_2.d(4282014272L)), new e0.r_2(e0.I_2.d(4285241972L)));
    }
}
