package app.serial.ui;

import c3.b_2;

import i3.a_2;
import i3.c_2;

import java.util.LinkedHashMap;

/** Состояние приостановленного вызова {@code TreeReader.readObject}. */
public final class SuspendStateMachine extends c_2 {
    public b_2 scope;

    public TreeReader reader;

    public LinkedHashMap map;

    public String key;

    public Object result;

    public int label;

    public final TreeReader owner;

    public SuspendStateMachine(TreeReader owner, a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so readObject picks up from the saved label and
        // fields.
        this.label |= Integer.MIN_VALUE;
        // Null input, because everything needed on resumption is held in this state.
        return TreeReader.readObject(this.owner, null, this);
    }
}
