package app.serial.ui;

import kotlin.DeepRecursiveScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.serialization.json.internal.JsonTreeReader;

import java.util.LinkedHashMap;

/** Состояние приостановленного вызова {@code JsonTreeReader.readObject}. */
public final class SuspendStateMachine extends ContinuationImpl {
    public DeepRecursiveScope scope;

    public JsonTreeReader reader;

    public LinkedHashMap map;

    public String key;

    public Object result;

    public int label;

    public final JsonTreeReader owner;

    public SuspendStateMachine(JsonTreeReader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so readObject picks up from the saved label and
        // fields.
        this.label |= Integer.MIN_VALUE;
        // Null input, because everything needed on resumption is held in this state.
        return JsonTreeReader.readObject(this.owner, null, this);
    }
}
