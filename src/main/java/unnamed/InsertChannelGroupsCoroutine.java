/*
 * A Kotlin coroutine body, written as a SuspendLambda, that writes a list of rows to the database.
 * create makes a fresh instance bound to a new continuation, and invoke runs that instance at
 * once. invokeSuspend does the work without suspending, so it always returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that inserts the new channel_group_options rows that ChannelGroupViewModel built
 * for groups without options, all in one transaction.
 */
public final class InsertChannelGroupsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ChannelRow> rows;

    public InsertChannelGroupsCoroutine(List<ChannelRow> rows, Continuation completion) {
        super(2, completion);
        this.rows = rows;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertChannelGroupsCoroutine(rows, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertChannelGroupsCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Reaches the insert by casting the favorite DAO to ChannelDatabase; a DAO of another type
        // throws ClassCastException before any row is written.
        ChannelDatabase dao = (ChannelDatabase) ChannelsListViewModel.database().getFavoriteDao();
        // One transaction: if any insert throws, none of the rows stay written, and the exception
        // leaves invokeSuspend.
        ChannelsListViewModel.database().runInTransaction(() -> {
            for (ChannelRow row : rows) {
                dao.insert(row);
            }
        });
        return Unit.INSTANCE;
    }
}
