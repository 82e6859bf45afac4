/*
 * Assembles the work runtime from a context and a configuration. It wraps configuration.b in a
 * WorkerTaskExecutor, then builds a WorkDatabase through a Room builder with a callback and a
 * chain of migrations. On top of that database it creates a WorkProcessor and two schedulers. The
 * constructors fix the order: the database must exist before the processor, and the processor
 * before the InProcessScheduler. Everything is bundled and returned in a WorkRequestState.
 */
@file:JvmName("i")

package androidx.work.impl

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.j
import androidx.work.impl.background.systemjob.SystemJobService
import com.quadevex.ps.R
import unnamed.ConstraintTrackers
import unnamed.ContextMigration
import unnamed.ExecutionListener
import unnamed.InProcessScheduler
import unnamed.Logger2
import unnamed.Migration11To12
import unnamed.Migration12To13
import unnamed.Migration13To14
import unnamed.Migration14To15
import unnamed.Migration1To2
import unnamed.Migration3To4
import unnamed.Migration4To5
import unnamed.Migration6To7
import unnamed.Migration7To8
import unnamed.Migration8To9
import unnamed.Migration9To10
import unnamed.PackageManagerHelper
import unnamed.SqliteOpenHelperFactory
import unnamed.SystemJobScheduler
import unnamed.WorkDatabaseCallback
import unnamed.WorkLauncher
import unnamed.WorkProcessor
import unnamed.WorkRequestState
import unnamed.WorkerTaskExecutor

fun a(
    context: Context,
    configuration: androidx.work.a
): WorkRequestState {
    val executor = configuration.b
    val taskExecutor: WorkerTaskExecutor = WorkerTaskExecutor(executor)
    val context2 = context.applicationContext

    val serialTaskExecutor = taskExecutor.serialTaskExecutor
    val clock = configuration.c

    // The boolean resource picks the database: the test branch passes null for the name, while the
    // other branch opens androidx.work.workdb with a SqliteOpenHelperFactory.
    val useTestConfiguration = context.resources.getBoolean(R.bool.workmanager_test_configuration)
    val builder: RoomDatabase.a<WorkDatabase>
    if (useTestConfiguration) {
        // Unnamed database for test configurations
        builder = RoomDatabase.a(context2, WorkDatabase::class.java, null)
        builder.j = true
    } else {
        builder = j.a(context2, WorkDatabase::class.java, "androidx.work.workdb")
        builder.i = SqliteOpenHelperFactory(context2)
    }

    builder.g = serialTaskExecutor
    builder.d_3.add(WorkDatabaseCallback(clock))
    // Migrations are registered as steps from version 1 up to 15. The three ContextMigration
    // instances supply steps 2 to 3, 5 to 6 and 10 to 11, which have no dedicated object.
    builder.a(Migration1To2)
    builder.a(ContextMigration(context2, 2, 3))
    builder.a(Migration3To4)
    builder.a(Migration4To5)
    builder.a(ContextMigration(context2, 5, 6))
    builder.a(Migration6To7)
    builder.a(Migration7To8)
    builder.a(Migration8To9)
    builder.a(Migration9To10(context2))
    builder.a(ContextMigration(context2, 10, 11))
    builder.a(Migration11To12)
    builder.a(Migration12To13)
    builder.a(Migration13To14)
    builder.a(Migration14To15)
    builder.l = false
    builder.m = true
    val database = builder.b() as WorkDatabase

    // The ConstraintTrackers instance, named utcDateUtils, is shared by the InProcessScheduler and
    // the returned WorkRequestState.
    val utcDateUtils = ConstraintTrackers(context2, taskExecutor)
    val processor = WorkProcessor(context.applicationContext, configuration, taskExecutor, database)

    val systemJobScheduler = SystemJobScheduler(context, database, configuration)
    PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
    Logger2.get()

    // Exactly two listeners, in this order: the SystemJobScheduler, then an InProcessScheduler
    // that uses the same processor and task executor through a WorkLauncher.
    val listeners = listOf<ExecutionListener>(
        systemJobScheduler,
        InProcessScheduler(context, configuration, utcDateUtils, processor, WorkLauncher(processor, taskExecutor), taskExecutor)
    )

    return WorkRequestState(context.applicationContext, configuration, taskExecutor, database, listeners, processor, utcDateUtils)
}
