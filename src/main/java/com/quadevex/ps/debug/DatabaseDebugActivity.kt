/*
 * Shows every table of AppDatabase with its row count in a scrolling text view. The Hilt wiring is
 * written out in full: an injector registered as a context-available listener, the
 * ActivityComponentManager and the Hilt view-model factory. onCreate builds its views in code and
 * fills them from tableCounts, run on the IO dispatcher.
 */
package com.quadevex.ps.debug

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.local.AppDatabase
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DatabaseDebugActivityInjector

/**
 * Debug screen (registered in the manifest, opened by hand): lists every table of the app's
 * database with its row count.
 */
@AndroidEntryPoint
class DatabaseDebugActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    @Inject lateinit var database: AppDatabase

    /** Set once the activity component has injected this screen. */
    @JvmField var injected = false

    private val manager by lazy { ActivityComponentManager(this) }

    init {
        // Context-available listeners run inside super.onCreate, so the injector is invoked before
        // the rest of onCreate reads database.
        addOnContextAvailableListener(DatabaseDebugActivityInjector(this))
    }

    override fun componentManager(): ActivityComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    /**
     * Wraps the default factory so Hilt can supply this activity's view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        setContentView(ScrollView(this).apply { addView(text) })
        lifecycleScope.launch {
            // The queries block, so they run on IO; the text is set back on the main thread, and
            // the job is cancelled with the activity's lifecycle.
            text.text = withContext(Dispatchers.IO) { tableCounts() }
        }
    }

    /** One line per table: its name and how many rows it holds. */
    fun tableCounts(): String {
        val tables = mutableListOf<String>()
        // Internal tables such as android_metadata or sqlite_sequence, when present, are listed
        // and counted too.
        database.query("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name", null).use {
            while (it.moveToNext()) tables += it.getString(0)
        }
        // Backticks quote each name so keyword-like table names still count; an empty table list
        // gives an empty string.
        return tables.joinToString("\n") { table ->
            database.query("SELECT COUNT(*) FROM `$table`", null).use { it.moveToFirst(); "$table: ${it.getLong(0)}" }
        }
    }
}
