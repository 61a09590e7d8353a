/*
 * Callable that copies a collection into a new list at call time and returns Tasks.whenAll over
 * that list, ignoring the task it receives.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TaskListCallable implements TaskCallable {
    private Collection values;

    public TaskListCallable(Collection collection) {
        this.values = collection;
    }

    @Override
    public final Object call(@NonNull Task task) {
        List arrayList = new ArrayList();
        arrayList.addAll(this.values);
        return Tasks.whenAll(arrayList);
    }
}
