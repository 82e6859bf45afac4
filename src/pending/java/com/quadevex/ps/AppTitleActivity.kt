package com.quadevex.ps

import android.os.Bundle
import unnamed.TitledFragment

class AppTitleActivity : TitledFragment() {
    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment title and the title view both show the same app name.
        val s = resources.getString(R.string.app_name)
        title = s
        titleViewAdapter?.setTitle(s)
    }
}
