/*
 * A leanback error fragment that, on creation, sets its own title and its title view's text from
 * the app-name string resource.
 */
package com.quadevex.ps

import android.os.Bundle
import androidx.leanback.app.ErrorSupportFragment

class AppTitleActivity : ErrorSupportFragment() {
    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val s = resources.getString(R.string.app_name)
        title = s
        titleViewAdapter?.setTitle(s)
    }
}
