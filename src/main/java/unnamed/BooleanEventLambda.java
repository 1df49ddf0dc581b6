/*
 * Turns a one-argument Kotlin function call into an event for the owner's listener by unboxing the
 * Boolean argument and wrapping it in a BooleanEventSource.Event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanEventLambda extends RenderableLambda implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // Only a Boolean argument works here: any other type fails the cast, and null fails the
        // unboxing.
        boolean isChecked = ((Boolean) p1).booleanValue();
        owner.listener.invoke(new BooleanEventSource.Event(isChecked));

        return Unit.INSTANCE;
    }

    public BooleanEventLambda(BooleanEventSource owner) {
        super(1);
        this.owner = owner;
    }

    public final BooleanEventSource owner;
}
