/*
 * Callable whose kind chooses one of two jobs, with the three fields holding that job's inputs.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SubmitTask implements Callable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public SubmitTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         ExecutorOwner owner = (ExecutorOwner)this.first;
         Callable callable = (Callable)this.second;
         TaskResultHolder holder = (TaskResultHolder)this.third;
         // Returns what submit returns for a TaskRunnable that wraps the callable and its result
         // holder.
         return owner.executor.submit(new TaskRunnable(callable, holder, 6));
      default:
         WorkProcessor processor = (WorkProcessor)this.first;
         ArrayList arrayList = (ArrayList)this.second;
         String str = (String)this.third;
         WorkDatabase workDatabase = processor.database;
         // First fills the caller's list from the database, then returns a second lookup by the
         // same string.
         arrayList.addAll(workDatabase.g().a(str));
         return workDatabase.f().j(str);
      }
   }
}
